/*
 * Search screen that filters the product catalog as the user types and keeps a history of past
 * queries. Text from the search box is trimmed, debounced, saved to history when non-empty, and
 * matched against the repository's product list, and the matches replace the search adapter's
 * contents. An empty box shows the history list instead of results, and tapping a history entry
 * refills the box so it goes through the same pipeline. As a BasketListener it also handles basket
 * and "my list" actions from result rows, showing the loader while a request runs and redrawing
 * the affected row afterwards.
 */
package ru.sellezo.rublevsky.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentSearchProductBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.SearchHistory;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.ui.search.adapters.SearchAdapter;
import ru.sellezo.rublevsky.ui.search.adapters.SearchHistoryAdapter;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Toothpick;

@AndroidEntryPoint
public class SearchProductFragment extends Hilt_SearchProductFragment implements BasketListener {

    /**
     * The repositories are public so the members injector can assign them directly; onCreateView
     * injects them again through Toothpick from DATA_SCOPE.
     */
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public BasketRepository basketRepository;
    /**
     * Recreated in every onCreateView, so listeners and recyclers can be set up only after
     * inflation.
     */
    private FragmentSearchProductBinding binding;
    private SearchAdapter adapterSearch;
    private Loader loader;
    private SearchHistoryAdapter adapterSearchHistory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are built once per fragment instance rather than per view, so initRecyclers
        // reattaches the same instances whenever the view is recreated. The search adapter starts
        // empty until the first query arrives.
        adapterSearch = new SearchAdapter(this, new ArrayList<>(), adapterSearchCallback, this);
        adapterSearchHistory = new SearchHistoryAdapter(adapterSearchHistoryCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        loader = Loader.createInstance(getContext());
        binding = FragmentSearchProductBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three steps use binding, so they must run after inflation; history is loaded up
        // front so the history list has data before the first keystroke.
        setupListeners();
        initRecyclers();
        getSearchHistoryItems();
    }

