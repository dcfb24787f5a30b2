/*
 * Holds typed references to the three views of the fragment_product_catalog_new layout: a text
 * view, a tab layout and the root, which doubles as mainNs. inflate builds the tree and passes its
 * root to bind. bind runs two id lookups in order and throws with the name of the first one
 * missing; otherwise the fields are set once and stay fixed.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.sellezo.rublevsky.R;

public final class FragmentProductCatalogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editGoods;

  @NonNull
  public final LinearLayout mainNs;

  @NonNull
  public final TabLayout tabLayoutProduct;

  private FragmentProductCatalogNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editGoods, @NonNull LinearLayout mainNs,
      @NonNull TabLayout tabLayoutProduct) {
    this.rootView = rootView;
    this.editGoods = editGoods;
    this.mainNs = mainNs;
    this.tabLayoutProduct = tabLayoutProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCatalogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCatalogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching, if asked, is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_catalog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCatalogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editGoods;
      // R.id.editGoods names an ImageView in fragment_product_catalog, but here the view under it
      // must be a TextView or this assignment throws ClassCastException.
      TextView editGoods = ViewBindings.findChildViewById(rootView, id);
      if (editGoods == null) {
        break missingId;
      }

      // The root is used directly with no search; the cast fails with ClassCastException if it is
      // not a LinearLayout.
      LinearLayout mainNs = (LinearLayout) rootView;

      id = R.id.tabLayoutProduct;
      TabLayout tabLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutProduct == null) {
        break missingId;
      }

      return new FragmentProductCatalogNewBinding((LinearLayout) rootView, editGoods, mainNs,
          tabLayoutProduct);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
