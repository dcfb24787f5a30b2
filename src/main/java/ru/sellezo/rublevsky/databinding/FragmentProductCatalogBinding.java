/*
 * Holds typed references to the views of the product catalog screen so callers reach them without
 * repeated id searches. Either inflate overload builds the tree from
 * R.layout.fragment_product_catalog and hands its root to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one that is absent. The private constructor only
 * stores what bind found, so each public field is set once and is never null. mainNs is the root
 * itself rather than a child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.sellezo.rublevsky.R;

public final class FragmentProductCatalogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same object is also published as mainNs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final LinearLayout adressView;

  @NonNull
  public final ImageView deliveryInfo;

  @NonNull
  public final ImageView editGoods;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Not a separate child: bind assigns the cast root here, so mainNs and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout mainNs;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final ConstraintLayout tabTextView;

  private FragmentProductCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTxt, @NonNull TextView addressType,
      @NonNull LinearLayout adressView, @NonNull ImageView deliveryInfo,
      @NonNull ImageView editGoods, @NonNull LinearLayout emptyView, @NonNull LinearLayout mainNs,
      @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerProduct,
      @NonNull TabLayout tabCategory, @NonNull TextView tabText,
      @NonNull ConstraintLayout tabTextView) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.addressType = addressType;
    this.adressView = adressView;
    this.deliveryInfo = deliveryInfo;
    this.editGoods = editGoods;
    this.emptyView = emptyView;
    this.mainNs = mainNs;
    this.recyclerCategory = recyclerCategory;
    this.recyclerProduct = recyclerProduct;
    this.tabCategory = tabCategory;
    this.tabText = tabText;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build params from, and the
   * view is not attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, while parent
    // still supplies layout params. The addView below then does the attaching, so bind never
    // receives the container.
    View root = inflater.inflate(R.layout.fragment_product_catalog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the last id tried, so a break out of the labeled block leaves the missing one
   * in it. If address_txt is found but address_type is not, id is R.id.address_type when the
   * exception is built. ViewBindings.findChildViewById searches below rootView, not rootView
   * itself, and its result is cast to the declared type. A view of another class under one of
   * these ids therefore throws ClassCastException.
   */
  @NonNull
  public static FragmentProductCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.address_type;
      TextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.adress_view;
      LinearLayout adressView = ViewBindings.findChildViewById(rootView, id);
      if (adressView == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      ImageView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.editGoods;
      ImageView editGoods = ViewBindings.findChildViewById(rootView, id);
      if (editGoods == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root needs no search and cannot be absent; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      LinearLayout mainNs = (LinearLayout) rootView;

      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recyclerProduct;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tabTextView;
      ConstraintLayout tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentProductCatalogBinding((LinearLayout) rootView, addressTxt, addressType,
          adressView, deliveryInfo, editGoods, emptyView, mainNs, recyclerCategory, recyclerProduct,
          tabCategory, tabText, tabTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout entry, ending in id/address_type in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
