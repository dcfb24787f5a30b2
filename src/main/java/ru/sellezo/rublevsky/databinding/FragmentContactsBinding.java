/*
 * Wraps the view tree of R.layout.fragment_contacts: a LinearLayout root plus two ImageViews, two
 * TextViews and a TopBarView found beneath it. inflate builds the tree and passes it to bind. bind
 * checks the five ids in declaration order and either returns a binding whose six fields are all
 * non-null or throws naming the first id it could not find. Nothing is cached, so each bind call
 * searches the tree again and returns a new instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVk;

  @NonNull
  public final ImageView imageYoutube;

  @NonNull
  public final TextView textHotLine;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVk,
      @NonNull ImageView imageYoutube, @NonNull TextView textHotLine, @NonNull TextView textPhone,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.imageVk = imageVk;
    this.imageYoutube = imageYoutube;
    this.textHotLine = textHotLine;
    this.textPhone = textPhone;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters, because attachToRoot is false; the root is
    // added afterwards only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageVk;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment; a
      // view that has this id but a different type throws ClassCastException rather than returning
      // null.
      ImageView imageVk = ViewBindings.findChildViewById(rootView, id);
      if (imageVk == null) {
        break missingId;
      }

      id = R.id.imageYoutube;
      ImageView imageYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageYoutube == null) {
        break missingId;
      }

      id = R.id.textHotLine;
      TextView textHotLine = ViewBindings.findChildViewById(rootView, id);
      if (textHotLine == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // This is the last check, so if both imageVk and topBar are missing, only imageVk is named,
      // because the break at the first failure skips every later lookup.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout's root element must be a LinearLayout, or this
      // line throws ClassCastException.
      return new FragmentContactsBinding((LinearLayout) rootView, imageVk, imageYoutube,
          textHotLine, textPhone, topBar);
    }
    // The name comes out as package:type/entry, e.g. "ru.sellezo.rublevsky:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
