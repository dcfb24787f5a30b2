/*
 * Binds the activity_main layout: seventeen typed view references under a ConstraintLayout root,
 * plus a nested ToolbarProductBinding for the included toolbar. Both inflate overloads produce the
 * view tree and pass it to bind, which resolves every child in a fixed order and aborts at the
 * first one it cannot find. Of the view fields, layoutMain is not looked up at all but is the root
 * itself, so layoutMain and getRoot return the same object.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.sellezo.rublevsky.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout basketView;

  @NonNull
  public final TextView basketViewCount;

  @NonNull
  public final TextView basketViewDelivery;

  @NonNull
  public final ImageView basketViewDeliveryIcon;

  @NonNull
  public final ImageView basketViewIcon;

  @NonNull
  public final TextView basketViewTitle;

  @NonNull
  public final TextView basketViewTotal;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CardView bottomQr;

  @NonNull
  public final ImageView deliveryInfo;

  /**
   * Same object as the private rootView: bind casts the root into this field instead of searching
   * for it, so the layout needs no child with a matching id.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final VideoView mainBanner;

  @NonNull
  public final ProgressBar mainBannerProgress;

  @NonNull
  public final TextView mainBannerSkip;

  @NonNull
  public final FrameLayout mainBannerView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout toolbarCl;

  /**
   * Not a view but the binding of the included toolbar layout; its inner views are reached through
   * this object, which bind builds from the view found under R.id.toolbar_layout_product.
   */
  @NonNull
  public final ToolbarProductBinding toolbarLayoutProduct;

  /**
   * Private so that instances come only from bind, which passes only references it has already
   * found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketView, @NonNull TextView basketViewCount,
      @NonNull TextView basketViewDelivery, @NonNull ImageView basketViewDeliveryIcon,
      @NonNull ImageView basketViewIcon, @NonNull TextView basketViewTitle,
      @NonNull TextView basketViewTotal, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CardView bottomQr, @NonNull ImageView deliveryInfo,
      @NonNull ConstraintLayout layoutMain, @NonNull VideoView mainBanner,
      @NonNull ProgressBar mainBannerProgress, @NonNull TextView mainBannerSkip,
      @NonNull FrameLayout mainBannerView, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout toolbarCl,
      @NonNull ToolbarProductBinding toolbarLayoutProduct) {
    this.rootView = rootView;
    this.basketView = basketView;
    this.basketViewCount = basketViewCount;
    this.basketViewDelivery = basketViewDelivery;
    this.basketViewDeliveryIcon = basketViewDeliveryIcon;
    this.basketViewIcon = basketViewIcon;
    this.basketViewTitle = basketViewTitle;
    this.basketViewTotal = basketViewTotal;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomQr = bottomQr;
    this.deliveryInfo = deliveryInfo;
    this.layoutMain = layoutMain;
    this.mainBanner = mainBanner;
    this.mainBannerProgress = mainBannerProgress;
    this.mainBannerSkip = mainBannerSkip;
    this.mainBannerView = mainBannerView;
    this.navHostFragment = navHostFragment;
    this.toolbarCl = toolbarCl;
    this.toolbarLayoutProduct = toolbarLayoutProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent while
    // leaving attachment to the next step; attachToParent may be true only when parent is
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and breaks out of this block on null, so after the block id
    // names exactly the view that was missing. Order matters for the message: with both
    // main_banner and toolbar_cl absent, the exception reports main_banner because it is checked
    // first.
    missingId: {
      id = R.id.basketView;
      ConstraintLayout basketView = ViewBindings.findChildViewById(rootView, id);
      if (basketView == null) {
        break missingId;
      }

      id = R.id.basketViewCount;
      TextView basketViewCount = ViewBindings.findChildViewById(rootView, id);
      if (basketViewCount == null) {
        break missingId;
      }

      id = R.id.basketViewDelivery;
      TextView basketViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (basketViewDelivery == null) {
        break missingId;
      }

      id = R.id.basketViewDeliveryIcon;
      ImageView basketViewDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketViewDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.basketViewIcon;
      ImageView basketViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketViewIcon == null) {
        break missingId;
      }

      id = R.id.basketViewTitle;
      TextView basketViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketViewTitle == null) {
        break missingId;
      }

      id = R.id.basketViewTotal;
      TextView basketViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (basketViewTotal == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomQr;
      CardView bottomQr = ViewBindings.findChildViewById(rootView, id);
      if (bottomQr == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      ImageView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById searches the
      // root's children and not the root; id is not reassigned here, so a later failure still
      // reports the right id. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.main_banner;
      VideoView mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.main_banner_progress;
      ProgressBar mainBannerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerProgress == null) {
        break missingId;
      }

      id = R.id.main_banner_skip;
      TextView mainBannerSkip = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerSkip == null) {
        break missingId;
      }

      id = R.id.main_banner_view;
      FrameLayout mainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_cl;
      ConstraintLayout toolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCl == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_product;
      // The included toolbar is fetched as a plain View because only its binding is stored;
      // ToolbarProductBinding.bind then resolves that binding's own views from it.
      View toolbarLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutProduct == null) {
        break missingId;
      }
      ToolbarProductBinding binding_toolbarLayoutProduct = ToolbarProductBinding.bind(toolbarLayoutProduct);

      return new ActivityMainBinding((ConstraintLayout) rootView, basketView, basketViewCount,
          basketViewDelivery, basketViewDeliveryIcon, basketViewIcon, basketViewTitle,
          basketViewTotal, bottomNavigationView, bottomQr, deliveryInfo, layoutMain, mainBanner,
          mainBannerProgress, mainBannerSkip, mainBannerView, navHostFragment, toolbarCl,
          binding_toolbarLayoutProduct);
    }
    // Control reaches here only through a break, so id always refers to a view whose lookup
    // returned null; getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