    private void getSearchHistoryItems() {
        // Reads saved queries on the io scheduler and submits them to the history adapter on the
        // main thread; errors are only logged. It runs again whenever the box becomes empty and
        // after each deletion.
        productRepository.getSearchHistoryDao().getSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list ->
                        adapterSearchHistory.submitList(list), e -> {
                    Log.e("TAG", "error " + e.getMessage());
                    e.printStackTrace();
                });

    }

    public void removeFromSearchHistory(SearchHistory searchHistory) {
        // Deletes one entry on the io scheduler; on completion, delivered on the main thread, the
        // history is reloaded so the list drops the entry. Failures are only logged and leave the
        // list as it was.
        Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        productRepository.getSearchHistoryDao().remove(searchHistory);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAG", "removeFromSearchHistory Ok");
                        getSearchHistoryItems();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("TAG", "removeFromSearchHistory error = " + e.getMessage());
                    }
                });

    }

    private void initRecyclers() {
        binding.recyclerProductSearch.setAdapter(adapterSearch);
        binding.recyclerHistorySearch.setAdapter(adapterSearchHistory);
    }

    private void setupListeners() {
        binding.imageBack.setOnClickListener(view -> authRepository.popBackStack());
        // Every onTextChanged emits the whole current text, while afterTextChanged switches
        // between history and results according to whether the untrimmed text is empty.
        Observable.create(emitter -> binding.editTextSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        emitter.onNext(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        stateVisibleHistory(s.toString().isEmpty());
                    }
                })).map(s -> ((String) s).trim())
                .debounce(865, TimeUnit.MILLISECONDS)
                // non-empty queries are saved to the search history
                .map(s -> {
                    // This map sits before observeOn, so the insert runs on debounce's thread
                    // rather than the main thread. Example: typing "milk" quickly and then pausing
                    // for 865 ms emits and saves only "milk", not "m", "mi" or "mil".
                    if (!((String) s).isEmpty()) {
                        productRepository.getSearchHistoryDao().insert(new SearchHistory((String) s, System.currentTimeMillis()));
                    }
                    return s;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // This is a case-insensitive substring match on product names. Example: "mil"
                    // matches a product named "Milk" because "milk" contains "mil". A box holding
                    // only spaces is not empty, so the results list stays visible, and the trimmed
                    // "" matches every product.
                    ArrayList<Product> listSearch = (ArrayList<Product>) productRepository.getProductList().stream().filter(product -> product.getName().toLowerCase().contains(((String) s).toLowerCase())).collect(Collectors.toList());
                    adapterSearch.updateAll(listSearch);
                }, e -> {
                    Log.e("TAG", "error " + e.getMessage());
                    e.printStackTrace();
                });
    }

    /**
     * True shows the history list and reloads it from the database; false shows the results. Only
     * one of the two lists is visible at a time.
     */
    private void stateVisibleHistory(boolean state) {
        if (state) {
            binding.recyclerHistorySearch.setVisibility(View.VISIBLE);
            binding.recyclerProductSearch.setVisibility(View.GONE);
            getSearchHistoryItems();
        } else {
            binding.recyclerHistorySearch.setVisibility(View.GONE);
            binding.recyclerProductSearch.setVisibility(View.VISIBLE);
        }
    }

    private final SearchAdapter.Callback adapterSearchCallback = new SearchAdapter.Callback() {
        @Override
        public void onItemClick(Product product) {
            productRepository.setOpenCatalogFirst(false);
            productRepository.setCurrentProduct(product);
            authRepository.navigate(R.id.productFragment);
        }

        @Override
        public void onItemAddInMyList(Product product, int position) {
            addToInMyList(product, position);
        }
    };

    /**
     * Setting the text fires the TextWatcher, so the entry is searched again after the debounce
     * and inserted into history again with a new timestamp.
     */
    private final SearchHistoryAdapter.Callback adapterSearchHistoryCallback = new SearchHistoryAdapter.Callback() {
        @Override
        public void onItemDelete(SearchHistory search) {
            removeFromSearchHistory(search);
        }

        @Override
        public void onItemClick(String value) {
            binding.editTextSearch.setText(value);
        }
    };

    /**
     * If isList() is already true the product is deleted from the user's list, otherwise it is
     * added; both calls are keyed by user id and guid. The loader stays on until the success step
     * or the error branch turns it off.
     */
    public void addToInMyList(Product product, int position) {
        loader.onLoader(true);
        if (product.isList()) {
            productRepository.deletedInMyList(authRepository.getPrefs().getUserId(), product.getGuid())
                    .subscribe(o -> successAddOrDeleteInMyList(product.getGuid(), position),
                            e -> {
                                Log.e("TAG", "deletedInMyList " + e.getMessage());
                                loader.onLoader(false);
                            });
        } else {
            productRepository.addedInMyList(authRepository.getPrefs().getUserId(), product.getGuid())
                    .subscribe(o -> successAddOrDeleteInMyList(product.getGuid(), position),
                            e -> {
                                Log.e("TAG", "addedInMyList " + e.getMessage());
                                loader.onLoader(false);
                            });
        }
    }

    /**
     * Records the change through changeInList, redraws the row only when position is non-negative,
     * then hides the loader.
     */
    private void successAddOrDeleteInMyList(String guid, int position) {
        productRepository.changeInList(guid);
        if (position >= 0) {
            adapterSearch.notifyItemChanged(position);
        }
        loader.onLoader(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        authRepository.setCurrentFragment(this);
    }

    @Override
    public void addToBasket(Product product, int position) {
        // Adds one unit of the product. The local basket copy changes only when the remote call
        // completes; on error the row is still redrawn and the loader hidden.
        BasketProduct basketProduct = new BasketProduct(1, product);
        basketRepository.addToBasketNew(basketProduct).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onComplete() {
                basketRepository.addToBasketLocal(product);
                successBasket(position);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void removeFromBasket(Product product, int position) {
        // As in addToBasket, the local copy is changed only after the remote removal completes.
        basketRepository.removeFromBasketNew(product.getGuid()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onComplete() {
                basketRepository.removeFromBasketLocal(product);
                successBasket(position);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void updateBasketCount(Product product, boolean isPlus, int position) {
        // A decrement from a count of 1 becomes a full removal instead of a count of 0. Example:
        // count 3 with minus calls updateBasketCount, and count 1 with minus calls
        // removeFromBasket. Increments skip the map lookup because || short-circuits, while a
        // decrement for a guid absent from getBasketNew() throws from requireNonNull.
        if (isPlus || Objects.requireNonNull(basketRepository.getBasketNew().get(product.getGuid())).getBasketCount() > 1) {
            basketRepository.updateBasketCount(product, isPlus).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onComplete() {
                    basketRepository.updateBasketLocalCount(product, isPlus);
                    successBasket(position);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // An error here only hides the loader and does not redraw the row.
                    Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                    loader.onLoader(false);
                }
            });
        } else {
            removeFromBasket(product, position);
        }
    }

    /**
     * Shared completion step for the basket actions: redraws the row at position and hides the
     * loader.
     */
    private void successBasket(int position) {
        adapterSearch.notifyItemChanged(position);
        loader.onLoader(false);
    }
}
