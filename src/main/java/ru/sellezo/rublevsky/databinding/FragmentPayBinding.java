/*
 * Binds the payment screen: a LinearLayout root holding a close image, a WebView and a title text.
 * inflate loads fragment_pay and delegates to bind. bind looks up the three children in order,
 * stops at the first one that is missing and names it in a NullPointerException. The holder keeps
 * those references fixed, so callers reach the WebView and the close control through its public
 * fields.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView paymentView;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, and only after each argument has been found non-null.
   */
  private FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull WebView paymentView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.close = close;
    this.paymentView = paymentView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookup order is close, payment_view, textTitle; if close and textTitle are both absent,
    // only close is reported, because the block is left at the first null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.payment_view;
      WebView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast is reached only when all three lookups succeed; a root of another type throws
      // ClassCastException.
      return new FragmentPayBinding((LinearLayout) rootView, close, paymentView, textTitle);
    }
    // id still holds the value from the failed lookup, so the name resolved here is the missing
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
