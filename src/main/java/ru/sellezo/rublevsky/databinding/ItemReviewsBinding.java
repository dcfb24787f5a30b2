/*
 * Binds the item_reviews layout, a LinearLayout root holding eight text views, to typed final
 * fields. The inflate overloads create the view tree and delegate to bind, which also serves views
 * inflated by other code. bind finds each text view by id in declaration order and creates the
 * binding only when all eight exist; the first id not found is reported in a thrown
 * NullPointerException. No field refers to the root itself, which is reached only through getRoot.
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

public final class ItemReviewsBinding implements ViewBinding {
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

  private ItemReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyResponseTitle, @NonNull TextView companyResponseTxt,
      @NonNull TextView reviewAssessment, @NonNull TextView reviewAssessmentValue,
      @NonNull TextView reviewAuthor, @NonNull TextView reviewDate, @NonNull TextView reviewTitle,
      @NonNull TextView reviewTxt) {
    this.rootView = rootView;
    this.companyResponseTitle = companyResponseTitle;
    this.companyResponseTxt = companyResponseTxt;
    this.reviewAssessment = reviewAssessment;
    this.reviewAssessmentValue = reviewAssessmentValue;
    this.reviewAuthor = reviewAuthor;
    this.reviewDate = reviewDate;
    this.reviewTitle = reviewTitle;
    this.reviewTxt = reviewTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself, not parent, which is what
    // bind needs; attaching, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.item_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks to the throw after the block, so with
    // review_author and review_txt both absent the message names review_author, the earlier check.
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemReviewsBinding((LinearLayout) rootView, companyResponseTitle,
          companyResponseTxt, reviewAssessment, reviewAssessmentValue, reviewAuthor, reviewDate,
          reviewTitle, reviewTxt);
    }
    // getResourceName gives the package-qualified name of the id that failed, used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
