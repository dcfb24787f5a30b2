/*
 * Binds the item_reviews_vertical layout, a LinearLayout root with eight text views, to typed
 * final fields. The inflate overloads create the tree and pass its root to bind, which resolves
 * each text view by id in a fixed order and constructs the binding only if all are found. The root
 * is also exposed as reviewsLayout alongside getRoot. When a lookup fails, bind throws a
 * NullPointerException naming that id, so later ids are not checked.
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

public final class ItemReviewsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyResponseTitle;

  @NonNull
  public final TextView companyResponseTxt;

  @NonNull
  public final TextView reviewAssessment;

  @NonNull
  public final TextView reviewAssessmentValue;

  @NonNull
  public final TextView reviewAuthor;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView reviewTxt;

  /**
   * Refers to the root view, the same object getRoot returns, since bind fills it by casting
   * rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout reviewsLayout;

  private ItemReviewsVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyResponseTitle, @NonNull TextView companyResponseTxt,
      @NonNull TextView reviewAssessment, @NonNull TextView reviewAssessmentValue,
      @NonNull TextView reviewAuthor, @NonNull TextView reviewDate, @NonNull TextView reviewTitle,
      @NonNull TextView reviewTxt, @NonNull LinearLayout reviewsLayout) {
    this.rootView = rootView;
    this.companyResponseTitle = companyResponseTitle;
    this.companyResponseTxt = companyResponseTxt;
    this.reviewAssessment = reviewAssessment;
    this.reviewAssessmentValue = reviewAssessmentValue;
    this.reviewAuthor = reviewAuthor;
    this.reviewDate = reviewDate;
    this.reviewTitle = reviewTitle;
    this.reviewTxt = reviewTxt;
    this.reviewsLayout = reviewsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this item's root, not parent; parent only
    // contributes layout params, and addView attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reviews_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block with id still set to the failed id;
    // for example, if company_response_txt and review_date are both missing, only
    // company_response_txt is reported.
    missingId: {
      id = R.id.company_response_title;
      TextView companyResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyResponseTitle == null) {
        break missingId;
      }

      id = R.id.company_response_txt;
      TextView companyResponseTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyResponseTxt == null) {
        break missingId;
      }

      id = R.id.review_assessment;
      TextView reviewAssessment = ViewBindings.findChildViewById(rootView, id);
      if (reviewAssessment == null) {
        break missingId;
      }

      id = R.id.review_assessment_value;
      TextView reviewAssessmentValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAssessmentValue == null) {
        break missingId;
      }

      id = R.id.review_author;
      TextView reviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (reviewAuthor == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.review_txt;
      TextView reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId;
      }

      // Cast only after every text view is found, so a root of the wrong type throws
      // ClassCastException only when all children exist.
      LinearLayout reviewsLayout = (LinearLayout) rootView;

      // Both the root and reviewsLayout arguments come from the same cast of rootView.
      return new ItemReviewsVerticalBinding((LinearLayout) rootView, companyResponseTitle,
          companyResponseTxt, reviewAssessment, reviewAssessmentValue, reviewAuthor, reviewDate,
          reviewTitle, reviewTxt, reviewsLayout);
    }
    // Reached only through a break; the message includes the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
