/*
 * Gives typed access to the order-history popup layout: its list of orders, its send button and
 * its title. Callers get an instance from inflate, which inflates bottom_popup_order_history and
 * passes its root to bind, or they call bind on a view that is already inflated. bind looks up
 * each child by id in a fixed order and either builds the object or throws, naming the first view
 * it could not find. The layout's root must be a ConstraintLayout, because bind casts it.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class BottomPopupOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ordersHistoryRecycler;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title;

  private BottomPopupOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ordersHistoryRecycler, @NonNull MaterialButton send,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ordersHistoryRecycler = ordersHistoryRecycler;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root instead of
    // parent, while parent still supplies its layout params. Attaching is done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.bottom_popup_order_history, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupOrderHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // In this labelled block, a failed lookup breaks out with id still holding the id that failed.
    // The return inside is reached only when all three views were found.
    missingId: {
      id = R.id.orders_history_recycler;
      RecyclerView ordersHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomPopupOrderHistoryBinding((ConstraintLayout) rootView, ordersHistoryRecycler,
          send, title);
    }
    // getResourceName returns the full package:type/entry name, so a missing send button gives a
    // message ending in id/send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
