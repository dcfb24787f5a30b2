/*
 * Slides the shops list panel of the map fragment open and shut by animating its layout height
 * between 1 px and a target height computed once in the constructor. Visibility is toggled around
 * each animation. Each public method checks the current visibility first, so it acts only when the
 * panel is in the opposite state.
 */
package ru.sellezo.rublevsky.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.sellezo.rublevsky.ui.shops_map.ShopsMapFragment;

public class AnimateShopsList {
    private ShopsMapFragment fragment;
    private Animator anim, anim2;
    private int topShopsBlock;
    private LinearLayout shopsBlock;

    public AnimateShopsList(ShopsMapFragment fragment, LinearLayout shopsBlock, int allSize, int bottom) {
        this.fragment = fragment;
        this.shopsBlock = shopsBlock;
        // The target height is a third of the space left after subtracting bottom, using integer
        // division. For example, allSize 1800 and bottom 300 give (1800 - 300) / 3 = 500 px.
        topShopsBlock = (allSize - bottom)/3;
    }

    public void hideAdInfo() {
        if (shopsBlock.getVisibility()==View.VISIBLE) {
            // The panel collapses from the full target height down to 1 px.
            anim = slideAnimator(topShopsBlock, 1, shopsBlock);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The panel is hidden only after the height reaches 1 px, so the shrinking
                    // stays on screen during the slide.
                    shopsBlock.setVisibility(View.GONE);
                }
            });
            anim.start();
        }
    }

    public void showAdInfo() {
        if (shopsBlock.getVisibility()==View.GONE){
            anim2 = slideAnimator(1, topShopsBlock, shopsBlock);
            anim2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                }
            });
            // The panel is GONE at this point, so it must be made visible before the start for the
            // growth from 1 px to be seen.
            shopsBlock.setVisibility(View.VISIBLE);
            anim2.start();
        }
    }

    /**
     * Ставим анимацию на скрытие или показ блока со списком магазинов
     *
     * @param start   - от какой до какой высоты анимировать
     * @param end     - (px)
     * @param summary - view, для которой происходит анимация
     * @return аниматор изменения высоты
     */
    private ValueAnimator slideAnimator(int start, int end, final View summary) {
        // No duration is set, so the animator runs for ValueAnimator's default of 300 ms.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = summary.getLayoutParams();
                // COMPLEX_UNIT_PX returns the value unchanged, so the height is the animated pixel
                // count itself.
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, value, fragment.getResources().getDisplayMetrics());

                summary.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
