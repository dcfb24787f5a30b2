/*
 * Reusable top bar with a title, a back image and an optional exit text. Constructors that receive
 * XML attributes read the title and exit flag from the TopBarView styleable through initAttrs.
 * Setters let code change the title, exit visibility and both click listeners afterwards.
 */
package ru.sellezo.rublevsky.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.ViewTopBarBinding;

public class TopBarView extends ConstraintLayout {

    /**
     * Created before initAttrs runs, because initView writes into its views.
     */
    private final ViewTopBarBinding binding;

    public TopBarView(Context context) {
        super(context);
        // No AttributeSet here, so initAttrs is skipped and the title and exit visibility keep the
        // values from the inflated layout.
        binding = ViewTopBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTopBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttrs(context, attrs);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTopBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttrs(context, attrs);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ViewTopBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttrs(context, attrs);

    }

    /**
     * A null title from the attributes clears the text. The exit text is GONE when disabled, so it
     * frees its space.
     */
    private void initView(String title, boolean isExitButtonEnable) {

        binding.textTitle.setText(title);
        binding.textExit.setVisibility(isExitButtonEnable ? VISIBLE : GONE);
    }

    /**
     * Same visibility rule as initView, for changes made at runtime.
     */
    public void setExitEnable(boolean isExitButtonEnable) {
        binding.textExit.setVisibility(isExitButtonEnable ? VISIBLE : GONE);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // When the exit attribute is missing, getBoolean falls back to true and the exit button is
        // shown.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        // index 1: title text, index 0: exit button flag
        initView(
                typedArray.getString(1),
                typedArray.getBoolean(0, true)
        );
        // Recycling returns the TypedArray to the system; it must not be read after this line.
        typedArray.recycle();

    }

    /**
     * The back control is imageBack. Null clears its listener.
     */
    public void setBackListener(@Nullable OnClickListener l) {
        binding.imageBack.setOnClickListener(l);
    }

    public void setExitButtonListener(@Nullable OnClickListener l) {
        binding.textExit.setOnClickListener(l);
    }

    public void setTitle(String title) {
        binding.textTitle.setText(title);
    }
}
