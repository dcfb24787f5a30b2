/*
 * Larger basket control built from ViewBasketCounterBigBinding with three mutually exclusive
 * states inside one card: add, empty and counter. initBasketAdd picks add or empty from a stock
 * count, and initBasketCounter shows the quantity stepper with a brown card. Each init method
 * hides the other panels and sets the card colour, so the most recent call decides what is shown.
 */
package ru.sellezo.rublevsky.ui.base.basket;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.ViewBasketCounterBigBinding;

public class BasketCounterBigView extends ConstraintLayout {

    /**
     * Created in each constructor before any init method can run.
     */
    private final ViewBasketCounterBigBinding binding;

    public BasketCounterBigView(Context context) {
        super(context);
        binding = ViewBasketCounterBigBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public BasketCounterBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewBasketCounterBigBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public BasketCounterBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewBasketCounterBigBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BasketCounterBigView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ViewBasketCounterBigBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Grey card with the counter hidden. A count above zero shows the add view wired to the
     * listener; zero or negative shows the empty view. For example 0.5 shows add, while 0 and -1
     * show empty.
     */
    public void initBasketAdd(float count, @Nullable OnClickListener listener) {
        binding.basketRoot.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.bgRegularGrey));
        binding.basketCounterView.setVisibility(View.GONE);
        if (count > 0) {

            binding.basketAddView.setVisibility(View.VISIBLE);
            binding.basketEmptyView.setVisibility(View.GONE);
            binding.basketAddView.setOnClickListener(listener);
        } else {
            binding.basketAddView.setVisibility(View.GONE);
            binding.basketEmptyView.setVisibility(View.VISIBLE);
            // A do-nothing listener makes the card clickable, so it absorbs taps and does not pass
            // them to a parent such as a list row.
            binding.basketRoot.setOnClickListener(v -> {
            });
        }

    }

    /**
     * Takes the quantity as display-ready text and sets it as given, so any formatting is up to
     * the caller.
     */
    public void initBasketCounter(
            String count,
            @Nullable OnClickListener plusListener,
            @Nullable OnClickListener minusListener
    ) {
        binding.basketRoot.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.colorBrown));
        binding.basketAddView.setVisibility(View.GONE);
        binding.basketEmptyView.setVisibility(View.GONE);

        binding.basketCounterView.setVisibility(View.VISIBLE);
        // Same no-op listener as the empty state, so taps on the card outside the buttons are
        // absorbed.
        binding.basketRoot.setOnClickListener(v -> {
        });
        binding.count.setText(count);
        binding.plus.setOnClickListener(plusListener);
        // The minus button's binding field is named munis.
        binding.munis.setOnClickListener(minusListener);
    }

}
