/*
 * Compact QR-code card that inflates ViewQrBinding into itself. Its default click listener goes to
 * the create button, and a separate method covers the whole card. setTitleForBonus turns the card
 * into a title-only state. The subtitle text and its visibility are controlled separately.
 */
package ru.sellezo.rublevsky.ui.base;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.sellezo.rublevsky.databinding.ViewQrBinding;

public class LayoutQrView extends ConstraintLayout {

    /**
     * Created in each constructor before any setter can run.
     */
    private final ViewQrBinding binding;

    public LayoutQrView(Context context) {
        super(context);
        binding = ViewQrBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public LayoutQrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewQrBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public LayoutQrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewQrBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LayoutQrView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ViewQrBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Overridden so the listener goes to buttonCreate instead of this view, which means a tap
     * elsewhere on the card does not trigger it.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        binding.buttonCreate.setOnClickListener(l);
    }

    /**
     * Attaches to the inflated root, so taps anywhere on the card are caught.
     */
    public void setRootOnClickListener(@Nullable OnClickListener l) {
        binding.getRoot().setOnClickListener(l);
    }

    /**
     * Hides the create button and sets the title size to 20 (TextView's default unit, scaled
     * pixels). Nothing here restores the button, so it stays hidden after this call.
     */
    public void setTitleForBonus(String title) {
        binding.buttonCreate.setVisibility(GONE);
        binding.textTitle.setTextSize(20);
        binding.textTitle.setText(title);
    }

    public void setTextForAdditionalText(String text) {
        binding.textSubTitle.setText(text);
    }

    /**
     * INVISIBLE rather than GONE keeps the subtitle's space, so the surrounding layout does not
     * shift when it is toggled.
     */
    public void setTextForAdditionalVisibility(boolean isVisible) {
        if (isVisible) binding.textSubTitle.setVisibility(VISIBLE);
        else binding.textSubTitle.setVisibility(INVISIBLE);
    }

}
