/*
 * Title-less dialog that shows a product's name in its title view and the description below it,
 * both read from the Product once in onCreate.
 */
package ru.sellezo.rublevsky.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;

public class ProductInfoPopup extends Dialog {

    private TextView title;
    private TextView desc;
    private Product product;

    /**
     * The fragment only supplies the dialog's context; it is not kept.
     */
    public ProductInfoPopup(Fragment fragment, Product product) {
        super(fragment.getContext());
        this.product = product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.popup_product_info);

        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);

        title.setText(product.getName());
        desc.setText(product.getDescription());

    }
}
