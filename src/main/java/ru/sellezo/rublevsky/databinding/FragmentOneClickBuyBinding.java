/*
 * Binds the fragment_one_click_buy layout: a LinearLayout root with an EditText, editPhone, and a
 * MaterialButton, makeOrder. bind resolves edit_phone, then make_order, and either returns a fully
 * populated instance or throws a NullPointerException naming the first ID that is absent. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class FragmentOneClickBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final MaterialButton makeOrder;

  private FragmentOneClickBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText editPhone,
      @NonNull MaterialButton makeOrder) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.makeOrder = makeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneClickBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneClickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the layout parameters; with attachToParent true the root is
    // added to parent by hand afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_one_click_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneClickBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.make_order;
      // Typed as MaterialButton, so a plain Button under make_order fails at this assignment with
      // a ClassCastException.
      MaterialButton makeOrder = ViewBindings.findChildViewById(rootView, id);
      if (makeOrder == null) {
        break missingId;
      }

      return new FragmentOneClickBuyBinding((LinearLayout) rootView, editPhone, makeOrder);
    }
    // The message carries the full package:type/entry resource name, ending in id/make_order if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
