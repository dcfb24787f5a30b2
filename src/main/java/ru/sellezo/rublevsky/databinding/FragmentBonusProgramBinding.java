/*
 * Maps the views of the fragment_bonus_program layout, whose root is a ConstraintLayout, to final
 * fields. Both inflate overloads create the tree and pass it to bind. bind resolves fourteen child
 * ids one after another and, once all are found, calls the private constructor. A missing id stops
 * the chain at that view and surfaces as an exception naming it, so no partially filled binding is
 * ever returned.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentBonusProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Bound from id desc_2; in field names the underscore is dropped and the following letter
   * capitalised, as with title2 from title_2.
   */
  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView descDelivery;

  @NonNull
  public final TextView pr1;

  /**
   * Bound from id pr_10, and pr10Text from pr_10_text, following the same underscore-dropping rule
   * as the other fields.
   */
  @NonNull
  public final TextView pr10;

  @NonNull
  public final TextView pr10Text;

  @NonNull
  public final TextView pr1Text;

  @NonNull
  public final TextView pr3;

  @NonNull
  public final TextView pr3Text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleDelivery;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final FrameLayout topImage;

  /**
   * Private; only bind calls it, after every view has been found in the same tree.
   */
  private FragmentBonusProgramBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull TextView descDelivery, @NonNull TextView pr1,
      @NonNull TextView pr10, @NonNull TextView pr10Text, @NonNull TextView pr1Text,
      @NonNull TextView pr3, @NonNull TextView pr3Text, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView titleDelivery, @NonNull TopBarView topBar,
      @NonNull FrameLayout topImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.desc2 = desc2;
    this.descDelivery = descDelivery;
    this.pr1 = pr1;
    this.pr10 = pr10;
    this.pr10Text = pr10Text;
    this.pr1Text = pr1Text;
    this.pr3 = pr3;
    this.pr3Text = pr3Text;
    this.title = title;
    this.title2 = title2;
    this.titleDelivery = titleDelivery;
    this.topBar = topBar;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_bonus_program, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusProgramBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the exception below can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The ids in this layout mix underscore and camel-case forms, such as desc_2 next to
      // descDelivery, so each must match the layout exactly.
      id = R.id.desc_2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.descDelivery;
      TextView descDelivery = ViewBindings.findChildViewById(rootView, id);
      if (descDelivery == null) {
        break missingId;
      }

      id = R.id.pr_1;
      TextView pr1 = ViewBindings.findChildViewById(rootView, id);
      if (pr1 == null) {
        break missingId;
      }

      id = R.id.pr_10;
      TextView pr10 = ViewBindings.findChildViewById(rootView, id);
      if (pr10 == null) {
        break missingId;
      }

      id = R.id.pr_10_text;
      TextView pr10Text = ViewBindings.findChildViewById(rootView, id);
      if (pr10Text == null) {
        break missingId;
      }

      id = R.id.pr_1_text;
      TextView pr1Text = ViewBindings.findChildViewById(rootView, id);
      if (pr1Text == null) {
        break missingId;
      }

      id = R.id.pr_3;
      TextView pr3 = ViewBindings.findChildViewById(rootView, id);
      if (pr3 == null) {
        break missingId;
      }

      id = R.id.pr_3_text;
      TextView pr3Text = ViewBindings.findChildViewById(rootView, id);
      if (pr3Text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleDelivery;
      TextView titleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleDelivery == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topImage;
      FrameLayout topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new FragmentBonusProgramBinding((ConstraintLayout) rootView, desc, desc2, descDelivery,
          pr1, pr10, pr10Text, pr1Text, pr3, pr3Text, title, title2, titleDelivery, topBar,
          topImage);
    }
    // Converts the failing numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
