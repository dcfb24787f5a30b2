/*
 * Gives typed access to the shops popup layout, whose root is a FrameLayout. The layout holds two
 * frames, frameSeparator and line, a shops list and a title. inflate inflates bottom_popup_shops
 * and passes its root to bind. bind finds each child by id and either returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class BottomPopupShopsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSeparator;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final RecyclerView shopsRecycler;

  @NonNull
  public final TextView textTitle;

  private BottomPopupShopsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSeparator, @NonNull FrameLayout line,
      @NonNull RecyclerView shopsRecycler, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.frameSeparator = frameSeparator;
    this.line = line;
    this.shopsRecycler = shopsRecycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root for bind. When
    // attachToParent is true, the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_popup_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupShopsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in a fixed order: frameSeparator, line, shops_recycler, then textTitle. If
    // several views are missing, only the first of them in this order is reported.
    missingId: {
      id = R.id.frameSeparator;
      // The generic lookup casts at assignment, so a view with this id that is not a FrameLayout
      // throws ClassCastException instead of breaking out of the block.
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.shops_recycler;
      RecyclerView shopsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopsRecycler == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // FrameLayout.
      return new BottomPopupShopsBinding((FrameLayout) rootView, frameSeparator, line, shopsRecycler,
          textTitle);
    }
    // id holds the id whose lookup failed. Its full resource name, ending for example in
    // id/textTitle, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
