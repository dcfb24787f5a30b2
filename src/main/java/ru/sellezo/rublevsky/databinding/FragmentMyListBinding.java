/*
 * Binds the fragment_my_list layout, whose root is a LinearLayout, to four typed view fields. Both
 * inflate overloads funnel into bind, which checks empty_view, imageMore, myListRecycler and
 * textTitle in that order and throws on the first missing one, so a returned instance never has a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class FragmentMyListBinding implements ViewBinding {
  /**
   * Exposed as LinearLayout through getRoot; bind casts to that type, so the layout's top view
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the snake_case ID empty_view; the field name is the camel-case form of it.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final RecyclerView myListRecycler;

  @NonNull
  public final TextView textTitle;

  private FragmentMyListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull ImageView imageMore, @NonNull RecyclerView myListRecycler,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageMore = imageMore;
    this.myListRecycler = myListRecycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching is done separately below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names empty_view.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.myListRecycler;
      RecyclerView myListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myListRecycler == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentMyListBinding((LinearLayout) rootView, emptyView, imageMore, myListRecycler,
          textTitle);
    }
    // Maps the numeric ID to its full package:type/entry resource name for the message, for
    // example one ending in id/myListRecycler when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
