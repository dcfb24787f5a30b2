/*
 * Wraps an inflated fragment_test tree and keeps typed references to three of its child views.
 * Both inflate overloads end in bind, and the private constructor makes bind the only way to build
 * an instance, so every instance has found all three views.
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

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

/**
 * Binding for fragment_test: the two buttons and the shops list of the test screen.
 */
public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton testDialogButton;

  @NonNull
  public final RecyclerView testRecycler;

  @NonNull
  public final MaterialButton testRecyclerButton;

  private FragmentTestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton testDialogButton, @NonNull RecyclerView testRecycler,
      @NonNull MaterialButton testRecyclerButton) {
    this.rootView = rootView;
    this.testDialogButton = testDialogButton;
    this.testRecycler = testRecycler;
    this.testRecyclerButton = testRecyclerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the view is added below
    // when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the first missing
    // view, e.g. testRecycler when the dialog button exists but the recycler does not.
    missingId: {
      id = R.id.testDialogButton;
      MaterialButton testDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (testDialogButton == null) {
        break missingId;
      }

      id = R.id.testRecycler;
      RecyclerView testRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testRecycler == null) {
        break missingId;
      }

      id = R.id.testRecyclerButton;
      MaterialButton testRecyclerButton = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerButton == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a LinearLayout throws ClassCastException
      // instead.
      return new FragmentTestBinding((LinearLayout) rootView, testDialogButton, testRecycler,
          testRecyclerButton);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
