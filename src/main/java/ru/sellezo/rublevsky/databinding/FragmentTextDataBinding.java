/*
 * Inflates or wraps fragment_text_data and checks that the title, description and top bar children
 * all exist before handing out one object that holds them. Callers either inflate, which inflates
 * and then binds, or bind a tree they already have; both routes run the same checks.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

/**
 * Binding for fragment_text_data: the top bar, the title and the text of a legal page.
 */
public final class FragmentTextDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDataTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so each instance comes from bind with all three references already checked non-null.
   */
  private FragmentTextDataBinding(@NonNull LinearLayout rootView, @NonNull TextView textDataTitle,
      @NonNull TextView textDescription, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.textDataTitle = textDataTitle;
    this.textDescription = textDescription;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: title, then description, then top bar; when several are absent
    // only the first one in that order is reported.
    missingId: {
      id = R.id.textDataTitle;
      TextView textDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDataTitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentTextDataBinding((LinearLayout) rootView, textDataTitle, textDescription,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
