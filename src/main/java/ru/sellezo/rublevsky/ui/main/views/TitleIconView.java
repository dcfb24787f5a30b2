/*
 * Compound view that inflates a title, subtitle, icon card, info text and badge into a
 * ConstraintLayout, and fills them either from XML attributes at construction or later through
 * setters. The binding is created as a field initializer, so the child views exist before any
 * constructor body runs, and initView then applies the styled attributes once.
 */
package ru.sellezo.rublevsky.ui.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.ViewTitleWithIconBinding;

public class TitleIconView extends ConstraintLayout {

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view itself.
     */
    private final ViewTitleWithIconBinding binding = ViewTitleWithIconBinding.inflate(LayoutInflater.from(getContext()),this, true);

    /**
     * Code-only constructor: it has no attributes, so initView is skipped and the layout's own
     * defaults stay.
     */
    public TitleIconView(Context context) {
        super(context);
    }

    public TitleIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public TitleIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * With null attrs everything stays as inflated. Missing attributes give null text and a null
     * drawable, a brown icon card and a gray subtitle by default.
     */
    private void initView(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleIconView);
            String title = a.getString(R.styleable.TitleIconView_text_title);
            String subTitle = a.getString(R.styleable.TitleIconView_text_subTitle);
            Drawable icon = a.getDrawable(R.styleable.TitleIconView_icon);
            int iconBg = a.getColor(R.styleable.TitleIconView_icon_bg_color, getResources().getColor(R.color.colorBrown, null));
            int subTitleColor = a.getColor(R.styleable.TitleIconView_subTitle_color, getResources().getColor(R.color.textGray, null));
            binding.textTitle.setText(title);
            binding.textSubTitle.setText(subTitle);
            binding.icon.setImageDrawable(icon);
            binding.iconView.setCardBackgroundColor(iconBg);
            binding.textSubTitle.setTextColor(subTitleColor);
            // Returns the TypedArray to the framework pool; it must not be read after this call.
            a.recycle();
        }
    }

    public void setSubTitle(String text) {
        binding.textSubTitle.setText(text);
    }

    public void setTitle(String text) {
        binding.textTitle.setText(text);
    }

    public void showTitleInfo(boolean visible) {
        binding.textTitleInfo.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setImageDrawable(Drawable icon) {
        binding.icon.setImageDrawable(icon);
    }

    public void setBadgeVisibility(boolean visibility) {
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift.
        // showTitleInfo, by contrast, collapses the info text.
        binding.badge.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

}
