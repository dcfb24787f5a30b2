/*
 * Shows the detail screen for the product held as current in productRepository, filling name,
 * price, nutrition, text blocks and an image carousel once in onCreateView, then loading similar
 * products into a horizontal list. Basket and my-list changes go through repository calls. Their
 * completion callbacks refresh either this screen's own controls (position below zero) or one row
 * of the similar-products list (position zero or above). The similar-products subscription is kept
 * in a field so that onDestroyView can dispose it.
 */
package ru.sellezo.rublevsky.ui.product;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ImagesAdapter;
import ru.sellezo.rublevsky.adapters.ProductAdapter;
import ru.sellezo.rublevsky.adapters.ProductResizeAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentProductBinding;
import ru.sellezo.rublevsky.models.Complect;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.ProductValueUtil;

/**
 * Passes itself to ProductAdapter and ProductResizeAdapter as their BasketListener, so their
 * basket buttons call back into the overrides below with a row position.
 */
public class ProductFragment extends Hilt_ProductFragment implements BasketListener {

    /**
     * Inflated in onCreateView; every view access in this class goes through it.
     */
    private FragmentProductBinding binding;
    private ProductAdapter productAdapter;
    /**
     * Stays null until getSimilarProducts succeeds, so callbacks that carry a row position of zero
     * or more depend on that load having finished.
     */
    private ProductResizeAdapter semiAdapter;
    /**
     * Read once from productRepository in onCreateView; the listeners, counter and list button all
     * act on this instance.
     */
    private Product product;
    private boolean favorite;

    private Loader loader;
    /**
     * Held so onDestroyView can dispose the similar-products subscription.
     */
    private Disposable similarDisposable;

    /**
     * Set through ProductFragment_MembersInjector before the view is created, so onCreateView can
     * use all four repositories.
     */
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public BasketRepository basketRepository;

