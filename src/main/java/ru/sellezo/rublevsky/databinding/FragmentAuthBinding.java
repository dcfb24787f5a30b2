/*
 * Gives typed field access to the eighteen required child views of the fragment_auth layout, whose
 * root is a NestedScrollView. Both inflate overloads build the view tree and hand it to bind. bind
 * looks each child up by id in a fixed order and passes them all to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. Every field is final and set once, so
 * a binding always refers to the one tree it was built from.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.control.CodeEntryEditText;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is non-null once bind returns, because bind throws before construction
   * if any lookup fails, so callers need no null checks.
   */
  @NonNull
  public final MaterialButton back;

  @NonNull
  public final TextView callAuth;

  @NonNull
  public final TextView callDesc;

  @NonNull
  public final TextView callDescNumber;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutReg;

  @NonNull
  public final LinearLayout layoutSms;

  @NonNull
  public final TextView personalDataTxt;

  @NonNull
  public final MaterialButton regBtn;

  /**
   * Shares the CodeEntryEditText type with regCodeEdit, so swapping the two compiles without
   * complaint; only their ids, reg_call_code_edit and reg_code_edit, tell them apart.
   */
  @NonNull
  public final CodeEntryEditText regCallCodeEdit;

  @NonNull
  public final CodeEntryEditText regCodeEdit;

  @NonNull
  public final MaterialButton requestCall;

  @NonNull
  public final MaterialButton resendSms;

  @NonNull
  public final MaterialButton skipRegBtn;

  @NonNull
  public final TextView timerRecall;

  @NonNull
  public final TextView timerResend;

  /**
   * Private, so bind is the only caller and every argument has already been found. The parameter
   * order must match the argument list in bind exactly, since many parameters share a type and a
   * mismatch would still compile.
   */
  private FragmentAuthBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton back,
      @NonNull TextView callAuth, @NonNull TextView callDesc, @NonNull TextView callDescNumber,
      @NonNull CheckBox check, @NonNull EditText editPhone, @NonNull LinearLayout layoutCall,
      @NonNull LinearLayout layoutReg, @NonNull LinearLayout layoutSms,
      @NonNull TextView personalDataTxt, @NonNull MaterialButton regBtn,
      @NonNull CodeEntryEditText regCallCodeEdit, @NonNull CodeEntryEditText regCodeEdit,
      @NonNull MaterialButton requestCall, @NonNull MaterialButton resendSms,
      @NonNull MaterialButton skipRegBtn, @NonNull TextView timerRecall,
      @NonNull TextView timerResend) {
    this.rootView = rootView;
    this.back = back;
    this.callAuth = callAuth;
    this.callDesc = callDesc;
    this.callDescNumber = callDescNumber;
    this.check = check;
    this.editPhone = editPhone;
    this.layoutCall = layoutCall;
    this.layoutReg = layoutReg;
    this.layoutSms = layoutSms;
    this.personalDataTxt = personalDataTxt;
    this.regBtn = regBtn;
    this.regCallCodeEdit = regCallCodeEdit;
    this.regCodeEdit = regCodeEdit;
    this.requestCall = requestCall;
    this.resendSms = resendSms;
    this.skipRegBtn = skipRegBtn;
    this.timerRecall = timerRecall;
    this.timerResend = timerResend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflater has no container to build layout params from, so the root's
   * layout_ attributes in the XML are not turned into layout params.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can create layout
    // params that suit this parent without adding the view; adding is done explicitly below when
    // asked.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    // A true flag requires a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a NestedScrollView containing all eighteen ids. ViewBindings.findChildViewById
   * searches only the root's descendants, child by child, so a matching id on the root itself is
   * not found, and if an id appears twice the first match in child order wins.
   */
  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the id that failed.
      // Trace: if back is found but call_auth is not, the block exits at the second check with id
      // equal to R.id.call_auth, and the later checks never run.
      id = R.id.back;
      // The result is assigned to MaterialButton without a check, so a view with this id but
      // another class throws ClassCastException here instead of the missing-view error.
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call_auth;
      TextView callAuth = ViewBindings.findChildViewById(rootView, id);
      if (callAuth == null) {
        break missingId;
      }

      id = R.id.call_desc;
      TextView callDesc = ViewBindings.findChildViewById(rootView, id);
      if (callDesc == null) {
        break missingId;
      }

      id = R.id.call_desc_number;
      TextView callDescNumber = ViewBindings.findChildViewById(rootView, id);
      if (callDescNumber == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.layout_call;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_reg;
      LinearLayout layoutReg = ViewBindings.findChildViewById(rootView, id);
      if (layoutReg == null) {
        break missingId;
      }

      id = R.id.layout_sms;
      LinearLayout layoutSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSms == null) {
        break missingId;
      }

      id = R.id.personal_data_txt;
      TextView personalDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (personalDataTxt == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      MaterialButton regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.reg_call_code_edit;
      CodeEntryEditText regCallCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (regCallCodeEdit == null) {
        break missingId;
      }

      id = R.id.reg_code_edit;
      CodeEntryEditText regCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (regCodeEdit == null) {
        break missingId;
      }

      id = R.id.request_call;
      MaterialButton requestCall = ViewBindings.findChildViewById(rootView, id);
      if (requestCall == null) {
        break missingId;
      }

      id = R.id.resend_sms;
      MaterialButton resendSms = ViewBindings.findChildViewById(rootView, id);
      if (resendSms == null) {
        break missingId;
      }

      id = R.id.skip_reg_btn;
      MaterialButton skipRegBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipRegBtn == null) {
        break missingId;
      }

      id = R.id.timer_recall;
      TextView timerRecall = ViewBindings.findChildViewById(rootView, id);
      if (timerRecall == null) {
        break missingId;
      }

      id = R.id.timer_resend;
      TextView timerResend = ViewBindings.findChildViewById(rootView, id);
      if (timerResend == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentAuthBinding((NestedScrollView) rootView, back, callAuth, callDesc,
          callDescNumber, check, editPhone, layoutCall, layoutReg, layoutSms, personalDataTxt,
          regBtn, regCallCodeEdit, regCodeEdit, requestCall, resendSms, skipRegBtn, timerRecall,
          timerResend);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName yields the
    // package:type/entry form, so in the trace above the message ends in id/call_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
