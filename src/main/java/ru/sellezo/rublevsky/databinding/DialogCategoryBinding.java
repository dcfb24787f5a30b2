/*
 * Binds the dialog_category layout, whose LinearLayout root contains one required RecyclerView,
 * recyclerCategory. inflate turns the layout into views and calls bind. bind can also wrap a view
 * inflated by other code, as long as that view is a LinearLayout that contains recyclerCategory.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class DialogCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held; no adapter or layout manager is set in this class, so the code using
   * this binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerCategory;

  private DialogCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCategory) {
    this.rootView = rootView;
    this.recyclerCategory = recyclerCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and the null parent from the one-argument
    // overload means no parent layout params are applied.
    View root = inflater.inflate(R.layout.dialog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this line throws ClassCastException rather than the
      // NullPointerException below.
      return new DialogCategoryBinding((LinearLayout) rootView, recyclerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