    @Inject
    public FavorRepository favorRepository;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProductBinding.inflate(inflater, container, false);
        // Makes the activity's bottom navigation bar visible while this screen is shown.
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);

        loader = Loader.createInstance(getContext());

        // Starts with an empty list; getSimilarProducts fills it later with updateAll.
        productAdapter = new ProductAdapter(this, new ArrayList<>(), productRepository.getCategoryList(), basketRepository, this);
        product = productRepository.getCurrentProduct();
        // Needs product to be set first, because it reads product.isList().
        changeProductInListButton();

        // The carousel is built only when the image list has at least one entry; otherwise both
        // the carousel and its page indicator are hidden.
        if (product.getImages() != null && product.getImages().size() > 0) {
            createProductImages();
        } else {
            binding.recyclerTabImages.setVisibility(View.GONE);
            binding.pageIndicatorView.setVisibility(View.GONE);
        }

        // The quantity line appears only for a positive stock count.
        if (product.getStockCount() > 0) {
            binding.productQuantity.setText(ProductAdapter.getProductQuantity(product));
        } else {
            binding.productQuantity.setVisibility(View.GONE);
        }

        binding.productName.setText(product.getName());
        binding.weight.setText(getString(R.string.fragment_product_weight, product.getWeight(), product.getUnit()));

        // The composition, description and conditions blocks follow one rule: title and text are
        // shown only for non-null, non-empty text, otherwise both are hidden.
        if (product.getContents() != null && !product.getContents().isEmpty()) {
            binding.compositionTitle.setVisibility(View.VISIBLE);
            binding.compositionDesc.setVisibility(View.VISIBLE);
            binding.compositionDesc.setText(product.getContents());
        } else {
            binding.compositionTitle.setVisibility(View.GONE);
            binding.compositionDesc.setVisibility(View.GONE);
        }

        if (product.getDescription() != null && !product.getDescription().isEmpty()) {
            binding.descriptionTitle.setVisibility(View.VISIBLE);
            binding.descriptionDesc.setVisibility(View.VISIBLE);
            binding.descriptionDesc.setText(product.getDescription());
        } else {
            binding.descriptionTitle.setVisibility(View.GONE);
            binding.descriptionDesc.setVisibility(View.GONE);
        }

        if (product.getExp_date() != null && !product.getExp_date().isEmpty()) {
            binding.conditionsTitle.setVisibility(View.VISIBLE);
            binding.conditionsDesc.setVisibility(View.VISIBLE);
            binding.conditionsDesc.setText(product.getExp_date());
        } else {
            binding.conditionsTitle.setVisibility(View.GONE);
            binding.conditionsDesc.setVisibility(View.GONE);
        }

        binding.article.setText(App.getAppContext().getString(R.string.fragment_product_article) + product.getArticle());

        // Three price cases: discounted and in favourites, discounted only, and full price. For a
        // discounted favourite the lower of the discount price and 85% of the list price is shown;
        // for example, with price 200 and discount 180, 200 * 0.85 = 170 is below 180, so 170 is
        // shown, while a discount of 150 stays at 150.
        if(product.getDiscountPrice() > 0f && favorRepository.containFavor(product.getGuid())) {
            float newPrice;
            if (product.getDiscountPrice() < product.getPrice() * 0.85) {
                newPrice = product.getDiscountPrice();
            } else {
                newPrice = product.getPrice() * 0.85f;
            }
            // The (int) cast truncates, so 169.9 is shown as 169, followed by the ruble sign.
            binding.price.setText(String.format("%d",(int)newPrice) + " \u20BD");
            binding.price.setTextColor(requireContext().getColor(R.color.colorWhite));
            binding.price.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.bgFavoriteSum)));
            // The old price is struck through by an HTML <s> tag, and the
            // ProductValueUtil.initValue text is appended after it.
            binding.textPriceSaled.setText(Html.fromHtml("<s>"+String.format("%d",(int)product.getPrice()) + " \u20BD</s>"+ ProductValueUtil.initValue(product)));
        } else if (product.getDiscountPrice() > 0f) {

            float newPrice = product.getDiscountPrice();
            binding.price.setText(String.format("%d",(int)newPrice) + " \u20BD");
            binding.price.setTextColor(requireContext().getColor(R.color.colorWhite));
            binding.price.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.bgFavoriteSum)));
            binding.textPriceSaled.setText(Html.fromHtml("<s>"+String.format("%d",(int)product.getPrice()) + " \u20BD</s>"+ ProductValueUtil.initValue(product)));
        } else {
            binding.price.setText(String.format("%d",(int)product.getPrice()) + " \u20BD");
            binding.price.setTextColor(requireContext().getColor(R.color.colorBrown));
            binding.price.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.bgButton)));
            binding.textPriceSaled.setText(ProductValueUtil.initValue(product));
        }

        Complect complect = product.getComplect();
        try {
            // Before parsing, each value is stripped of every character except digits and dots, so
            // "12.5 g" becomes "12.5". A null complect or field, a value with no digits, or one
            // with two dots throws here. Because all four parses run before any setText, one bad
            // value sends all four fields to the catch block.
            float calories = Float.valueOf(product.getComplect().getCalories().replaceAll("[^\\.0123456789]", ""));
            float proteine = Float.valueOf(product.getComplect().getProteine().replaceAll("[^\\.0123456789]", ""));
            float fat = Float.valueOf(product.getComplect().getFat().replaceAll("[^\\.0123456789]", ""));
            float carbohydrates = Float.valueOf(product.getComplect().getCarbohydrates().replaceAll("[^\\.0123456789]", ""));

            // Each line shows the whole value, then its share of the daily norm to one decimal
            // place. For example, 250 calories against a norm of 2000 would show as 250/12.5%.
            binding.textCalories.setText(
                    (int)calories + "/" +
                            String.format("%.01f", calories * 100f/ AppConfig.CALORIES_NORM_G)
                                    .replace(",", ".") + "%");
            binding.textProtein.setText(
                    (int)proteine + "/" +
                            String.format("%.01f", proteine * 100f/AppConfig.PROTEINS_NORM_G)
                                    .replace(",", ".") + "%");
            binding.textFat.setText(
                    (int)fat + "/" +
                            String.format("%.01f", fat * 100f/AppConfig.FATS_NORM_G)
                                    .replace(",", ".") + "%");
            binding.textCarbohydrate.setText(
                    (int)carbohydrates + "/" +
                            String.format("%.01f", carbohydrates * 100f/AppConfig.CARBOHYDRATES_NORM_G)
                                    .replace(",", ".") + "%");
        } catch (Exception e) {
            // The fallback shows each raw string with a trailing space and leaves the view of any
            // null field untouched.
            if (complect != null) {
                if (complect.getCalories() != null) {
                    binding.textCalories.setText(complect.getCalories() + " ");
                }
                if (complect.getProteine() != null) {
                    binding.textProtein.setText(complect.getProteine() + " ");
                }
                if (complect.getFat() != null) {
                    binding.textFat.setText(complect.getFat() + " ");
                }
                if (complect.getCarbohydrates() != null) {
                    binding.textCarbohydrate.setText(complect.getCarbohydrates() + " ");
                }
            }
        }

        setListeners();
        stateButton();
        // Starts the asynchronous load; onCreateView returns without waiting for it.
        getSimilarProducts();

        if (product.getPackageStr() != null && !product.getPackageStr().isEmpty()) {
            binding.textPackage.setText(product.getPackageStr());
        } else {
            binding.textPackage.setVisibility(View.GONE);
        }

        // Runs last so the basket control reflects the basket as it stands when the view is built.
        initCounter();

        return binding.getRoot();
    }

    /**
     * Picks the control from the basket map entry for this product's guid. A count above zero
     * shows plus and minus buttons with the formatted count; a missing entry or a zero count shows
     * the plain add button bound to the stock count. Position -1 makes successBasket call this
     * method again after each change, rebuilding the control with a fresh basketProduct.
     */
    private void initCounter() {
        BasketProduct basketProduct = basketRepository.getBasketNew().get(product.getGuid());
        if (basketProduct != null && basketProduct.getBasketCount() > 0) {
            binding.addToBasket.initBasketCounter(BasketRepository.getFormatBasketCount(basketProduct),
                    view -> {
                        // The first listener increases the count, and only when checkStockAdd
                        // allows it for the current count; otherwise the tap does nothing.
                        if (BasketRepository.checkStockAdd(basketProduct.getBasketCount(), product))
                            updateBasketCount(product, true, -1);
                    },
                    view -> updateBasketCount(product, false, -1)
            );
        } else {
            binding.addToBasket.initBasketAdd(product.getStockCount(),
                    view -> addToBasket(product, -1));
        }
    }

    private void setListeners() {
        binding.imageBack.setOnClickListener(view -> {
            // Clears the repository's current product before popping back.
            productRepository.clearCurrentProduct();
            authRepository.popBackStack();
        });

        binding.buttonAddInList.setOnClickListener(view -> {
            product.setList(product.isList());
            // Position -1 makes successAddOrDeleteInMyList refresh this screen's button rather
            // than a similar-products row.
            addToInMyList(product, -1);
        });

        // Opens newGoodsFragment with the "same" flag set to true and this product's guid.
        binding.semiSeeAll.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ru.sellezo.rublevsky.is.same", true);
            bundle.putString("ru.sellezo.rublevsky.same.guid", product.getGuid());
            Navigation.findNavController(requireView()).navigate(R.id.newGoodsFragment, bundle);
        });
    }

    private void stateButton() {
        product.isList();
    }

    /**
     * Null and empty image strings are dropped, so the indicator count can be smaller than
     * product.getImages().size().
     */
    private void createProductImages() {

        List<String> imageResources = new ArrayList<>();

        for (String image : product.getImages()) {
            if (image != null && !image.isEmpty()) {
                imageResources.add(image);
            }
        }

        // The sales figure is computed only for a positive discount; otherwise 0 is passed to the
        // adapter.
        int sales =  (product.getDiscountPrice() > 0)
                ? ProductRepository.getSalesCount(product.getPrice(), product.getDiscountPrice())
                : 0;

        // The new-goods and favourite flags are read through MainActivity's repository fields, so
        // the cast throws if the host activity is of another class.
        ImagesAdapter adapter = new ImagesAdapter(this,
                imageResources,
                ((MainActivity)requireActivity()).productRepository.containNewGoods(product.getGuid()),
                ((MainActivity)requireActivity()).favorRepository.containFavor(product.getGuid()),
                sales);

        //horizontal
        final LinearLayoutManager finalHorizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerTabImages.setLayoutManager(finalHorizontalLayoutManager);
        binding.recyclerTabImages.setAdapter(adapter);
        // The snap helper makes each fling settle on an aligned image, so visible positions match
        // indicator pages.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerTabImages);
        binding.pageIndicatorView.setCount(imageResources.size());
        binding.recyclerTabImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling left selects the first visible item, and scrolling right or a dx of
                // zero selects the last, so the indicator follows the image coming into view.
                if (dx < 0) {
                    //Left
                    binding.pageIndicatorView.setSelection(finalHorizontalLayoutManager.findFirstVisibleItemPosition());
                } else {
                    //Right
                    binding.pageIndicatorView.setSelection(finalHorizontalLayoutManager.findLastVisibleItemPosition());
                }
            }
        });

    }

    private void getSimilarProducts() {
        // On success, productAdapter is updated, and recyclerOther gets a new ProductResizeAdapter
        // and layout manager on every emission. On error the failure is only logged, and
        // semiAdapter keeps its previous value.
        similarDisposable = productRepository.getSimilarProducts(product.getGuid()).subscribe(products -> {
            productAdapter.updateAll(products);
            semiAdapter = new ProductResizeAdapter(this, products, productRepository.getCategoryList(), basketRepository, this);

            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerOther.setLayoutManager(horizontalLayoutManager);
            binding.recyclerOther.setAdapter(semiAdapter);
        }, e -> {
            Log.e("TAG", "getSimilarProducts error" + e.getMessage());
        });
    }

    /**
     * Toggles the product on the user's list: deletedInMyList is called when it is already listed,
     * addedInMyList otherwise, each keyed by the stored user id and the guid. The loader stays on
     * until the request succeeds or fails; a failure only logs and hides the loader.
     */
    public void addToInMyList(Product product, int position) {
        loader.onLoader(true);
        if (product.isList()) {
            productRepository.deletedInMyList(authRepository.getPrefs().getUserId(), product.getGuid())
                    .subscribe(result -> successAddOrDeleteInMyList(product.getGuid(), position), throwable -> {
                        Log.e("TAG", "deletedInMyList " + throwable.getMessage());
                        loader.onLoader(false);
                    });
        } else {
            productRepository.addedInMyList(authRepository.getPrefs().getUserId(), product.getGuid())
                    .subscribe(result -> successAddOrDeleteInMyList(product.getGuid(), position), throwable -> {
                        Log.e("TAG", "addedInMyList " + throwable.getMessage());
                        loader.onLoader(false);
                    });
        }
    }

    /**
     * Records the change through changeInList, then refreshes a similar-products row for a
     * position of zero or more. The icon here is redrawn only when the changed guid is the one on
     * screen, so toggling a similar product leaves this button as it is.
     */
    private void successAddOrDeleteInMyList(String sqlGuid, int position) {
        productRepository.changeInList(sqlGuid);
        if (position < 0) {
            stateButton();
        } else {
            semiAdapter.notifyItemChanged(position);
        }
        if (product.getGuid().equals(sqlGuid))
            changeProductInListButton();
        loader.onLoader(false);
    }

    /**
     * Listed products get a brown tint and a checked icon; others get a grey tint and an unchecked
     * icon. Any exception while styling is caught and ignored.
     */
    private void changeProductInListButton() {
        try {
            int color, icon;
            if (product.isList()) {
                color = R.color.colorBrown;
                icon = R.drawable.ic_catalog_checked;
            } else {
                color = R.color.bgRegularGrey;
                icon = R.drawable.ic_catalog_unchecked;
            }
            binding.buttonAddInList.setBackgroundTintList(App.getAppContext().getColorStateList(color));
            binding.buttonAddInList.setImageResource(icon);
        } catch (Exception e) { }
    }

    /**
     * Makes the chosen product current, then navigates to productFragment, whose onCreateView
     * reads it from the repository.
     */
    public void chooseProduct(Product product) {
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.productFragment);
    }

    /**
     * Opens the activity's basket dialog for the product, with the flag set to false.
     */
    public void addToBasket(Product product) {
        authRepository.getMainActivity().openBasketDialog(product, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment with authRepository as the current fragment on every resume.
        authRepository.setCurrentFragment(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a late similar-products result from touching views that are already
        // gone.
        if (similarDisposable != null) {
            similarDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds one unit by writing BasketProduct(1, product) through addToBasketNew. addToBasketLocal
     * runs only on completion, but both outcomes call successBasket, so the control is rebuilt
     * either way.
     */
    @Override
    public void addToBasket(Product product, int position) {
        BasketProduct basketProduct = new BasketProduct(1, product);
        basketRepository.addToBasketNew(basketProduct).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
                basketRepository.addToBasketLocal(product);
                successBasket(position);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void removeFromBasket(Product product, int position) {
        // Same flow as addToBasket: removeFromBasketLocal runs only on completion, and both
        // outcomes refresh the UI.
        basketRepository.removeFromBasketNew(product.getGuid()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
                basketRepository.removeFromBasketLocal(product);
                successBasket(position);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void updateBasketCount(Product product, boolean isUp, int position) {
        // An increase always proceeds; a decrease proceeds only while the stored count is above 1.
        // For example, 3 becomes 2, while a decrease at 1 removes the item instead. On a decrease,
        // requireNonNull throws if the basket map has no entry for the guid.
        if (isUp || Objects.requireNonNull(basketRepository.getBasketNew().get(product.getGuid())).getBasketCount() > 1) {
            basketRepository.updateBasketCount(product, isUp).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                }

                @Override
                public void onComplete() {
                    basketRepository.updateBasketLocalCount(product, isUp);
                    successBasket(position);
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    // Unlike add and remove, a failed count change leaves the UI untouched and
                    // only hides the loader.
                    Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                    loader.onLoader(false);
                }
            });
        } else {
            removeFromBasket(product, position);
        }
    }

    /**
     * A position of zero or more refreshes that similar-products row, while a negative one
     * rebuilds this screen's basket control; the loader is hidden in both cases.
     */
    private void successBasket(int position) {
        if (position >= 0) {
            semiAdapter.notifyItemChanged(position);
        } else {
            initCounter();
        }
        loader.onLoader(false);
    }

    private void createProductNewList() {
    }
}
