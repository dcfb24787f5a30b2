/*
 * Standard-size basket control built from ViewBasketCounterBinding, with the same add, empty and
 * counter states as the big variant. initBasketAdd chooses between add and empty from a numeric
 * stock count. The two initBasketCounter overloads show the stepper and differ only in how the
 * quantity reaches the text view. Each init call sets the card colour and hides the panels it does
 * not use, so the last call wins.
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
import ru.sellezo.rublevsky.databinding.ViewBasketCounterBinding;

public class BasketCounterView extends ConstraintLayout {

    /**
     * Created in each constructor and shared by the init methods.
     */
    private final ViewBasketCounterBinding binding;

    public BasketCounterView(Context context) {
        super(context);
        binding = ViewBasketCounterBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public BasketCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewBasketCounterBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public BasketCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewBasketCounterBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BasketCounterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ViewBasketCounterBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * The counter panel is hidden first. A count above zero shows the add button bound to the
     * listener; zero or below shows the empty view instead. For example 3 shows add and 0 shows
     * empty. The add view's listener is only replaced in the positive branch.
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
            // A no-op listener keeps the card clickable in the empty state, so a tap is absorbed
            // rather than reaching a parent view.
            binding.basketRoot.setOnClickListener(v -> {
            });
        }

    }

    /**
     * Integer overload: the count is shown through String.valueOf, so 2 displays as "2", and
     * negative values are shown with their sign.
     */
    public void initBasketCounter(
            int count,
            @Nullable OnClickListener plusListener,
            @Nullable OnClickListener minusListener
    ) {
        binding.basketRoot.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.colorBrown));
        binding.basketAddView.setVisibility(View.GONE);
        binding.basketEmptyView.setVisibility(View.GONE);

        binding.basketCounterView.setVisibility(View.VISIBLE);
        // The card absorbs taps outside plus and minus, which keeps a parent's click from firing.
        binding.basketRoot.setOnClickListener(v -> {
        });
        binding.count.setText(String.valueOf(count));
        binding.plus.setOnClickListener(plusListener);
        binding.munis.setOnClickListener(minusListener);
    }

    /**
     * String overload for an already formatted quantity, set as the text unchanged. Apart from
     * that it follows the same steps as the integer version.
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
        binding.basketRoot.setOnClickListener(v -> {
        });
        binding.count.setText(count);
        binding.plus.setOnClickListener(plusListener);
        // The minus control's binding field is named munis; passing null clears its listener.
        binding.munis.setOnClickListener(minusListener);
    }

}
