/*
 * Holds a typed reference to each required view of R.layout.fragment_main, whose root is a
 * LinearLayout. The inflate overloads expand that layout and hand the root to bind, which looks up
 * thirty-six children by id in a fixed order and throws on the first one missing. One child,
 * favorPopup, is not stored as a view: it is wrapped in a nested ItemMainFavorPopupBinding, so
 * callers reach its contents through that object. The private constructor stores everything, so
 * every public field is non-null once an instance exists.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.LayoutQrView;
import ru.sellezo.rublevsky.ui.main.views.TitleIconView;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout's top view here is a LinearLayout, unlike the ConstraintLayout roots of the other
   * two bindings. getRoot narrows its return type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its layout id R.id.InternetView, capital letter included.
   */
  @NonNull
  public final TitleIconView InternetView;

  /**
   * Read from R.id.banner_recycler. Snake_case ids in this layout become camel-case field names,
   * while camel-case ids such as editSearch or favorLayout are used unchanged.
   */
  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final TextView bannerSeeAll;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ConstraintLayout bannerView;

  @NonNull
  public final ImageView devModeBannerClose;

  @NonNull
  public final FrameLayout devModeBannerView;

  @NonNull
  public final LinearLayout editSearch;

  @NonNull
  public final LinearLayout favorLayout;

  /**
   * A nested binding rather than a view. bind finds the included view under R.id.favorPopup and
   * passes it to ItemMainFavorPopupBinding.bind, so the popup's root and children are reached
   * through this object.
   */
  @NonNull
  public final ItemMainFavorPopupBinding favorPopup;

  @NonNull
  public final RecyclerView favoriteRecycler;

  @NonNull
  public final CardView favoriteView;

  @NonNull
  public final ImageView favoritesBorder;

  @NonNull
  public final CardView favoritesEmptyPrc;

  @NonNull
  public final FrameLayout imageNotification;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final NestedScrollView mainNs;

  @NonNull
  public final RecyclerView mainOrders;

  @NonNull
  public final TitleIconView myFavoritesView;

  @NonNull
  public final TitleIconView myShopView;

  @NonNull
  public final RecyclerView newGoodsRecycler;

  @NonNull
  public final TextView newGoodsSeeAll;

  @NonNull
  public final TextView newGoodsTitle;

  @NonNull
  public final ConstraintLayout newGoodsView;

  @NonNull
  public final ImageView notificationNew;

  /**
   * Typed as the app's own LayoutQrView, so the view under R.id.qr must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LayoutQrView qr;

  @NonNull
  public final FrameLayout salesDivider;

  @NonNull
  public final RecyclerView salesRecycler;

  @NonNull
  public final TextView salesSeeAll;

  @NonNull
  public final TextView salesTitle;

  @NonNull
  public final ConstraintLayout salesView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView topGoodsRecycler;

  @NonNull
  public final TextView topGoodsSeeAll;

  @NonNull
  public final TextView topGoodsTitle;

  @NonNull
  public final ConstraintLayout topGoodsView;

  /**
   * Reached only from bind, after all lookups succeed. The argument order must stay in step with
   * the call there: many neighbouring parameters share a type, such as bannerSeeAll and
   * bannerTitle, so a swap would still compile but bind the wrong views.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull TitleIconView InternetView, @NonNull RecyclerView bannerRecycler,
      @NonNull TextView bannerSeeAll, @NonNull TextView bannerTitle,
      @NonNull ConstraintLayout bannerView, @NonNull ImageView devModeBannerClose,
      @NonNull FrameLayout devModeBannerView, @NonNull LinearLayout editSearch,
      @NonNull LinearLayout favorLayout, @NonNull ItemMainFavorPopupBinding favorPopup,
      @NonNull RecyclerView favoriteRecycler, @NonNull CardView favoriteView,
      @NonNull ImageView favoritesBorder, @NonNull CardView favoritesEmptyPrc,
      @NonNull FrameLayout imageNotification, @NonNull ImageView imageProfile,
      @NonNull NestedScrollView mainNs, @NonNull RecyclerView mainOrders,
      @NonNull TitleIconView myFavoritesView, @NonNull TitleIconView myShopView,
      @NonNull RecyclerView newGoodsRecycler, @NonNull TextView newGoodsSeeAll,
      @NonNull TextView newGoodsTitle, @NonNull ConstraintLayout newGoodsView,
      @NonNull ImageView notificationNew, @NonNull LayoutQrView qr,
      @NonNull FrameLayout salesDivider, @NonNull RecyclerView salesRecycler,
      @NonNull TextView salesSeeAll, @NonNull TextView salesTitle,
      @NonNull ConstraintLayout salesView, @NonNull TextView textTitle,
      @NonNull RecyclerView topGoodsRecycler, @NonNull TextView topGoodsSeeAll,
      @NonNull TextView topGoodsTitle, @NonNull ConstraintLayout topGoodsView) {
    this.rootView = rootView;
    this.InternetView = InternetView;
    this.bannerRecycler = bannerRecycler;
    this.bannerSeeAll = bannerSeeAll;
    this.bannerTitle = bannerTitle;
    this.bannerView = bannerView;
    this.devModeBannerClose = devModeBannerClose;
    this.devModeBannerView = devModeBannerView;
    this.editSearch = editSearch;
    this.favorLayout = favorLayout;
    this.favorPopup = favorPopup;
    this.favoriteRecycler = favoriteRecycler;
    this.favoriteView = favoriteView;
    this.favoritesBorder = favoritesBorder;
    this.favoritesEmptyPrc = favoritesEmptyPrc;
    this.imageNotification = imageNotification;
    this.imageProfile = imageProfile;
    this.mainNs = mainNs;
    this.mainOrders = mainOrders;
    this.myFavoritesView = myFavoritesView;
    this.myShopView = myShopView;
    this.newGoodsRecycler = newGoodsRecycler;
    this.newGoodsSeeAll = newGoodsSeeAll;
    this.newGoodsTitle = newGoodsTitle;
    this.newGoodsView = newGoodsView;
    this.notificationNew = notificationNew;
    this.qr = qr;
    this.salesDivider = salesDivider;
    this.salesRecycler = salesRecycler;
    this.salesSeeAll = salesSeeAll;
    this.salesTitle = salesTitle;
    this.salesView = salesView;
    this.textTitle = textTitle;
    this.topGoodsRecycler = topGoodsRecycler;
    this.topGoodsSeeAll = topGoodsSeeAll;
    this.topGoodsTitle = topGoodsTitle;
    this.topGoodsView = topGoodsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps bind working on the layout's own
    // root. Letting the inflater attach would instead return the parent. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If any lookup yields null, the break skips every later lookup and the constructor, leaving
    // id at the failing value for the message below. For example, with both qr and textTitle
    // absent, only qr is reported, because it is checked first.
    missingId: {
      id = R.id.InternetView;
      // findChildViewById is generic, so the cast to TitleIconView happens at this assignment. A
      // view with this id but of another class throws ClassCastException rather than taking the
      // missing-view path.
      TitleIconView InternetView = ViewBindings.findChildViewById(rootView, id);
      if (InternetView == null) {
        break missingId;
      }

      id = R.id.banner_recycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.banner_see_all;
      TextView bannerSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (bannerSeeAll == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.banner_view;
      ConstraintLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.dev_mode_banner_close;
      ImageView devModeBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (devModeBannerClose == null) {
        break missingId;
      }

      id = R.id.dev_mode_banner_view;
      FrameLayout devModeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (devModeBannerView == null) {
        break missingId;
      }

      id = R.id.editSearch;
      LinearLayout editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.favorLayout;
      LinearLayout favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.favorPopup;
      // Fetched as a plain View, because it serves only as the root handed to the nested binding
      // below.
      View favorPopup = ViewBindings.findChildViewById(rootView, id);
      if (favorPopup == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the popup binding is created, and any exception it
      // raises surfaces, before later ids such as favoriteRecycler are checked.
      ItemMainFavorPopupBinding binding_favorPopup = ItemMainFavorPopupBinding.bind(favorPopup);

      id = R.id.favoriteRecycler;
      RecyclerView favoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycler == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      CardView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.favoritesBorder;
      ImageView favoritesBorder = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBorder == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyPrc;
      CardView favoritesEmptyPrc = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyPrc == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      FrameLayout imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.main_ns;
      NestedScrollView mainNs = ViewBindings.findChildViewById(rootView, id);
      if (mainNs == null) {
        break missingId;
      }

      id = R.id.main_orders;
      RecyclerView mainOrders = ViewBindings.findChildViewById(rootView, id);
      if (mainOrders == null) {
        break missingId;
      }

      id = R.id.myFavoritesView;
      TitleIconView myFavoritesView = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesView == null) {
        break missingId;
      }

      id = R.id.myShopView;
      TitleIconView myShopView = ViewBindings.findChildViewById(rootView, id);
      if (myShopView == null) {
        break missingId;
      }

      id = R.id.new_goods_recycler;
      RecyclerView newGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.new_goods_see_all;
      TextView newGoodsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (newGoodsSeeAll == null) {
        break missingId;
      }

      id = R.id.new_goods_title;
      TextView newGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newGoodsTitle == null) {
        break missingId;
      }

      id = R.id.new_goods_view;
      ConstraintLayout newGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (newGoodsView == null) {
        break missingId;
      }

      id = R.id.notification_new;
      ImageView notificationNew = ViewBindings.findChildViewById(rootView, id);
      if (notificationNew == null) {
        break missingId;
      }

      id = R.id.qr;
      LayoutQrView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.sales_divider;
      FrameLayout salesDivider = ViewBindings.findChildViewById(rootView, id);
      if (salesDivider == null) {
        break missingId;
      }

      id = R.id.sales_recycler;
      RecyclerView salesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (salesRecycler == null) {
        break missingId;
      }

      id = R.id.sales_see_all;
      TextView salesSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (salesSeeAll == null) {
        break missingId;
      }

      id = R.id.sales_title;
      TextView salesTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesTitle == null) {
        break missingId;
      }

      id = R.id.sales_view;
      ConstraintLayout salesView = ViewBindings.findChildViewById(rootView, id);
      if (salesView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_goods_recycler;
      RecyclerView topGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.top_goods_see_all;
      TextView topGoodsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (topGoodsSeeAll == null) {
        break missingId;
      }

      id = R.id.top_goods_title;
      TextView topGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topGoodsTitle == null) {
        break missingId;
      }

      id = R.id.top_goods_view;
      ConstraintLayout topGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (topGoodsView == null) {
        break missingId;
      }

      // Passes binding_favorPopup, not the raw popup view, in favorPopup's slot. The cast requires
      // the top of fragment_main to be a LinearLayout; otherwise ClassCastException is thrown
      // after all lookups have succeeded.
      return new FragmentMainBinding((LinearLayout) rootView, InternetView, bannerRecycler,
          bannerSeeAll, bannerTitle, bannerView, devModeBannerClose, devModeBannerView, editSearch,
          favorLayout, binding_favorPopup, favoriteRecycler, favoriteView, favoritesBorder,
          favoritesEmptyPrc, imageNotification, imageProfile, mainNs, mainOrders, myFavoritesView,
          myShopView, newGoodsRecycler, newGoodsSeeAll, newGoodsTitle, newGoodsView,
          notificationNew, qr, salesDivider, salesRecycler, salesSeeAll, salesTitle, salesView,
          textTitle, topGoodsRecycler, topGoodsSeeAll, topGoodsTitle, topGoodsView);
    }
    // Resolves the failing id to its full resource name, for example
    // ru.sellezo.rublevsky:id/sales_title, so the exception names the exact view. Callers
    // therefore get either a complete binding or a NullPointerException, never a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
