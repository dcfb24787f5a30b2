/*
 * Shows the stored top goods in a recycler and handles product actions: toggling a product in the
 * user's list, adding to, removing from or changing counts in the basket, and opening a product.
 * Each list or basket action calls a repository operation and subscribes to it. On success it
 * updates the repository's local copy, redraws the affected row and hides the loader. Views and
 * the adapter are only set up in onCreateView, so the actions rely on that having run.
 */
package ru.sellezo.rublevsky.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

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

import toothpick.Toothpick;

@AndroidEntryPoint
public class TopGoodsFragment extends Hilt_TopGoodsFragment implements BasketListener {
    /**
     * View binding for fragment_top_goods, assigned in onCreateView before setupViews reads it.
     */
    FragmentTopGoodsBinding binding;
    /**
     * Progress indicator, created per view, that every success and error path of the list and
     * basket actions hides again.
     */
    private Loader loader;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public BasketRepository basketRepository;
    /**
     * Only assigned by setupViews, and only when the top goods list has at least one item.
     */
    private ProductResizeAdapter productAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTopGoodsBinding.inflate(inflater, container, false);
        loader = Loader.createInstance(getContext());
        // Injects this fragment from the Toothpick scope named DATA_SCOPE; it runs before
        // setupViews, which reads the repositories.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        // The back button pops the navigation back stack found from this fragment's view.
        binding.topBar.setBackListener(view -> Navigation.findNavController(requireView()).popBackStack());
        // A null or empty list leaves the recycler without an adapter, so no rows are shown.
        if (productRepository.getTopGoodsList() != null && !productRepository.getTopGoodsList().isEmpty()) {
            productAdapter = new ProductResizeAdapter(this, productRepository.getTopGoodsList(), productRepository.getCategoryList(), basketRepository, this);
            binding.topGoodsRecycler.setAdapter(productAdapter);
        }
    }

    /**
     * Layout id matching the FragmentTopGoodsBinding that onCreateView inflates.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_top_goods;
    }

    /**
     * Left empty; this fragment builds its views in onCreateView through setupViews.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * isList() chooses the call: delete when the product is already in the list, add otherwise,
     * both for the user id from the stored prefs. Success goes through successAddOrDeleteInMyList.
     * An error is only logged and the loader hidden, so the product's flag stays as it was.
     */
    public void addToInMyList(Product item, int position) {
        loader.onLoader(true);
        if (item.isList()) {
            productRepository.deletedInMyList(authRepository.getPrefs().getUserId(), item.getGuid())
                    .subscribe(unused -> successAddOrDeleteInMyList(item.getGuid(), position), throwable -> {
                        Log.e("TAG", "deletedInMyList " + throwable.getMessage());
                        loader.onLoader(false);
                    });
        } else {
            productRepository.addedInMyList(authRepository.getPrefs().getUserId(), item.getGuid())
                    .subscribe(unused -> successAddOrDeleteInMyList(item.getGuid(), position), throwable -> {
                        Log.e("TAG", "addedInMyList " + throwable.getMessage());
                        loader.onLoader(false);
                    });
        }
    }

    /**
     * Flips the product's in-list state in the repository by guid, then redraws its row. A
     * negative position skips the redraw, e.g. -1 only updates the repository and hides the
     * loader.
     */
    private void successAddOrDeleteInMyList(String guid, int position) {
        productRepository.changeInList(guid);
        if (position >= 0) {
            productAdapter.notifyItemChanged(position);
        }
        loader.onLoader(false);
    }

    /**
     * The product is stored as the current one before authRepository is asked to navigate to
     * productFragment.
     */
    public void chooseProduct(Product item) {
        productRepository.setCurrentProduct(item);
        authRepository.navigate(R.id.productFragment);
    }

    /**
     * Sends a new BasketProduct for the product through addToBasketNew; addToBasketLocal only runs
     * in onComplete.
     */
    @Override
    public void addToBasket(Product product, int position) {
        BasketProduct item = new BasketProduct(1, product);
        basketRepository.addToBasketNew(item)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        basketRepository.addToBasketLocal(product);
                        successBasket(position);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the row is still redrawn, but the local basket is not
                        // changed, so the row shows the earlier state.
                        successBasket(position);
                        Log.d("ProductRepository", "Basket writeDB onError = " + error.getMessage());
                        loader.onLoader(false);
                    }
                });
    }

    @Override
    public void removeFromBasket(Product product, int position) {
        basketRepository.removeFromBasketNew(product.getGuid())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        basketRepository.removeFromBasketLocal(product);
                        successBasket(position);
                    }

                    @Override
                    public void onError(Throwable error) {
                        successBasket(position);
                        Log.d("ProductRepository", "Basket writeDB onError = " + error.getMessage());
                        loader.onLoader(false);
                    }
                });
    }

    @Override
    public void updateBasketCount(Product product, boolean isAdd, int position) {
        // A decrement at a count of 1 or less removes the product instead of lowering its count,
        // e.g. count 1 with isAdd false goes to removeFromBasket rather than to 0. requireNonNull
        // throws NullPointerException when the guid has no entry in getBasketNew().
        if (!isAdd && Objects.requireNonNull(((BasketProduct) basketRepository.getBasketNew().get(product.getGuid()))).getBasketCount() <= 1) {
            removeFromBasket(product, position);
        } else {
            basketRepository.updateBasketCount(product, isAdd)
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            basketRepository.updateBasketLocalCount(product, isAdd);
                            successBasket(position);
                        }

                        // Unlike add and remove, an error here only hides the loader and does not
                        // redraw the row.
                        @Override
                        public void onError(Throwable error) {
                            Log.d("ProductRepository", "Basket writeDB onError = " + error.getMessage());
                            loader.onLoader(false);
                        }
                    });
        }
    }

    /**
     * Shared by every basket success path and by the add and remove error paths: it redraws one
     * row and hides the loader.
     */
    private void successBasket(int position) {
        productAdapter.notifyItemChanged(position);
        loader.onLoader(false);
    }
}
