/*
 * Shows the basket screen: the product list, free-delivery thresholds, and totals for item count,
 * weight, discount and price. initView sets up bottom navigation, the empty or filled state, the
 * buttons, the adapter and the delivery text, then calls initStats. initStats refills productList,
 * which BasketAdapter shares, recomputes all totals from the repository's basket, writes them back
 * to ProductRepository and refreshes the adapter. The plus, minus and delete callbacks rerun it.
 * Ordering goes to makeOrderFragment when logged in, otherwise to authFragment with an
 * authForOrder flag.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.BasketAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentBasketBinding;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.ProductCounterUtil;
import ru.sellezo.rublevsky.util.ProductValueUtil;

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
public class BasketFragment extends Hilt_BasketFragment {

    @Inject
    public ProductRepository productRepository;
    @Inject
    public AuthRepository authRepository;

    private FragmentBasketBinding binding;

    private BasketAdapter basketAdapter;

    /**
     * The same list instance is given to BasketAdapter; initStats clears and refills it in place,
     * so replacing the reference would leave the adapter showing an old list.
     */
    private List<Product> productList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_basket;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes any items added there, so the basket screen shows no
        // options menu.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBasketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        authRepository.getMainActivity().initBottomCheck(2);

        // Null or empty basket shows the empty-state view and hides the basket layout; initStats
        // repeats this check.
        if (productRepository.getBasket() == null || productRepository.getBasket().size() == 0) {
            binding.emptyBasket.setVisibility(View.VISIBLE);
            binding.basketCl.setVisibility(View.GONE);
        } else {
            binding.emptyBasket.setVisibility(View.GONE);
            binding.basketCl.setVisibility(View.VISIBLE);
        }

        binding.startBuy.setOnClickListener(view -> authRepository.getMainActivity().goToMain());
        binding.makeOrder.setOnClickListener(view -> {
            // The login flag decides the route; the authForOrder bundle flag marks the login as
            // one made for placing an order.
            if (authRepository.login) {
                authRepository.navigate(R.id.makeOrderFragment);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("authForOrder", true);
                authRepository.navigateBundle(R.id.authFragment, bundle);
            }
        });

        basketAdapter = new BasketAdapter(this, productList, productRepository);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.productRecycler.setLayoutManager(manager);
        binding.productRecycler.setAdapter(basketAdapter);

        // Three lines of "text value ruble" are built from the AppConfig floats; float
        // concatenation prints the default Java form, so a value of 5000 appears as "5000.0".
        String freeDeliveryInMkadTxt = App.getAppContext().getString(R.string.fragment_basket_delivery_free_within_mkad);
        float freeDeliveryInMkadVal = AppConfig.FREE_DELIVERY_WITHIN_MKAD;
        String ruble1 = App.getAppContext().getString(R.string.ruble_cut);

        String freeDeliveryOutMkadTxt = App.getAppContext().getString(R.string.fragment_basket_delivery_free_beyond_mkad_within_ckad);
        float freeDeliveryOutMkadVal = AppConfig.FREE_DELIVERY_BEYOND_MKAD_WITHIN_CKAD;
        String ruble2 = App.getAppContext().getString(R.string.ruble_cut);

        String freeDeliveryOutCkadTxt = App.getAppContext().getString(R.string.fragment_basket_delivery_free_beyond_ckad);
        float freeDeliveryOutCkadVal = AppConfig.FREE_DELIVERY_BEYOND_CKAD;
        String ruble3 = App.getAppContext().getString(R.string.ruble_cut);

        binding.deliveryFree.setText(freeDeliveryInMkadTxt + " " + freeDeliveryInMkadVal + " " + ruble1 + "\n" +
                freeDeliveryOutMkadTxt + " " + freeDeliveryOutMkadVal + " " + ruble2 + "\n" +
                freeDeliveryOutCkadTxt + " " + freeDeliveryOutCkadVal + " " + ruble3 + "\n");

        initStats();
    }

    @SuppressLint("SetTextI18n")
    private void initStats() {
        // All totals start at zero on every call, so they are recomputed from scratch rather than
        // adjusted.
        float price = 0;
        float discount = 0;
        float gr = 0;
        int count = 0;
        productList.clear();
        productList.addAll(productRepository.getBasket());

        if (productRepository.getBasket() == null || productRepository.getBasket().size() == 0) {
            binding.emptyBasket.setVisibility(View.VISIBLE);
            binding.basketCl.setVisibility(View.GONE);
        } else {
            binding.emptyBasket.setVisibility(View.GONE);
            binding.basketCl.setVisibility(View.VISIBLE);
        }

        // Per product: price adds initPrice times basketCount, count adds basketCount, gr adds
        // weight times basketCount. E.g. price 100 ×3 and 250 ×1 give price 550 and count 4;
        // weights 0.5 and 1.2 give gr 2.7.
        for (Product product : productRepository.getBasket()) {
            price = price + (ProductValueUtil.initPrice(product) * product.getBasketCount());
            count = count + product.getBasketCount();
            gr = gr + (product.getWeight() * product.getBasketCount());
            // Only categories that have children are considered. A discount of (old price - price)
            // * count is added once for a matching parent, or for each child iteration that matches.
            for (Category category : productRepository.getCategoryList()) {
                if (category.getChildren() != null && category.getChildren().size() > 0) {
                    for (Category childCategory : category.getChildren()) {
                        // With old price 120, price 100 and count 2, each match adds 40, so a
                        // product found in two matching children adds 80; null showDiscounts never
                        // matches.
                        if (category.getItems().contains(product.getGuid()) && category.getShowDiscounts() != null && !category.getShowDiscounts().contains("false")) {
                            discount = discount + ((ProductValueUtil.initOldPrice(product) - ProductValueUtil.initPrice(product)) * product.getBasketCount());
                            break;
                        } else if (childCategory.getItems().contains(product.getGuid()) && childCategory.getShowDiscounts() != null && !childCategory.getShowDiscounts().contains("false")) {
                            discount = discount + ((ProductValueUtil.initOldPrice(product) - ProductValueUtil.initPrice(product)) * product.getBasketCount());
                        } else if (category.getItems().contains(product.getGuid()) && category.getShowDiscounts() != null && !category.getShowDiscounts().contains("false")) {
                            discount = discount + ((ProductValueUtil.initOldPrice(product) - ProductValueUtil.initPrice(product)) * product.getBasketCount());
                        }
                    }
                }
            }
        }
        // Totals are written to ProductRepository, overwriting the values from the previous run.
        productRepository.setTotalCount(count);
        productRepository.setTotalGr(gr);
        productRepository.setTotalDiscount(discount);
        productRepository.setTotalPrice(price);
        // String.format uses the default locale, so gr 2.7 prints as "2.70" or "2,70" depending on
        // it.
        binding.ubasket.setText(count + " " + ProductCounterUtil.getCountAddition(count) + " - " + String.format("%.02f", gr) + " " + getString(R.string.fragment_basket_kg));
        binding.discount.setText(String.format("%.02f", discount) + " ₽");
        binding.price.setText(String.format("%.02f", price) + " ₽");
        basketAdapter.notifyDataSetChanged();
    }

    /**
     * Plus and minus only recompute; they read whatever counts the repository holds.
     */
    public void plusToBasket() {
        this.initStats();
    }

    public void minusToBasket() {
        this.initStats();
    }

    /**
     * The popup receives this fragment, gets a transparent window background and cannot be
     * dismissed by touching outside it.
     */
    public void initDelProduct(final Product model) {
        DelProductPopup cdd = new DelProductPopup(this, model);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.setCanceledOnTouchOutside(false);
        cdd.show();
    }

    /**
     * initStats already sets the empty or filled views and notifies the adapter, so the branch
     * below repeats those steps.
     */
    public void deleteFromBasket(final Product model) {
        productRepository.deleteFromBasket(model);

        this.initStats();
        if (productRepository.getBasket().size() > 0) {
            basketAdapter.notifyDataSetChanged();
        } else {
            binding.emptyBasket.setVisibility(View.VISIBLE);
            binding.basketCl.setVisibility(View.GONE);
        }
    }

    public void chooseProduct(final Product model) {
        // The current product is stored in the repository before navigating to productFragment.
        productRepository.setCurrentProduct(model);
        this.authRepository.navigate(R.id.productFragment);
    }

    public void addToFavorites(final Product model) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sort catalog is reset to 0 on every resume.
        productRepository.setSortCatalog(0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
