/*
 * Shows a recycler of products: either similar products fetched for a guid passed in the
 * arguments, or the repository's cached new-goods list. The user can toggle a product in a
 * personal list, change its basket count or open it. The fragment is passed to the adapter as its
 * BasketListener. Each basket method asks BasketRepository for a remote change, mirrors it locally
 * only on completion, then redraws one adapter row and hides the loader. The loader is a shared
 * overlay, shown for the similar-products request and the list toggle.
 */
package ru.sellezo.rublevsky.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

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

public class NewGoodsFragment extends Hilt_NewGoodsFragment implements BasketListener {

    @Inject
    public ProductRepository productRepository;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public BasketRepository basketRepository;
    FragmentTopGoodsBinding binding;
    private Loader loader;
    /**
     * Null until a list is shown, and stays null when the new-goods list is null or empty.
     */
    private ProductResizeAdapter productAdapter;
    /**
     * Kept so onDestroyView can cancel a similar-products request that is still pending.
     */
    private Disposable similarDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTopGoodsBinding.inflate(inflater, container, false);

        loader = Loader.createInstance(getContext());

        // Injection from the DATA_SCOPE Toothpick scope has to happen before setupViews, which
        // reads the repository fields.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));

        setupViews();

        return binding.getRoot();
    }

    private void setupViews() {
        binding.topBar.setBackListener(view -> Navigation.findNavController(requireView()).popBackStack());

        // Similar-products mode is chosen only when the is.same flag is true; no arguments, or a
        // missing or false flag, fall through to the new-goods branch.
        if (getArguments() != null && getArguments().getBoolean("ru.sellezo.rublevsky.is.same", false)) {

            loader.onLoader(true);

            binding.topBar.setTitle(getString(R.string.product_same));

            String guid = getArguments().getString("ru.sellezo.rublevsky.same.guid");

            // The loader stays visible until one of the two callbacks, or onDestroyView, hides it.
            similarDisposable = productRepository.getSimilarProducts(guid).subscribe(
                    list -> {
                        productAdapter = new ProductResizeAdapter(this, list, productRepository.getCategoryList(), basketRepository, this);

                        binding.topGoodsRecycler.setAdapter(productAdapter);

                        loader.onLoader(false);
                    }, e -> {
                        Log.e("TAG", "getSimilarProducts error" + e.getMessage());
                        loader.onLoader(false);
                    }
            );

        } else {
            binding.topBar.setTitle(getString(R.string.new_goods_title));

            // Shows the cached list only when it is non-null and non-empty; otherwise the recycler
            // gets no adapter and only the new-goods title is shown.
            if (productRepository.getNewGoodsList() != null && !productRepository.getNewGoodsList().isEmpty()) {
                productAdapter = new ProductResizeAdapter(this, productRepository.getNewGoodsList(), productRepository.getCategoryList(), basketRepository, this);

                binding.topGoodsRecycler.setAdapter(productAdapter);
            }
        }

    }

    /**
     * isList decides the direction: true sends a delete and false an add, both for the user id
     * from preferences. On success both paths reach successAddOrDeleteInMyList; on error only the
     * loader is hidden and the flag stays as it was.
     */
    public void addToInMyList(Product product, int position) {
        loader.onLoader(true);

        if (product.isList()) {
            productRepository.deletedInMyList(authRepository.getPrefs().getUserId(), product.getGuid()).subscribe(
                    o -> successAddOrDeleteInMyList(product.getGuid(), position)
                    , e -> {
                        Log.e("TAG", "deletedInMyList " + e.getMessage());
                        loader.onLoader(false);
                    }
            );
        } else {
            productRepository.addedInMyList(authRepository.getPrefs().getUserId(), product.getGuid()).subscribe(
                    o -> successAddOrDeleteInMyList(product.getGuid(), position)
                    , e -> {
                        Log.e("TAG", "addedInMyList " + e.getMessage());
                        loader.onLoader(false);
                    }
            );
        }
    }

    /**
     * Flips the local flag only after the server call succeeds. A negative position flips the flag
     * but redraws no row; position 4, for instance, redraws just the fifth row.
     */
    private void successAddOrDeleteInMyList(String guid, int position) {
        productRepository.changeInList(guid);

        if (position >= 0) {
            productAdapter.notifyItemChanged(position);
        }
        loader.onLoader(false);
    }

    public void chooseProduct(Product product) {
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.productFragment);
    }

    @Override
    public void addToBasket(Product product, int position) {
        BasketProduct basketProduct = new BasketProduct(1, product);
        // The local basket changes only after the remote call completes; on error the row is still
        // redrawn, against a local basket that was left unchanged.
        basketRepository.addToBasketNew(basketProduct).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                basketRepository.addToBasketLocal(product);
                successBasket(position);
            }

            @Override
            public void onError(Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void removeFromBasket(Product product, int position) {

        // Removes by guid remotely, then mirrors the removal locally on success; the error path
        // redraws the row with the local basket unchanged.
        basketRepository.removeFromBasketNew(product.getGuid()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                basketRepository.removeFromBasketLocal(product);
                successBasket(position);
            }

            @Override
            public void onError(Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void updateBasketCount(Product product, boolean isPlus, int position) {
        // Decreasing the last unit removes the product from the basket
        if (!isPlus && Objects.requireNonNull(basketRepository.getBasketNew().get(product.getGuid())).getBasketCount() <= 1) {
            removeFromBasket(product, position);
        } else {
            basketRepository.updateBasketCount(product, isPlus).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {
                    basketRepository.updateBasketLocalCount(product, isPlus);
                    successBasket(position);
                }

                // Unlike add and remove, a failed count update redraws no row; only the loader is
                // hidden.
                @Override
                public void onError(Throwable e) {
                    Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                    loader.onLoader(false);

                }
            });
        }
    }

    /**
     * Expects productAdapter to be set; position is the adapter row to redraw.
     */
    private void successBasket(int position) {
        productAdapter.notifyItemChanged(position);
        loader.onLoader(false);
    }

    @Override
    public void onDestroyView() {
        // Disposing only while the request is still pending stops its callbacks from touching the
        // binding after the view is gone, and hides the loader the request had shown.
        if (similarDisposable != null && !similarDisposable.isDisposed()) {
            similarDisposable.dispose();
            loader.onLoader(false);
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_top_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
