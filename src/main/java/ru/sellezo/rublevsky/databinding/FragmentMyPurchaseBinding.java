/*
 * Wraps the fragment_my_purchase layout, a LinearLayout root holding a RecyclerView and a
 * TopBarView, in typed fields. inflate builds the view tree and hands it to bind, which requires
 * recyclerMyPurchases and then topBar. If either is missing, bind throws a NullPointerException
 * naming that ID instead of returning.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMyPurchases;

  @NonNull
  public final TopBarView topBar;

  private FragmentMyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMyPurchases, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.recyclerMyPurchases = recyclerMyPurchases;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_purchase, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation; with a null parent this call would throw, so
      // attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, only recyclerMyPurchases is reported, since it is checked first.
      id = R.id.recyclerMyPurchases;
      RecyclerView recyclerMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyPurchases == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new FragmentMyPurchaseBinding((LinearLayout) rootView, recyclerMyPurchases, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
