/*
 * Gives typed access to the fragment_noti layout, whose root is a NestedScrollView holding two
 * TextViews, date and desc, plus a TopBarView. bind looks them up in the order date, desc, topBar
 * and throws a NullPointerException naming the first missing ID. The inflate overloads create the
 * tree and delegate to bind.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentNotiBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns it without a cast at call sites; bind performs
   * the one cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TopBarView topBar;

  private FragmentNotiBinding(@NonNull NestedScrollView rootView, @NonNull TextView date,
      @NonNull TextView desc, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.date = date;
    this.desc = desc;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters only; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView, so it finds only the topBar inside this layout even
      // though other bindings use the same ID name.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentNotiBinding((NestedScrollView) rootView, date, desc, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
