/*
 * Gives typed access to the other-list layout: a LinearLayout root and the single RecyclerView
 * recyclerOther inside it. Both inflate overloads end in bind. bind looks the recycler up by id
 * under the root and throws a NullPointerException naming the id when it is absent.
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

public final class FragmentOtherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerOther;

  private FragmentOtherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerOther) {
    this.rootView = rootView;
    this.recyclerOther = recyclerOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent serves only as a source of layout parameters; the
    // explicit addView below is the one place the view gets attached, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_other_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherListBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_other;
      RecyclerView recyclerOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOther == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when the lookup succeeded; any other root type
      // throws ClassCastException.
      return new FragmentOtherListBinding((LinearLayout) rootView, recyclerOther);
    }
    // On failure, the numeric id becomes its resource name, ending in recycler_other, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
