/*
 * Gives typed access to the views of R.layout.fragment_favorites, so callers need no repeated id
 * lookups. Either inflate overload expands the layout and hands its root to bind. bind finds each
 * required child by id and throws on the first one that is absent; otherwise it passes them all to
 * the private constructor. Every public field is therefore set once and non-null for the life of
 * the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerCatalog;

  @NonNull
  public final RecyclerView recyclerChoosed;

  @NonNull
  public final TextView textBannerCount;

  @NonNull
  public final TextView textDateCount;

  @NonNull
  public final TextView textMoreCount;

  @NonNull
  public final TextView textSale;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBanner, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerCatalog, @NonNull RecyclerView recyclerChoosed,
      @NonNull TextView textBannerCount, @NonNull TextView textDateCount,
      @NonNull TextView textMoreCount, @NonNull TextView textSale, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.nestedScrollView = nestedScrollView;
    this.recyclerCatalog = recyclerCatalog;
    this.recyclerChoosed = recyclerChoosed;
    this.textBannerCount = textBannerCount;
    this.textDateCount = textDateCount;
    this.textMoreCount = textMoreCount;
    this.textSale = textSale;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root;
    // attaching is done separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // skipping the constructor. Lookups run in field order, so if both textDateCount and topBar
    // are absent the message names textDateCount.
    missingId: {
      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerCatalog;
      RecyclerView recyclerCatalog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCatalog == null) {
        break missingId;
      }

      id = R.id.recyclerChoosed;
      RecyclerView recyclerChoosed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoosed == null) {
        break missingId;
      }

      id = R.id.textBannerCount;
      TextView textBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (textBannerCount == null) {
        break missingId;
      }

      id = R.id.textDateCount;
      TextView textDateCount = ViewBindings.findChildViewById(rootView, id);
      if (textDateCount == null) {
        break missingId;
      }

      id = R.id.textMoreCount;
      TextView textMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (textMoreCount == null) {
        break missingId;
      }

      id = R.id.textSale;
      TextView textSale = ViewBindings.findChildViewById(rootView, id);
      if (textSale == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all lookups succeed.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, layoutBanner, nestedScrollView,
          recyclerCatalog, recyclerChoosed, textBannerCount, textDateCount, textMoreCount,
          textSale, topBar);
    }
    // getResourceName gives the full name, for example ru.sellezo.rublevsky:id/textSale, so the
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
