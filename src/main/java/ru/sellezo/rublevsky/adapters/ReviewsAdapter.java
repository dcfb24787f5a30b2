/*
 * Shows a product's reviews with the date, author, star label, text and an optional company reply,
 * using the product fragment for strings and resources.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Response;
import ru.sellezo.rublevsky.ui.product.ProductFragment;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewsHolder> {

    private ProductFragment fragment;
    private List<Response> items;
    private int choose = -1;

    public ReviewsAdapter(ProductFragment fragment, List<Response> items) {
        this.items = items;
        this.fragment = fragment;
    }

    class ReviewsHolder extends RecyclerView.ViewHolder {

        private TextView review_date, review_author, review_assessment_value, review_txt, company_response_title, company_response_txt;

        ReviewsHolder(View itemView) {
            super(itemView);

            review_date = itemView.findViewById(R.id.review_date);
            review_author = itemView.findViewById(R.id.review_author);
            review_assessment_value = itemView.findViewById(R.id.review_assessment_value);
            review_txt = itemView.findViewById(R.id.review_txt);
            company_response_title = itemView.findViewById(R.id.company_response_title);
            company_response_txt = itemView.findViewById(R.id.company_response_txt);
        }
    }

    @NonNull
    @Override
    public ReviewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews, parent, false);
        return new ReviewsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewsHolder holder, final int position) {
        // Every view below except the star label is written on each bind, so a recycled row does
        // not keep another review's date, author, text or reply.
        Response eCommerceReview = items.get(position);
        holder.review_date.setText(eCommerceReview.getDate());

        // A null or empty name falls back to the anonymous-author string.
        if (eCommerceReview.getName() != null && !eCommerceReview.getName().isEmpty()) {
            holder.review_author.setText(eCommerceReview.getName());
        } else {
            holder.review_author.setText(fragment.getString(R.string.review_author_name_anonymous));
        }

        // The star value is cast to an int and used as an index into the review_star array, so 4.7
        // selects index 4; a bad index or any other failure is swallowed and leaves the previous
        // label.
        try {
            holder.review_assessment_value.setText(fragment.getResources().getStringArray(R.array.review_star)[(int) eCommerceReview.getStars()]);
        } catch (Exception ignored) {
        }

        // The reply title and text are shown together only for a non-empty reply and are hidden
        // together otherwise.
        if (eCommerceReview.getCompany_response() != null && !eCommerceReview.getCompany_response().isEmpty()) {
            holder.company_response_title.setVisibility(View.VISIBLE);
            holder.company_response_txt.setVisibility(View.VISIBLE);
            holder.company_response_txt.setText(eCommerceReview.getCompany_response());
        } else {
            holder.company_response_title.setVisibility(View.GONE);
            holder.company_response_txt.setVisibility(View.GONE);
        }

        holder.review_txt.setText(eCommerceReview.getResponse());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is used as the view type, so each row's holder is recycled only for that
        // position.
        return position;
    }
}
