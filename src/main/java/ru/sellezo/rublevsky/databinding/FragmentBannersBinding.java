/*
 * Binds the fragment_banners layout, a LinearLayout root with a RecyclerView and a TopBarView.
 * inflate produces the tree and passes it to bind, which resolves bannerRecycler before topBar. If
 * one is absent, bind throws with its name; otherwise it returns a binding tied to that tree.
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

public final class FragmentBannersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final TopBarView topBar;

  private FragmentBannersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerRecycler, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.bannerRecycler = bannerRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added by hand below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerRecycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      // R.id.topBar is the same id the awards layout uses; the search covers only this root's
      // descendants, so a top bar in another layout is never picked up.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentBannersBinding((LinearLayout) rootView, bannerRecycler, topBar);
    }
    // Reached only by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
