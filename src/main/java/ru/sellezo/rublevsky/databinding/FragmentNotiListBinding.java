/*
 * Binds the fragment_noti_list layout: a LinearLayout root with an empty_view container, the
 * noti_recycler list, a read_all TextView and a TopBarView. The inflate overloads inflate that
 * layout and call bind. bind resolves the four views in declaration order, returning an instance
 * only when all are present and otherwise throwing a NullPointerException that names the first
 * missing resource.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentNotiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of snake_case IDs: emptyView from empty_view, notiRecycler
   * from noti_recycler, readAll from read_all.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView notiRecycler;

  @NonNull
  public final TextView readAll;

  @NonNull
  public final TopBarView topBar;

  private FragmentNotiListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView notiRecycler, @NonNull TextView readAll, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.notiRecycler = notiRecycler;
    this.readAll = readAll;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_noti_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById returns a generic type inferred from the variable, so a view with the
      // right ID but a different class fails at this assignment with a ClassCastException.
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.noti_recycler;
      RecyclerView notiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notiRecycler == null) {
        break missingId;
      }

      id = R.id.read_all;
      TextView readAll = ViewBindings.findChildViewById(rootView, id);
      if (readAll == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentNotiListBinding((LinearLayout) rootView, emptyView, notiRecycler, readAll,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
