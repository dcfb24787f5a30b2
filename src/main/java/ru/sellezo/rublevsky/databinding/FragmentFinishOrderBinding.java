/*
 * Binds the root of R.layout.fragment_finish_order and its required children to final fields. It
 * follows the same inflate-then-bind path as the other bindings: inflate expands the layout and
 * optionally attaches it. bind then either returns a fully populated instance or throws for the
 * first child it cannot find.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class FragmentFinishOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Looked up under R.id.finish_order_view; the field name is the camel-case form of that
   * snake_case id.
   */
  @NonNull
  public final LinearLayout finishOrderView;

  @NonNull
  public final MaterialButton resume;

  @NonNull
  public final TextView title;

  private FragmentFinishOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout finishOrderView, @NonNull MaterialButton resume,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.finishOrderView = finishOrderView;
    this.resume = resume;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens through addView. A null
    // parent with attachToParent true therefore fails at that call.
    View root = inflater.inflate(R.layout.fragment_finish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The checks run in the order desc, finish_order_view, resume, title. id is overwritten before
    // each lookup and left unchanged by the break, so the first absent view is the one reported.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.finish_order_view;
      LinearLayout finishOrderView = ViewBindings.findChildViewById(rootView, id);
      if (finishOrderView == null) {
        break missingId;
      }

      id = R.id.resume;
      MaterialButton resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, matching getRoot's
      // return type.
      return new FragmentFinishOrderBinding((ConstraintLayout) rootView, desc, finishOrderView,
          resume, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
