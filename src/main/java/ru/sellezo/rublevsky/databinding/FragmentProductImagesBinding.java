/*
 * Holds typed references to the product images screen: a back image, an image list, a nested state
 * container and a title, under a ConstraintLayout root. inflate builds fragment_product_images and
 * passes the root to bind. bind looks up the four children in order and throws, naming the first
 * one absent. On success the private constructor stores them once.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class FragmentProductImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final ConstraintLayout stateView;

  @NonNull
  public final TextView textTitle;

  private FragmentProductImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView imagesRecycler,
      @NonNull ConstraintLayout stateView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imagesRecycler = imagesRecycler;
    this.stateView = stateView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a null result breaks out with that id kept for the
    // message; later lookups never run.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      // stateView is a ConstraintLayout below the root, found by id. It is a different object from
      // getRoot() even though both share a class.
      id = R.id.stateView;
      ConstraintLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast, not searched; a bound view that is not a ConstraintLayout throws
      // ClassCastException here, after all four lookups succeeded.
      return new FragmentProductImagesBinding((ConstraintLayout) rootView, imageBack,
          imagesRecycler, stateView, textTitle);
    }
    // id still holds the lookup that failed, so the message names that layout entry, for example
    // one ending in id/stateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
