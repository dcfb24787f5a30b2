/*
 * Shows a two-level product catalog: a strip of category groups above one vertical list of
 * sections, each section holding a two-column product grid and linked to a tab strip. Categories
 * and goods come from ProductRepository. On a first open with no cached categories, getCategories
 * calls back getCategoriesSuccess, which loads the goods; getAllGoodsSuccess then builds the view
 * through initCreateCatalog. Going into a category runs through chooseCatalog and
 * createCatalogGroup. The repository's chosen-catalog list acts as a stack of opened categories
 * that initBackClick pops. Basket and my-list changes are written through the repositories, and
 * every registered grid is then refreshed at the changed position.
 */
package ru.sellezo.rublevsky.ui.product_catalog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ahmadhamwi.tabsync.TabbedListMediator;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.CatalogGroupAdapter;
import ru.sellezo.rublevsky.adapters.ProductAdapterGrid;
import ru.sellezo.rublevsky.adapters.ProductCatalogAdapter;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentProductCatalogBinding;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.CategoryWithPosition;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.SortProductNew;
import ru.sellezo.rublevsky.util.SortProductPriceHigh;
import ru.sellezo.rublevsky.util.SortProductPriceLow;

import toothpick.Toothpick;

/**
 * Acts as the BasketListener handed to every product grid, so basket taps in any section come back
 * to addToBasket, removeFromBasket and updateBasketCount here.
 */
public class ProductCatalogFragment extends Hilt_ProductCatalogFragment implements BasketListener {

    @Inject
    public AuthRepository authRepository;

    @Inject
    public ProductRepository productRepository;

    @Inject
    public BasketRepository basketRepository;

    @Inject
    public AddressRepository addressRepository;

    private Loader loader;

    private Prefs prefs;
    /**
     * Read from the "mainFragment" argument. While true, back clears the chosen-catalog list and
     * leaves the screen instead of stepping up one category; chooseCatalog clears it when asked.
     */
    private boolean destination = false;
    /**
     * Last vertical offset of mainNs. chooseCatalog saves it into the previous chosen category
     * when forReload is set, and createProductList scrolls back to a category's saved position.
     */
    private int scrollPosition = 0;

    /**
     * Set in onCreateView to the fragment that built its view most recently; getInstance returns
     * null until then.
     */
    private static volatile ProductCatalogFragment instance = null;

    private FragmentProductCatalogBinding binding;

    /**
     * One pool shared by all section grids, so item views recycled in one grid can be reused by
     * another.
     */
    private final RecyclerView.RecycledViewPool mSharedPool = new RecyclerView.RecycledViewPool();

    private CatalogGroupAdapter catalogGroupAdapter;
    private ProductCatalogAdapter productCatalogAdapter;
    /**
     * The sections' product lists (each grid's list, once registered by createProductList), and the
     * grids. Both are reset in createProductCatalogList so sorting and refreshes reach only the
     * current sections.
     */
    List<List<Product>> listProducts;
    List<ProductAdapterGrid> productAdapterList;
    /**
     * Vertical manager of recyclerProduct. It stays null until the first catalog build, and
     * chosenCategory uses that to ignore dialog results that arrive earlier.
     */
    LinearLayoutManager layoutManager;

    public static ProductCatalogFragment getInstance() {
        return instance;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.editGoods).setOnClickListener(view12 ->
                authRepository.navigate(R.id.action_productCatalogFragment_to_searchProductFragment));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductCatalogBinding.inflate(inflater, container, false);
        // Fills the @Inject fields from the Toothpick scope named "DATA_SCOPE"; every repository
        // call below depends on this.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        prefs = new Prefs(requireContext());
        Log.e("TAG", "onCreateView: " + prefs.getFavoriteShopId());
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        instance = this;
        loader = Loader.createInstance(getContext());
        authRepository.getMainActivity().initBottomCheck(1);
        if (getArguments() != null) {
            destination = getArguments().getBoolean("mainFragment");
        }
        authRepository.setProductCatalogFragment(this);
        Log.e("TAG", "onCreateView: " + productRepository.getCategoryList().size());
        // On the first open the catalog is built from cached categories if there are any;
        // otherwise the loader is shown and the categories are fetched with this fragment as the
        // callback. Once chooseProduct has cleared the flag, later opens rebuild straight from
        // repository data.
        if (productRepository.isOpenCatalogFirst()) {
            if (productRepository.getCategoryList() != null && productRepository.getCategoryList().size() > 0) {
                initCreateCatalog();
            } else {
                loader.onLoader(true);
                productRepository.getCategories(this);
            }
        } else {
            initCreateCatalog();
        }

