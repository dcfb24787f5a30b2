/*
 * Wraps the fragment_top_goods tree, exposing its top bar and a RecyclerView after checking both
 * are present under the root. inflate builds the tree and passes it to bind; bind can also be
 * called on a tree inflated elsewhere.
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

/**
 * Binding for fragment_top_goods: the top bar and the goods list of a "see all" screen.
 */
public final class FragmentTopGoodsBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot; the two public views are
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final RecyclerView topGoodsRecycler;

  private FragmentTopGoodsBinding(@NonNull LinearLayout rootView, @NonNull TopBarView topBar,
      @NonNull RecyclerView topGoodsRecycler) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.topGoodsRecycler = topGoodsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.fragment_top_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopGoodsBinding bind(@NonNull View rootView) {
    int id;
    // If topBar is absent, the recycler is never looked up and id still names topBar when the
    // exception is built.
    missingId: {
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topGoodsRecycler;
      RecyclerView topGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topGoodsRecycler == null) {
        break missingId;
      }

      return new FragmentTopGoodsBinding((LinearLayout) rootView, topBar, topGoodsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as NullPointerException with the missing resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
