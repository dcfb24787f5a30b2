/*
 * Holds typed references to the profile screen's views, including three custom views from ui.base:
 * a profile block, a QR block and a top bar. inflate builds fragment_profile and passes the root
 * to bind. bind looks up eight children in a fixed order and throws, naming the first absent one.
 * Only when all are found does the private constructor store them, each once. The LinearLayout
 * root is reached through getRoot and is not among the looked-up fields.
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

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.LayoutProfileView;
import ru.sellezo.rublevsky.ui.base.LayoutQrView;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePurchase;

  @NonNull
  public final ConstraintLayout layoutMyPurchase;

  @NonNull
  public final LayoutProfileView profileLayout;

  @NonNull
  public final LayoutQrView qr;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView textMyPurchase;

  @NonNull
  public final TextView textMyPurchaseCounter;

  @NonNull
  public final TopBarView topBar;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePurchase, @NonNull ConstraintLayout layoutMyPurchase,
      @NonNull LayoutProfileView profileLayout, @NonNull LayoutQrView qr,
      @NonNull RecyclerView recyclerMenu, @NonNull TextView textMyPurchase,
      @NonNull TextView textMyPurchaseCounter, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.imagePurchase = imagePurchase;
    this.layoutMyPurchase = layoutMyPurchase;
    this.profileLayout = profileLayout;
    this.qr = qr;
    this.recyclerMenu = recyclerMenu;
    this.textMyPurchase = textMyPurchase;
    this.textMyPurchaseCounter = textMyPurchaseCounter;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so any break leaves the missing one for the message below;
    // lookups after the first missing view never run.
    missingId: {
      id = R.id.imagePurchase;
      ImageView imagePurchase = ViewBindings.findChildViewById(rootView, id);
      if (imagePurchase == null) {
        break missingId;
      }

      id = R.id.layoutMyPurchase;
      ConstraintLayout layoutMyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPurchase == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      // The view under this id must be a LayoutProfileView or a subclass, as qr and topBar must be
      // of their own classes below. A view of another class would make the assignment throw
      // ClassCastException rather than break.
      LayoutProfileView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.qr;
      LayoutQrView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.recyclerMenu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.textMyPurchase;
      TextView textMyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textMyPurchase == null) {
        break missingId;
      }

      id = R.id.textMyPurchaseCounter;
      TextView textMyPurchaseCounter = ViewBindings.findChildViewById(rootView, id);
      if (textMyPurchaseCounter == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, imagePurchase, layoutMyPurchase,
          profileLayout, qr, recyclerMenu, textMyPurchase, textMyPurchaseCounter, topBar);
    }
    // Reached only through a break. The NullPointerException carries the entry name from
    // getResourceName, for example one ending in id/topBar when only the top bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
