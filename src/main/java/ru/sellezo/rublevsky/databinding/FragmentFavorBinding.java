/*
 * Wraps the view tree of R.layout.fragment_favor: a ConstraintLayout root and twelve views found
 * beneath it, including two RecyclerViews, a NestedScrollView, four TextViews and a TopBarView.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves each id in a
 * fixed order into locals and constructs the binding only once all twelve are found. Otherwise it
 * throws with the resource name of the first missing id, so a returned binding never holds a null
 * field.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentFavorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutFavor;

  /**
   * One of two RecyclerView fields; the two are told apart only by their ids, R.id.recyclerCatalog
   * and R.id.recyclerChoosed, so they cannot be swapped without breaking the binding.
   */
  @NonNull
  public final RecyclerView recyclerCatalog;

  @NonNull
  public final RecyclerView recyclerChoosed;

  /**
   * Looked up as a NestedScrollView; a plain ScrollView with this id would fail the cast when bind
   * assigns it.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
   * Twelve child arguments follow the lookup order in bind; several share a type, so the compiler
   * cannot catch two of them passed in the wrong order.
   */
  private FragmentFavorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDone, @NonNull ImageView info,
      @NonNull LinearLayout layoutBanner, @NonNull LinearLayout layoutFavor,
      @NonNull RecyclerView recyclerCatalog, @NonNull RecyclerView recyclerChoosed,
      @NonNull NestedScrollView scrollView, @NonNull TextView textBannerCount,
      @NonNull TextView textDateCount, @NonNull TextView textMoreCount, @NonNull TextView textSale,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.info = info;
    this.layoutBanner = layoutBanner;
    this.layoutFavor = layoutFavor;
    this.recyclerCatalog = recyclerCatalog;
    this.recyclerChoosed = recyclerChoosed;
    this.scrollView = scrollView;
    this.textBannerCount = textBannerCount;
    this.textDateCount = textDateCount;
    this.textMoreCount = textMoreCount;
    this.textSale = textSale;
    this.topBar = topBar;
  }

  /**
   * Returns the view given to bind, so getRoot().findViewById reaches the same tree that the
   * fields were taken from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's root itself; addView
    // attaches it afterwards only on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order; for example, if recyclerChoosed is missing, the first
      // five lookups succeed, the sixth breaks, and scrollView and every view after it are never
      // searched for.
      id = R.id.buttonDone;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Results are cast to their declared types at each assignment, so an info view that is not
      // an ImageView throws ClassCastException rather than being reported as missing.
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutFavor;
      LinearLayout layoutFavor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavor == null) {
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

      // id is reassigned before each lookup, so whichever check breaks leaves its own id for the
      // error message below.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The twelfth and final lookup; passing it means every field of the binding will be
      // non-null.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentFavorBinding((ConstraintLayout) rootView, buttonDone, info, layoutBanner,
          layoutFavor, recyclerCatalog, recyclerChoosed, scrollView, textBannerCount, textDateCount,
          textMoreCount, textSale, topBar);
    }
    // For example, a missing textSale yields "Missing required view with ID:
    // ru.sellezo.rublevsky:id/textSale".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
