/*
 * Lets the user choose a quantity of one product and put it in the basket. onCreate fills the
 * views from the Product. The minus and plus buttons change the count field and refresh the total.
 * The add button merges that count into the repository held by MainActivity and can then navigate
 * to the basket. The count starts at 1 and keeps its value between button presses while the dialog
 * is open.
 */
package ru.sellezo.rublevsky.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.Formulas;
import ru.sellezo.rublevsky.util.ProductValueUtil;

public class BasketDialog extends Dialog {

    private MainActivity mainActivity;

    private TextView productName;
    private TextView productPrice;
    private TextView productPriceSale;
    private TextView productSale;
    private TextView productCount;
    private TextView productTitle;
    private ImageView productImage;
    /**
     * Quantity chosen in this dialog; the minus button never lets it drop below 1.
     */
    private int count = 1;
    private Product product;
    /**
     * When true, adding to the basket also navigates to the basket screen before the dialog
     * closes.
     */
    private boolean goToBasket;

    public BasketDialog(MainActivity mainActivity, Product product, boolean goToBasket) {
        super(mainActivity);
        this.mainActivity = mainActivity;
        this.product = product;
        this.goToBasket = goToBasket;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.popup_basket);
        productName = findViewById(R.id.product_name);
        productPrice = findViewById(R.id.product_price);
        productPriceSale = findViewById(R.id.product_sale_price);
        productImage = findViewById(R.id.product_image);
        productCount = findViewById(R.id.count);
        productSale = findViewById(R.id.product_sale);

        productName.setText(product.getName());

        Formulas formulas = new Formulas();
        float priceSale = formulas.getSale(product.getPrice(), product.getOldPrice());
        // The label shows 100 minus the rounded result of getSale: a result of 74.6 rounds to 75
        // and is shown as 25%.
        productSale.setText((100 - Math.round(priceSale)) + "%");

        // When the old price is below the current one, both the percentage label and the
        // productPrice view are hidden; INVISIBLE keeps their space in the layout.
        if (product.getOldPrice() < product.getPrice()) {
            productSale.setVisibility(View.INVISIBLE);
            productPrice.setVisibility(View.INVISIBLE);
        }
        // With no images the image view keeps whatever the layout gives it; otherwise only the
        // first image name is loaded, with the pattern drawable on load error.
        if(product.getImages() != null && product.getImages().size() > 0) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + product.getImages().get(0))
                    .error(R.drawable.pattern)
                    .into(productImage);
        }
        productPriceSale.setText(String.format("%.02f",ProductValueUtil.initPrice(product)) + " \u20bd");

        findViewById(R.id.minus).setOnClickListener(view -> {
            if (count > 1) {
                count = count - 1;
                // The total is recomputed from the unit price each time: a unit price of 149.5
                // with count 3 gives 448.50, formatted with two decimals in the default locale.
                productPriceSale.setText(String.format("%.02f",ProductValueUtil.initPrice(product) * count) + " \u20bd");
                productCount.setText("Количество " + count + " шт.");
            }
        });

        findViewById(R.id.plus).setOnClickListener(view -> {
            count = count + 1;
            productPriceSale.setText(String.format("%.02f",ProductValueUtil.initPrice(product) * count) + " \u20bd");
            productCount.setText("Количество " + count + " шт.");
        });

        findViewById(R.id.exit).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.basket_add).setOnClickListener(view -> {
            // If the basket already holds a product with the same guid, the chosen count is added
            // to that stored product's count. Otherwise this Product gets the count and is added
            // itself.
            Product storedProduct = mainActivity.productRepository.basketContain(product.getGuid());
            if (storedProduct != null) {
                storedProduct.setBasketCount(storedProduct.getBasketCount() + count);
            } else {
                product.setBasketCount(count);
                mainActivity.productRepository.addToBasket(product);
            }
            if (goToBasket) {
                mainActivity.authRepository.navigate(R.id.basketFragment);
            }
            dismiss();
        });



    }
}
