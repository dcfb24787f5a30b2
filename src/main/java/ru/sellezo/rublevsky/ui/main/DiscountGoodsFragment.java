/*
 * Shows discounted products and lets the user change their basket and personal list from each row.
 * setupViews observes ProductRepository's discount data and builds a new ProductResizeAdapter on
 * every emission. As BasketListener, the fragment runs each basket change through
 * BasketRepository's Completable call first. Only on completion does it update the local basket;
 * then it refreshes the row. The personal-list toggle calls delete or add depending on the
 * product's current flag, then updates the repository and the row. A Loader overlay is hidden at
 * the end of every path.
 */
package ru.sellezo.rublevsky.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ProductResizeAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentTopGoodsBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Scope;
import toothpick.Toothpick;

public class DiscountGoodsFragment extends Hilt_DiscountGoodsFragment implements BasketListener {

    FragmentTopGoodsBinding binding;
    /**
     * Created in onCreateView; shown only by addToInMyList, yet hidden again on every basket path
     * as well.
     */
    private Loader loader;
    /**
     * Null until the discount data first emits; every row refresh goes through it, so the
     * callbacks below rely on the list having been shown.
     */
    private ProductResizeAdapter productAdapter;

    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public BasketRepository basketRepository;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_top_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTopGoodsBinding.inflate(inflater, container, false);
        loader = Loader.createInstance(getContext());
        // Injection from the Toothpick scope must finish before setupViews uses productRepository.
        Scope scope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, scope);

        setupViews();

        return binding.getRoot();
    }

    private void setupViews() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed; each
        // emission replaces the adapter, so rows reflect the latest list.
        productRepository
                .getDiscountProductsData()
                .observe(getViewLifecycleOwner(), this::initDiscountRecycler);

        binding.topBar.setBackListener(v -> {
            NavController controller = Navigation.findNavController(requireView());
            controller.popBackStack();
        });

        binding.topBar.setTitle(getString(R.string.main_sales_title));
    }

    private void initDiscountRecycler(List<Product> discountProducts) {
        // The repository's category list and BasketRepository are passed so that rows can show
        // categories and basket state.
        productAdapter = new ProductResizeAdapter(this, discountProducts,
                productRepository.getCategoryList(), basketRepository, this);
        binding.topGoodsRecycler.setAdapter(productAdapter);
    }

    public void addToInMyList(Product product, int position) {
        // The loader is shown here and hidden either in successAddOrDeleteInMyList or in the error
        // handler, so it is never left on.
        loader.onLoader(true);
        // A product already in the list is removed and any other product is added, so one button
        // toggles the state.
        if (product.isList()) {
            productRepository
                    .deletedInMyList(authRepository.getPrefs().getUserId(), product.getGuid())
                    .subscribe(o -> {
                        successAddOrDeleteInMyList(product.getGuid(), position);
                    }, e -> {
                        Log.e("TAG", "deletedInMyList " + e.getMessage());
                        loader.onLoader(false);
                    });
        } else {
            productRepository
                    .addedInMyList(authRepository.getPrefs().getUserId(), product.getGuid())
                    .subscribe(o -> {
                        successAddOrDeleteInMyList(product.getGuid(), position);
                    }, e -> {
                        Log.e("TAG", "addedInMyList " + e.getMessage());
                        loader.onLoader(false);
                    });
        }
    }

    /**
     * Applies the toggle to the repository's copy and then redraws the row; a negative position,
     * for example -1, skips the row refresh but still hides the loader.
     */
    private void successAddOrDeleteInMyList(String guid, int position) {
        productRepository.changeInList(guid);
        if (position >= 0) productAdapter.notifyItemChanged(position);
        loader.onLoader(false);
    }

    public void chooseProduct(Product product) {
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.productFragment);
    }

    @Override
    public void addToBasket(Product product, int position) {
        // A new basket entry always starts with a count of 1.
        BasketProduct basketProduct = new BasketProduct(1, product);
        basketRepository
                .addToBasketNew(basketProduct)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // The local basket changes only after the remote call completes, so the
                        // two stay in step on success.
                        basketRepository.addToBasketLocal(product);
                        successBasket(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the row is still redrawn, from the unchanged local basket, so
                        // the control falls back to its previous state.
                        successBasket(position);
                        Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                        loader.onLoader(false);
                    }
                });
    }

    @Override
    public void removeFromBasket(Product product, int position) {
        basketRepository
                .removeFromBasketNew(product.getGuid())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // The local entry is removed only after the remote removal completes.
                        basketRepository.removeFromBasketLocal(product);
                        successBasket(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the row is redrawn, so it keeps showing the product as still
                        // in the basket.
                        successBasket(position);
                        Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                        loader.onLoader(false);
                    }
                });
    }

    @Override
    public void updateBasketCount(Product product, boolean isPlus, int position) {

        // Short-circuit means the map lookup happens only when decreasing; requireNonNull throws
        // if the product has no entry in getBasketNew. For example, a stored count of 1 with
        // isPlus false removes the product instead of reaching 0.
        if (!isPlus && Objects.requireNonNull(basketRepository
                .getBasketNew()
                .get(product.getGuid()))
                .getBasketCount() <= 1) {
            removeFromBasket(product, position);
        } else {
            basketRepository
                    .updateBasketCount(product, isPlus)
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            // The local count follows the remote update only on completion, moving
                            // up or down as isPlus says.
                            basketRepository.updateBasketLocalCount(product, isPlus);
                            successBasket(position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike add and remove, this error path does not redraw the row; it
                            // only hides the loader.
                            Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                            loader.onLoader(false);
                        }
                    });
        }
    }

    /**
     * Shared by every basket path to refresh the single affected row and hide the loader.
     */
    private void successBasket(int position) {
        productAdapter.notifyItemChanged(position);
        loader.onLoader(false);
    }

}
