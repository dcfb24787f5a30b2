/*
 * Wraps the popup_reward layout, whose LinearLayout root contains one ZoomageView with the
 * reward_img ID. inflate builds the tree and hands it to bind, which fails with a
 * NullPointerException naming reward_img when that child is missing.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;

import ru.sellezo.rublevsky.R;

public final class PopupRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The zoomable image view. As the only child looked up, its absence is the only cause for bind
   * to throw a NullPointerException.
   */
  @NonNull
  public final ZoomageView rewardImg;

  private PopupRewardBinding(@NonNull LinearLayout rootView, @NonNull ZoomageView rewardImg) {
    this.rootView = rootView;
    this.rewardImg = rewardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is joined to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reward_img;
      ZoomageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a LinearLayout or a ClassCastException is
      // thrown.
      return new PopupRewardBinding((LinearLayout) rootView, rewardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
