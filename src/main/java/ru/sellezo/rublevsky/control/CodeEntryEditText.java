/*
 * Draws a code field as a row of underlined slots instead of a normal text box. onDraw splits the
 * width among mNumChars slots, draws a line under each and centres the typed character above its
 * line. Focus decides the line colour, and the slot where the next character will go is shown in
 * gray. The selection action menu is blocked and every tap moves the cursor to the end, and any
 * click listener set from outside is still called afterwards.
 */
package ru.sellezo.rublevsky.control;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import ru.sellezo.rublevsky.R;

public class CodeEntryEditText extends EditText {
    public CodeEntryEditText(Context context) {
        super(context);
        init(context, null);
    }

    public CodeEntryEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context, attrs);
    }
    /**
     * Field initialisers run after super() and before the constructor calls init. init then
     * multiplies these spacing and stroke defaults by the screen density, so 10 becomes 20 px at
     * density 2.
     */
    private float mSpace = 10.0f;
    private int mNumChars = 6;
    private Paint mLinesPaint;
    private float mLineSpacing = 10.0f;
    private float mCharSize;
    private int mMaxLength = 6;
    /**
     * This holds the listener set by callers. The internal listener installed in init calls it
     * after moving the cursor.
     */
    private OnClickListener mClickListener;
    public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    private Paint paint;
    private float mLineStroke = 2;
    private float mLineStrokeSelected = 2;
    private Drawable drawable;

    int[][] states = new int[][] {
            new int[]{android.R.attr.state_selected},
            new int[]{android.R.attr.state_focused},
            new int[]{-android.R.attr.state_focused},
    };

    int[] colors = new int[]{
            getResources().getColor(R.color.colorGray),
            getResources().getColor(R.color.colorGray),
            getResources().getColor(R.color.colorGray)
    };
    ColorStateList myList = new ColorStateList(states, colors);
    public CodeEntryEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CodeEntryEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The new count takes effect at the next draw, which invalidate schedules.
     */
    public void setSymbolCount(int count){
        mNumChars = count;
        mMaxLength = count;
        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        final float multi = context.getResources().getDisplayMetrics().density;
        mLineStroke = multi * mLineStroke;
        mLineStrokeSelected = multi * mLineStrokeSelected;

        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke + 10);

        setBackgroundColor(getResources().getColor(R.color.transparent));
        mSpace = multi * mSpace;
        mLineSpacing = multi * mLineSpacing;
        // Index 0 of the CodeEntryEditText styleable feeds both mNumChars and mMaxLength. When the
        // attribute is absent both keep their default of 6.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEntryEditText, 0, 0);
        try {
            mNumChars = a.getInteger(0, mNumChars);
            mMaxLength = a.getInteger(0, mMaxLength);
        } finally {
            a.recycle();
        }
        // Returning false from onCreateActionMode stops the cut, copy and paste action mode from
        // starting. The super call is needed because this class's own override throws.
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeping the cursor at the end makes input always fill the next empty slot.
                setSelection(getText().length());

                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mClickListener = l;
    }

    @Override
    public void setCustomSelectionActionModeCallback(android.view.ActionMode.Callback actionModeCallback) {
        // Throwing here stops callers from replacing the blocking callback that init installs.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (mSpace < 0) {
            // With negative spacing each gap is one slot wide, and the int division truncates. For
            // example, 600 px across 6 slots gives 600 / 11 = 54 px per slot.
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            // For example, 600 px wide with no padding, 6 slots and mSpace 20 px gives (600 - 100)
            // / 6 ≈ 83.3 px per slot.
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);
        // The loop runs over slots, not characters, so text beyond mNumChars is not drawn.
        // super.onDraw is never called, so only what this loop draws appears.
        for (int i = 0; i < mNumChars; i++) {
            updateColorForLines(i == textLength);

            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, mLinesPaint);
            /*Text*/
            if (getText().length() > i) {
                float middle = startX + mCharSize / 2;

                // The glyph is centred in its slot by subtracting half its measured width. Its
                // baseline sits mLineSpacing above the underline.
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - mLineSpacing, getPaint());
            }

            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                // startX is an int, so each compound add truncates. An 83.3 px slot plus a 20 px
                // gap moves it 103 px.
                startX += mCharSize + mSpace;
            }
        }
    }

    /**
     * When focused, lines use the selected stroke in black, except the slot at the text length,
     * which turns gray. When unfocused, every line is black with the normal stroke.
     */
    private void updateColorForLines(boolean next) {
        if (isFocused()) {
            mLinesPaint.setStrokeWidth(mLineStrokeSelected);
            mLinesPaint.setColor(getResources().getColor(R.color.colorBlack));
            if (next) {
                mLinesPaint.setColor(getResources().getColor(R.color.colorGray));
            }
        } else {
            mLinesPaint.setStrokeWidth(mLineStroke);
            mLinesPaint.setColor(getResources().getColor(R.color.colorBlack));
        }
    }
}
