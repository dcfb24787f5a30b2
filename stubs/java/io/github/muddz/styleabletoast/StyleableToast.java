// Stand-in for the StyleableToast library (io.github.muddz:styleabletoast, not served by Maven
// Central). Not the real library: a small replacement that shows a Toast whose view is a TextView
// with a rounded coloured background, text colour and size, an optional start icon and font.
// makeText reads android:colorBackground, android:textSize and android:textColor from the given style.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {
    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] STYLE_ATTRS = {
            android.R.attr.colorBackground, android.R.attr.textSize, android.R.attr.textColor};

    private final Toast toast;

    private StyleableToast(Context context, String text, int duration, int backgroundColor, int textColor,
                           float textSizePx, float cornerRadiusPx, int iconStart, int font) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        int padding = Math.round(12 * density);
        view.setPadding(2 * padding, padding, 2 * padding, padding);
        view.setCompoundDrawablePadding(padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadiusPx);
        view.setBackground(background);
        if (iconStart != 0) view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconStart, 0, 0, 0);
        if (font != 0) view.setTypeface(context.getResources().getFont(font));
        toast = Toast.makeText(context, text, duration);
        toast.setView(view);
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        float density = context.getResources().getDisplayMetrics().density;
        // This stub does not read the style's corner radius, icon or font, which the library's own
        // style attributes set: the radius is always 24 dp, and no icon or font is used.
        TypedArray a = context.obtainStyledAttributes(style, STYLE_ATTRS);
        try {
            return new StyleableToast(context, text, length, a.getColor(0, Color.DKGRAY),
                    a.getColor(2, Color.WHITE), a.getDimension(1, 14 * density), 24 * density, 0, 0);
        } finally {
            a.recycle();
        }
    }

    public void show() {
        toast.show();
    }

    public static class Builder {
        private final Context context;
        private String text;
        private int backgroundColor = Color.DKGRAY;
        private int textColor = Color.WHITE;
        private float textSizeSp = 14f;
        private int cornerRadiusDp = 24;
        private int iconStart;
        private int font;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder textSize(float sp) {
            textSizeSp = sp;
            return this;
        }

        public Builder cornerRadius(int dp) {
            cornerRadiusDp = dp;
            return this;
        }

        public Builder iconStart(int drawableRes) {
            iconStart = drawableRes;
            return this;
        }

        public Builder font(int fontRes) {
            font = fontRes;
            return this;
        }

        public StyleableToast build() {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The duration is always Toast.LENGTH_SHORT in this stub, while the library's Builder
            // also takes a length.
            return new StyleableToast(context, text, Toast.LENGTH_SHORT, backgroundColor, textColor,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, metrics),
                    cornerRadiusDp * metrics.density, iconStart, font);
        }
    }
}
