/*
 * Wraps the dialog_basket_delivery layout. inflate turns the layout into views, and bind then
 * finds seven required children by id and keeps them in final fields next to the FrameLayout root.
 * Two of those children go on to ItemDeliveryLayoutBinding.bind and ItemBasketBottomBinding.bind,
 * so those fields hold bindings rather than views. bind can also wrap a view inflated elsewhere.
 * The first child not found stops the lookups, and bind throws a NullPointerException naming that
 * id, so no half-filled instance is built.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class DialogBasketDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding made from the bannerLayout child, so its own views are reached through this
   * object rather than by another lookup; basketBottomView works the same way.
   */
  @NonNull
  public final ItemDeliveryLayoutBinding bannerLayout;

  @NonNull
  public final ItemBasketBottomBinding basketBottomView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final LinearLayout infoErrorView;

  /**
   * Looked up under the id info_view although the field is spelled infoView; progressView likewise
   * comes from progress_view.
   */
  @NonNull
  public final FrameLayout infoView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerDelivery;

  private DialogBasketDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull ItemDeliveryLayoutBinding bannerLayout,
      @NonNull ItemBasketBottomBinding basketBottomView, @NonNull MaterialButton close,
      @NonNull LinearLayout infoErrorView, @NonNull FrameLayout infoView,
      @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerDelivery) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.basketBottomView = basketBottomView;
    this.close = close;
    this.infoErrorView = infoErrorView;
    this.infoView = infoView;
    this.progressView = progressView;
    this.recyclerDelivery = recyclerDelivery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind's FrameLayout cast needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_basket_delivery, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasketDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was looking
    // for, which skips the constructor.
    missingId: {
      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      ItemDeliveryLayoutBinding binding_bannerLayout = ItemDeliveryLayoutBinding.bind(bannerLayout);

      id = R.id.basketBottomView;
      View basketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (basketBottomView == null) {
        break missingId;
      }
      ItemBasketBottomBinding binding_basketBottomView = ItemBasketBottomBinding.bind(basketBottomView);

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.infoErrorView;
      LinearLayout infoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (infoErrorView == null) {
        break missingId;
      }

      id = R.id.info_view;
      FrameLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerDelivery;
      RecyclerView recyclerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDelivery == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException even though every
      // lookup succeeded.
      return new DialogBasketDeliveryBinding((FrameLayout) rootView, binding_bannerLayout,
          binding_basketBottomView, close, infoErrorView, infoView, progressView, recyclerDelivery);
    }
    // If recyclerDelivery is the only missing view, id still holds R.id.recyclerDelivery here, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
