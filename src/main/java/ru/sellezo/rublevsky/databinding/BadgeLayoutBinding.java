/*
 * Binds the badge_layout content into a caller-supplied container: there is no root of its own, so
 * the parent passed to inflate becomes the binding's root and badge_txt is searched among its
 * children.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.sellezo.rublevsky.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badgeTxt;

  private BadgeLayoutBinding(@NonNull View rootView, @NonNull TextView badgeTxt) {
    this.rootView = rootView;
    this.badgeTxt = badgeTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent immediately, which is why
    // bind receives parent rather than a new root; a null parent is rejected just above with a
    // NullPointerException mentioning parent.
    inflater.inflate(R.layout.badge_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_txt;
      TextView badgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (badgeTxt == null) {
        break missingId;
      }

      return new BadgeLayoutBinding(rootView, badgeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
