/*
 * Binds the fragment_awards layout, a LinearLayout root holding a RecyclerView and a TopBarView.
 * The inflate overloads build the tree and defer to bind. bind finds both children by id,
 * recyclerRewards first, and either returns a binding holding them or throws naming the first
 * absent id.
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
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentAwardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRewards;

  @NonNull
  public final TopBarView topBar;

  private FragmentAwardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRewards, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.recyclerRewards = recyclerRewards;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names recyclerRewards and
      // topBar is never looked up.
      id = R.id.recyclerRewards;
      RecyclerView recyclerRewards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRewards == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FragmentAwardsBinding((LinearLayout) rootView, recyclerRewards, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