        // The cast selects View's listener overload over NestedScrollView's, which a bare lambda
        // would make ambiguous.
        binding.mainNs.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> scrollPosition = scrollY);
        // Puts the selected tab's name in the header and switches its custom view to 19sp bold.
        // Unselected tabs go back to 15sp normal, the same pair createCustomTabView uses for the
        // first and the other tabs.
        binding.tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.tabText.setText(tab.getText());
                setTabTextSize(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextSize(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Opens the category dialog; its answer comes back through the fragment result listener
        // registered below.
        binding.tabTextView.setOnClickListener(view1 ->
            Navigation.findNavController(requireView()).navigate(R.id.dialogCategory));

        // The request key and the "ru.sellezo.rublevsky.category.id" bundle key must match what the
        // category dialog sends.
        getParentFragmentManager().setFragmentResultListener(
                "ru.sellezo.rublevsky.category", // Ключ результата
                this,
                (requestKey, result) -> {
                    String categoryId = result.getString("ru.sellezo.rublevsky.category.id");
                    chosenCategory(categoryId);
                }
        );

        // The address header depends on the chosen shop type. Delivery shows the saved address
        // read from the local database. Pickup shows the favourite shop's address. Any other type
        // shows a fixed label with the auto-shop text.
        if (prefs.getChosenShop() == AppConstants.SHOP_TYPE_DELIVERY) {
            addressRepository.getDb().addressesDao().getFromId(prefs.getSelectedAddressId())
                    .subscribe((result, error) -> {
                        // The database answer can arrive after the fragment is detached; this
                        // check keeps it from touching views or calling getString then.
                        if (!isAdded()) return;

                        if (result != null && result.getAddress() != null) {
                            binding.addressTxt.setText(result.getAddress());
                            binding.addressType.setText(getString(R.string.delivery));
                            binding.deliveryInfo.setVisibility(View.GONE);
                            binding.deliveryInfo.setOnClickListener(view1 ->
                                    Navigation.findNavController(requireView()).navigate(R.id.deliveryInfoDialog));
                        }
                    });
        } else if (prefs.getChosenShop() == AppConstants.SHOP_TYPE_PICKUP) {
                binding.deliveryInfo.setVisibility(View.GONE);
                // The favourite shop id must be non-empty and present in the shop map; otherwise
                // the whole address header is hidden.
                if (!prefs.getFavoriteShopId().isEmpty() && productRepository.getShopMap() != null && productRepository.getShopMap().get(prefs.getFavoriteShopId()) != null) {
                    binding.addressTxt.setText(productRepository.getShopMap().get(prefs.getFavoriteShopId()).getAddress());
                    binding.addressType.setText(getString(R.string.delivery_pickup));
                } else {
                    binding.adressView.setVisibility(View.GONE);
                }
            } else {
                binding.addressType.setText("ВЫБРАТЬ");
                binding.addressTxt.setText(getString(R.string.shop_auto));
            }
        // Built once and reused by every click on the address header.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ru.sellezo.rublevsky.my.address.change", true);
        binding.adressView.setOnClickListener(view1 -> {
            Navigation.findNavController(requireView()).navigate(R.id.myAddressesFragment, bundle);
        });
        return binding.getRoot();
    }

    /**
     * Inflates the tab view without a parent so TabLayout can attach it. Size 19 marks the
     * selected style and gets bold; any other size stays normal, matching setTabTextSize.
     */
    private View createCustomTabView(String title, int size) {

        LayoutInflater inflater = getLayoutInflater();

        // Надуваем кастомный layout для вкладки
        View tabLayout = inflater.inflate(R.layout.item_custom_tab, null);

        // Находим TextView для изменения его размера и стиля
        TextView tabTextView = tabLayout.findViewById(R.id.tabTV);
        tabTextView.setText(title);
        tabTextView.setTextSize(size);
        // Устанавливаем жирность текста
        tabTextView.setTypeface(null, size == 19 ? Typeface.BOLD : Typeface.NORMAL);

        return tabLayout;
    }

    /**
     * Requires the tab to carry the custom view from createCustomTabView, because its tabTV is
     * looked up with no null check. Every tab added by createProductCatalogList has one.
     */
    private void setTabTextSize(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        TextView tabTextView = customView.findViewById(R.id.tabTV);
        // Устанавливаем нужный размер текста для текущей вкладки
        tabTextView.setTextSize(isSelected ? 19 : 15);
        // Устанавливаем нужный стиль текста для текущей вкладки
        tabTextView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Second step of the first load: stores the categories, then requests all goods for the
     * favourite shop and user with this fragment as the callback. The loader stays visible until
     * the goods step ends.
     */
    public void getCategoriesSuccess(List<Category> categoryList) {
        productRepository.setCategoryList(categoryList);
        productRepository.getAllGoodsNew(this,
                prefs.getFavoriteShopId(),
                prefs.getUserId());
    }

    /**
     * A message containing "403" leads to MainActivity's goToExitProfile; any other error only
     * hides the loader and is logged.
     */
    public void getCategoriesError(Throwable error) {
        loader.onLoader(false);
        String errorString = error.getMessage();
        if (errorString != null && errorString.contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        }
        Log.d("ProductCatalogFragment", "getCategories error - " + errorString);
    }

    /**
     * Last step of the first load: caches the goods, then builds the catalog from the cached
     * categories.
     */
    public void getAllGoodsSuccess(List<Product> productList) {
        loader.onLoader(false);
        productRepository.setProductList(productList);
        initCreateCatalog();
    }

    /**
     * Unlike the category error, any failure without "403" here opens the connection error screen.
     */
    public void getAllGoodsError(Throwable error) {
        loader.onLoader(false);
        String errorString = error.getMessage();
        if (errorString != null && errorString.contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else {
            authRepository.navigate(R.id.errorConnectionFragment);
        }
        Log.d("ProductCatalogFragment", "getAllGoods error - " + errorString);

    }

    /**
     * Builds the top level first. If categories were opened before, it then re-enters the most
     * recent one without saving scroll; for example, with chosen [A, B] the catalog ends up on B.
     */
    private void initCreateCatalog() {
        authRepository.getMainActivity().initSearchAdapter();
        createCatalogGroup(null, productRepository.getCategoryList());

        if (productRepository.getChooseCatalogList().size() > 0) {
            int pos = productRepository.getChooseCatalogList().size() - 1;
            chooseCatalog(productRepository.getChooseCatalogList().get(pos), false, false);
        }
    }

    /**
     * Fills the group strip and the sections for one level. A category with children puts those
     * children in the strip; otherwise categoryList is used and the header takes its first name.
     * If neither applies, the strip keeps its previous adapter. Sections come from the children,
     * from the category alone when it is a leaf, or from categoryList at top level.
     */
    private void createCatalogGroup(CategoryWithPosition category, List<Category> categoryList) {
        Category currentCategory = category != null ? category.getCategory() : null;

        if (currentCategory != null && currentCategory.getChildren() != null && !currentCategory.getChildren().isEmpty()) {
            catalogGroupAdapter = new CatalogGroupAdapter(this, currentCategory.getChildren(), productRepository);
            binding.tabText.setText(currentCategory.getName());
            binding.recyclerCategory.setAdapter(catalogGroupAdapter);
        } else if (categoryList != null && !categoryList.isEmpty()) {
            catalogGroupAdapter = new CatalogGroupAdapter(this, categoryList, productRepository);
            binding.tabText.setText(categoryList.get(0).getName());
            binding.recyclerCategory.setAdapter(catalogGroupAdapter);
        }

        if (currentCategory != null) {
            if (currentCategory.getChildren().size() > 0) {
                createProductCatalogList(category, categoryList);
            } else {
                // A leaf category becomes the only section, so its own items are shown.
                List<Category> list = new ArrayList<>();
                list.add(currentCategory);
                createProductCatalogList(category, list);
            }
        } else {

            if (categoryList.size() > 0) {
                createProductCatalogList(null, categoryList);
            } else {
                createProductCatalogList(null, new ArrayList<>());
            }
        }

    }

    private void createProductCatalogList(CategoryWithPosition category, List<Category> categoryList) {

        // Can run from async callbacks after detachment; views and the context are not touched
        // then.
        if (!isAdded()) return;

        Map<String, List<Product>> categoryItemsMap = new HashMap<>();

        // Создаем и заполняем карту категорий и продуктов
        for (Category categoryItem : categoryList) {
            // Categories with null items get no map entry and are dropped below. Item ids missing
            // from the products map are skipped.
            if (categoryItem.getItems() != null) {
                List<Product> productList1 = new ArrayList<>();

                for (String item : categoryItem.getItems()) {
                    Product product = productRepository.getProductsMap().get(item);

                    if (product != null) {
                        boolean hasNewItem = productRepository.containNewGoods(product.getGuid());

                        // Добавляем продукт в начало списка, если это новый продукт
                        if (hasNewItem) {
                            // Inserting at 0 reverses the order of new goods. Items [a, b, c] with
                            // a and c new give [c, a, b].
                            productList1.add(0, product);
                        } else {
                            productList1.add(product);
                        }
                    }
                }

                // A category id that appears twice keeps only the later product list.
                categoryItemsMap.put(categoryItem.getId(), productList1);
            }
        }

        // Drops categories with no resolved products so no empty section or tab appears, from a
        // copy: the caller's list can be the repository's category list.
        categoryList = new ArrayList<>(categoryList);
        categoryList.removeIf(categoryItem -> {
            List<Product> products = categoryItemsMap.get(categoryItem.getId());
            return products == null || products.isEmpty();
        });

        // Grids register themselves again through createProductList. Every section's list is
        // sorted, also those whose grid is not bound yet.
        productAdapterList = new ArrayList<>();
        listProducts = new ArrayList<>(categoryItemsMap.values());
        productCatalogAdapter = new ProductCatalogAdapter(this, categoryList, categoryItemsMap, category);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerProduct.setLayoutManager(layoutManager);
        binding.recyclerProduct.setAdapter(productCatalogAdapter);
        // Reapplies the saved sort type. chooseCatalog resets it to 0 first, and sortProductList
        // leaves lists unsorted for 0.
        sortProductList(productRepository.getSortCatalog());


        List<Integer> firstCatalogIndexList = new ArrayList<>();

        int count = 0;
        // Clears the previous level's tabs so the indexes below start at 0.
        binding.tabCategory.removeAllTabs();

        // Инициализируем вкладки и устанавливаем начальные параметры
        for (Category item : categoryList) {
            // Tab i is linked to list position i; for example, three remaining categories give [0,
            // 1, 2].
            firstCatalogIndexList.add(count);

            TabLayout.Tab tab = binding.tabCategory.newTab().setText(item.getName());

            // Устанавливаем кастомный view для каждой вкладки
            tab.setCustomView(createCustomTabView(item.getName(), count == 0 ? 19 :15));

            // Добавляем вкладку в TabLayout
            binding.tabCategory.addTab(tab);

            count++;
        }

        // The mediator is attached only when at least one tab exists; with no tabs the list stays
        // unlinked.
        if (binding.tabCategory.getTabCount() > 0) {
            // Присоединяем TabbedListMediator
            TabbedListMediator mediatorHelper = new TabbedListMediator(
                    binding.recyclerProduct,
                    binding.tabCategory,
                    firstCatalogIndexList,
                    false);

            mediatorHelper.attach();
        }
    }


    /**
     * Called with a section's list and recycler. It registers the grid and list for sorting and
     * change notices, and lays the grid out in two columns on the shared pool. When a category is
     * given, it scrolls mainNs back to the position saved for that category.
     */
    public void createProductList(List<Product> productList, RecyclerView product_recycler, CategoryWithPosition category) {
        ProductAdapterGrid productAdapter = new ProductAdapterGrid(this, productList, this);
        productAdapterList.add(productAdapter);
        listProducts.add(productList);
        product_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        product_recycler.setRecycledViewPool(mSharedPool);
        product_recycler.setAdapter(productAdapter);

        if (category != null) {
            binding.mainNs.scrollTo(0, category.getPosition());
        }
    }


    /**
     * Opens a category level and needs a non-null category. With forReload and at least two chosen
     * entries, the second-to-last entry gets the current scroll offset; chosen [A, B] stores it in
     * A. The sort is reset to 0 before the rebuild.
     */
    public void chooseCatalog(CategoryWithPosition category, boolean destinationBoolean, boolean forReload) {
        if (forReload) {
            if (productRepository.getChooseCatalogList().size() > 1) {
                int pos = productRepository.getChooseCatalogList().size() - 2;
                productRepository.getChooseCatalogList().get(pos).setPosition(scrollPosition);
            }
        }
        if (destinationBoolean) {
            // From here on, back steps up through levels instead of leaving the screen.
            destination = false;
        }
        productRepository.setSortCatalog(0);
        createCatalogGroup(category, category.getCategory().getChildren());
    }

    /**
     * Clears the first-open flag so that returning rebuilds from cached data without fetching,
     * then stores the product in the repository before opening the product screen.
     */
    public void chooseProduct(Product product) {
        productRepository.setOpenCatalogFirst(false);
        productRepository.setCurrentProduct(product);

        authRepository.navigate(R.id.action_productCatalogFragment_to_productFragment);
    }

    /**
     * Toggles the product in the user's list: it is removed when isList is true and added
     * otherwise. Both success paths update the repository and refresh the grids; errors only log
     * and hide the loader.
     */
    public void addToInMyList(Product product, int position) {
        loader.onLoader(true);
        if (product.isList()) {
            // Удалить из моего списка
            productRepository.deletedInMyList(prefs.getUserId(), product.getGuid())
                    .subscribe(productList -> {
                                successAddOrDeleteInMyList(product.getGuid(), position);
                            },
                            error -> {
                                Log.e("TAG", "deletedInMyList " + error.getMessage());
                                loader.onLoader(false);
                            });
        } else {
            // добавить в мой список
            productRepository.addedInMyList(prefs.getUserId(), product.getGuid())
                    .subscribe(productList -> {
                                successAddOrDeleteInMyList(product.getGuid(), position);
                            },
                            error -> {
                                Log.e("TAG", "addedInMyList " + error.getMessage());
                                loader.onLoader(false);
                            });
        }
    }

    /**
     * The caller's grid is not known, so position is refreshed in every registered grid; in a grid
     * where that position holds another product, that item is simply rebound.
     */
    private void successAddOrDeleteInMyList(String guid, int position) {
        productRepository.changeInList(guid);
        for (ProductAdapterGrid temp : productAdapterList) {
            temp.notifyItemChanged(position);
        }
        loader.onLoader(false);
    }

    @Override
    public void addToBasket(Product product, int position) {
        BasketProduct basket = new BasketProduct(1, product);
        basketRepository.addToBasketNew(basket).subscribe(new CompletableObserver() {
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
    public void updateBasketCount(Product product, boolean order, int position) {
        try {
            if (!order && Objects.requireNonNull(basketRepository.getBasketNew().get(product.getGuid())).getBasketCount() <= 1) {
                removeFromBasket(product, position);
            } else {
                basketRepository.updateBasketCount(product, order)
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                basketRepository.updateBasketLocalCount(product, order);
                                successBasket(position);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Unlike add and remove, an error here leaves the grids
                                // unrefreshed.
                                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                                loader.onLoader(false);
                            }
                        });
            }
        } catch (Exception ignored) {
        }
    }

    private void successBasket(int position) {
        for (ProductAdapterGrid temp : productAdapterList) {
            temp.notifyItemChanged(position);
        }
        loader.onLoader(false);
    }

    /**
     * Stores the type, then sorts every registered list in place: 1 by SortProductPriceLow, 2 by
     * SortProductPriceHigh, 3 by SortProductNew. Any other value, such as 0, keeps the current
     * order. Every grid is then redrawn in full.
     */
    public void sortProductList(int typeSort) {
        productRepository.setSortCatalog(typeSort);

        for (List<Product> productList : listProducts) {
            switch (typeSort) {
                case 2:
                    Collections.sort(productList, new SortProductPriceHigh());
                    break;
                case 1:
                    Collections.sort(productList, new SortProductPriceLow());
                    break;
                case 3:
                    Collections.sort(productList, new SortProductNew());
                    break;
            }
        }

        for (ProductAdapterGrid temp : productAdapterList) {
            temp.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_product_catalog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }


    /**
     * While destination is set, back drops the chosen path and leaves the screen. Otherwise it
     * pops the last chosen category and reopens the previous one; if none is left, it rebuilds the
     * top level and scrolls to the top. With nothing chosen, it leaves the screen. For example,
     * chosen [A, B]: back removes B and reopens A.
     */
    public void initBackClick() {
        if (destination) {
            productRepository.getChooseCatalogList().clear();
            authRepository.popBackStack();
        } else if (productRepository.getChooseCatalogList().size() > 0) {
            int pos = productRepository.getChooseCatalogList().size() - 1;
            productRepository.getChooseCatalogList().remove(pos);
            if (productRepository.getChooseCatalogList().size() > 0) {
                pos = productRepository.getChooseCatalogList().size() - 1;
                chooseCatalog(productRepository.getChooseCatalogList().get(pos), false, false);
            } else {
                createCatalogGroup(null, productRepository.getCategoryList());
                binding.mainNs.scrollTo(0, 0);
            }
        } else authRepository.popBackStack();
    }


    @Override
    public void onResume() {
        super.onResume();
        authRepository.setCurrentFragment(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Answers the category dialog by looking up the id in the current section adapter and
     * scrolling that category's row to the top. It does nothing before the first build, while
     * layoutManager is null.
     */
    private void chosenCategory(String category) {
        if (layoutManager != null) {
            Category current = ((ProductCatalogAdapter)
                    binding.recyclerProduct.getAdapter()).getItem(category);
            binding.tabText.setText(current.getName());
            layoutManager.scrollToPositionWithOffset(
                    ((ProductCatalogAdapter)
                            binding.recyclerProduct.getAdapter()).getScrollToItemPosition(current), 0);
        }
    }
}
