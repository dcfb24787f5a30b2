/*
 * Confirmation dialog for removing one product from the basket: OK asks the owning BasketFragment
 * to delete the product and then closes, while Cancel only closes.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;

public class DelProductPopup extends Dialog {

    private BasketFragment basketFragment;
    private Product product;
    private ConstraintLayout main_cl;
    private MaterialButton btn_ok;
    private MaterialButton btn_cancel;

    public DelProductPopup(BasketFragment basketFragment, Product product) {
        // Takes the fragment's context, so the fragment must be attached when the popup is built.
        super(basketFragment.getContext());
        this.basketFragment = basketFragment;
        this.product = product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.popup_del_product);

        main_cl = findViewById(R.id.main_cl);

        // Popup takes 80% of the screen width
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Integer division makes the width slightly over 80%: for 1080 px, 1080/100 = 10 and 10*20
        // = 200, giving 880 px instead of 864.
        main_cl.getLayoutParams().width = displayMetrics.widthPixels - ((displayMetrics.widthPixels / 100) * 20);

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(view -> {
            basketFragment.deleteFromBasket(product);
            this.dismiss();
        });

        btn_cancel.setOnClickListener(view -> {
            this.dismiss();
        });
    }
}
