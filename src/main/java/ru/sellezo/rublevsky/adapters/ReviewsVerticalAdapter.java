/*
 * Shows a vertical list of customer reviews, binding each Response to a card with date, author,
 * star-rating text, review body and an optional company answer. The host ReviewsFragment supplies
 * the resources and strings. The list is held by reference and read at bind time, so changes to it
 * show only after the adapter is notified. Because getItemViewType returns the position, every row
 * is its own view type, and a holder is created per position rather than shared between positions.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Response;
import ru.sellezo.rublevsky.ui.reviews.ReviewsFragment;

public class ReviewsVerticalAdapter extends RecyclerView.Adapter<ReviewsVerticalAdapter.ReviewsHolder> {

    private List<Response> items;
    private ReviewsFragment fragment;
    private int choose = -1;

    public ReviewsVerticalAdapter(ReviewsFragment fragment, List<Response> items) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public ReviewsVerticalAdapter.ReviewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews_vertical, parent, false);
        return new ReviewsVerticalAdapter.ReviewsHolder(view);
    }

    @Override
    public void onBindViewHolder(ReviewsHolder holder, int position) {
        Response item = items.get(position);

        holder.review_date.setText(item.getDate());

        // Only the last row gets the large bottom margin (margin_90), with 16 on the sides and 8
        // on top. Other rows keep the layout's own margins. The params object is edited in place,
        // so setLayoutParams is not called.
        if (position == items.size() - 1) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.reviews_layout.getLayoutParams();
            lp.setMargins((int)fragment.getResources().getDimension(R.dimen.margin_16),
                    (int) fragment.getResources().getDimension(R.dimen.margin_8),
                    (int) fragment.getResources().getDimension(R.dimen.margin_16),
                    (int) fragment.getResources().getDimension(R.dimen.margin_90));
        }

        // A null or empty name falls back to the anonymous-author string.
        if (item.getName() != null && !item.getName().isEmpty())
            holder.review_author.setText(item.getName());
        else
            holder.review_author.setText(fragment.getString(R.string.review_author_name_anonymous));
        // The star value is cast to int and used as an index into the review_star array, so 4.7
        // stars picks index 4. An index outside the array throws, and the catch leaves the rating
        // text as it was.
        try {
            holder.review_assessment_value.setText(fragment.getResources().getStringArray(R.array.review_star)[(int) item.getStars()]);
        } catch (Exception e){

        }
        holder.review_txt.setText(item.getResponse());

        // set the answer of the company
        if (item.getCompany_response() != null && !item.getCompany_response().isEmpty()) {
            // The title and the text are shown or hidden together, so a card shows the answer
            // heading only when there is an answer.
            holder.company_response_title.setVisibility(View.VISIBLE);
            holder.company_response_txt.setVisibility(View.VISIBLE);
            holder.company_response_txt.setText(item.getCompany_response());
        } else {
            holder.company_response_title.setVisibility(View.GONE);
            holder.company_response_txt.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the card's child views once per holder, so binding does not repeat findViewById.
     */
    class ReviewsHolder extends RecyclerView.ViewHolder {

        private LinearLayout reviews_layout;
        private TextView review_date;
        private TextView review_author;
        private TextView review_assessment_value;
        private TextView review_txt;
        private TextView company_response_title;
        private TextView company_response_txt;

        ReviewsHolder(View view) {
            super(view);
            reviews_layout = (LinearLayout) view.findViewById(R.id.reviews_layout);
            review_date = (TextView) view.findViewById(R.id.review_date);
            review_author = (TextView) view.findViewById(R.id.review_author);
            review_assessment_value = (TextView) view.findViewById(R.id.review_assessment_value);
            review_txt = (TextView) view.findViewById(R.id.review_txt);
            company_response_title = (TextView) view.findViewById(R.id.company_response_title);
            company_response_txt = (TextView) view.findViewById(R.id.company_response_txt);
        }
    }
}
