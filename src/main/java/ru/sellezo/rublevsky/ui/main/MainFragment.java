/*
 * Builds the app's home screen. onCreateView binds skeleton placeholders and their adapters first,
 * fills the shop and delivery header from prefs and the repositories, wires the navigation clicks,
 * and starts the loads for banners, goods, favorites, notifications, the loyalty card and the app
 * update check. The public show, Success and Error methods take load results and turn them into
 * adapter contents, skeleton hiding and section visibility. Basket and my-list actions run through
 * repository Rx streams and then refresh the product adapters. Active orders and discount products
 * come in as LiveData tied to the view lifecycle, and onResume asks for active orders again on
 * every return to the screen.
 */
package ru.sellezo.rublevsky.ui.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.rd.PageIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ProductAdapter;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentMainBinding;
import ru.sellezo.rublevsky.models.Banner;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.CategoryWithPosition;
import ru.sellezo.rublevsky.models.ClientGood;
import ru.sellezo.rublevsky.models.NotificationMessage;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes;
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton;
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen;
import ru.sellezo.rublevsky.ui.create_new_card.success_created_card.SuccessCreatedCardBottomSheetDialog;
import ru.sellezo.rublevsky.ui.main.adapters.BannerAdapter;
import ru.sellezo.rublevsky.ui.main.adapters.MainFavoriteAdapter;
import ru.sellezo.rublevsky.ui.main.adapters.MainOrdersAdapter;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.SortProduct;
import ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.OrderDetailFragment;

@AndroidEntryPoint
public class MainFragment extends Hilt_MainFragment implements MainContract, BasketListener {

    @Inject public AddressRepository addressRepository;

    @Inject public AuthRepository authRepository;

    @Inject public ProductRepository productRepository;

    @Inject public UserRepository userRepository;

    @Inject public BasketRepository basketRepository;

    @Inject public FavorRepository favorRepository;

    /**
     * Created in onCreateView, so it is null before the view exists; every handler that reads it
     * runs after that.
     */
    private Prefs prefs;
    private FragmentMainBinding binding;
    /**
     * The first three and discountAdapter are built once in initSkeletons. productActionAdapter is
     * replaced on each createProductList call, so it only refers to the carousel built last.
     */
    private ProductAdapter productAdapter, newAdapter, productActionAdapter, discountAdapter;
    /**
     * Swapped for a new list on each createProductList call; the adapter built in that call holds
     * this same list object.
     */
    private List<Product> productList = new ArrayList<>();
    /**
     * Keyed by product guid; the value is the list of the category carousel in which that guid was
     * last listed.
     */
    private Map<String, List<Product>> mapProductCategory = new HashMap<>();
    /**
     * Keyed by category id; building a carousel again for the same id overwrites the earlier
     * adapter.
     */
    private Map<String, ProductAdapter> mapProductAdapter = new HashMap<>();
    private MainPresenter presenter;
    /**
     * The activity's launch intent, captured in onCreateView and read in onResume for the "noti"
     * extra.
     */
    private Intent intent;
    /**
     * These skeletons are created in initSkeletons and hidden by the matching result handler.
     * ordersSkeleton is also shown again in each onResume.
     */
    private SkeletonScreen qrSkeleton;
    private SkeletonScreen newProductsSkeleton;
    private SkeletonScreen topProductsSkeleton;
    private SkeletonScreen discountProductsSkeleton;
    private MainOrdersAdapter ordersAdapter;
    private SkeletonScreen ordersSkeleton;
    /**
     * Kept so the fragment can reach the menu inflated here after creation.
     */
    private Menu menu;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first stops items already in the shared menu from piling up next to main_menu
        // each time the menu is rebuilt.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
        // The activity attaches its search toolbar to the items inflated above, so this call has
        // to come after inflate.
        authRepository.getMainActivity().initSearchToolbar(menu);
        this.menu = menu;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is inflated without attaching to the container; the fragment manager
        // attaches the root returned at the end of this method.
        binding = FragmentMainBinding.inflate(inflater, container, false);
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        prefs = new Prefs(requireContext());

        // The cast means the host activity must be MainActivity, or this line throws
        // ClassCastException.
        presenter = new MainPresenter(((MainActivity) requireActivity()).getCreateCardRepository(), this);
        intent = getActivity().getIntent();

        // Must run before anything below that touches an adapter or skeleton, such as
        // qrSkeleton.hide, the LiveData observers and the load callbacks. Otherwise those fields
        // are still null.
        initSkeletons();
        authRepository.getMainActivity().initBottomCheck(0);
        // Placed after prefs is created because loadFavorite reads the user id from it.
        loadFavorite();
        initNotifications();

        // The header takes one of three forms: delivery to the saved address, pickup from a known
        // shop, or auto shop selection.
        if (prefs.getChosenShop() == AppConstants.SHOP_TYPE_DELIVERY) {
            // This uses the Single subscribe with two arguments: on success item is set, and on
            // error item is null and throwable is set. A failed lookup therefore lands in the same
            // else branch as a missing address.
            addressRepository.getDb().addressesDao().getFromId(prefs.getSelectedAddressId())
                    .subscribe((item, throwable) -> {
                        // A found address shows the delivery title with that address as subtitle
                        // and the car icon.
                        if (item != null) {
                            binding.myShopView.setVisibility(View.VISIBLE);
                            binding.myShopView.setSubTitle(item.getAddress());
                            binding.myShopView.setTitle(getString(R.string.delivery));
                            binding.myShopView.showTitleInfo(true);
                            binding.myShopView.setImageDrawable(getResources().getDrawable(R.drawable.ic_car_white, null));
                        } else {
                            binding.myShopView.setVisibility(View.VISIBLE);
                            binding.myShopView.setTitle(getString(R.string.shop_auto));
                            binding.myShopView.showTitleInfo(false);
                            binding.myShopView.setImageDrawable(getResources().getDrawable(R.drawable.ic_info, null));
                            // Keeps the same favorite shop id but switches the stored mode to
                            // auto, so later screens no longer treat the user as on delivery.
                            prefs.saveFavoriteShopId(prefs.getFavoriteShopId(), AppConstants.SHOP_TYPE_AUTO);
                        }
                    });

        } else if (prefs.getChosenShop() == AppConstants.SHOP_TYPE_PICKUP) {
            // The checks short-circuit in order, so getShopMap().get is only reached when the id
            // is non-empty and the map exists. Failing any check falls back to auto mode, the same
            // as a missing delivery address.
            if (prefs.getFavoriteShopId().isEmpty() ||
                    productRepository.getShopMap() == null ||
                    productRepository.getShopMap().get(prefs.getFavoriteShopId()) == null) {
                binding.myShopView.setVisibility(View.VISIBLE);
                binding.myShopView.setTitle(getString(R.string.shop_auto));
                binding.myShopView.showTitleInfo(false);
                binding.myShopView.setImageDrawable(getResources().getDrawable(R.drawable.ic_info, null));
                prefs.saveFavoriteShopId(prefs.getFavoriteShopId(), AppConstants.SHOP_TYPE_AUTO);
            } else {
                // Reads the same map entry the condition just confirmed is non-null, so getAddress
                // cannot hit a null shop here.
                binding.myShopView.setSubTitle(productRepository.getShopMap().get(prefs.getFavoriteShopId()).getAddress());
                binding.myShopView.setTitle(getString(R.string.delivery_pickup));
                binding.myShopView.showTitleInfo(true);
                binding.myShopView.setVisibility(View.VISIBLE);
                binding.myShopView.setImageDrawable(getResources().getDrawable(R.drawable.ic_keepup, null));
            }
        } else {
            // Any other stored shop type shows the auto header but, unlike the two fallbacks
            // above, does not rewrite prefs.
            binding.myShopView.setVisibility(View.VISIBLE);
            binding.myShopView.setTitle(getString(R.string.shop_auto));
            binding.myShopView.showTitleInfo(false);
            binding.myShopView.setImageDrawable(getResources().getDrawable(R.drawable.ic_info, null));
        }

        // The bundle is built once and reused by every click; the boolean flag goes to
        // myAddressesFragment with each navigation.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ru.sellezo.rublevsky.my.address.change", true);
        binding.myShopView.setOnClickListener(view -> Navigation.findNavController(requireView())
                .navigate(R.id.myAddressesFragment, bundle));

        binding.myFavoritesView.setOnClickListener(view -> {
            // A guest, shown by an empty user id, is sent to phone registration with cancel=true
            // instead of the favorites screen.
            if (prefs.getUserId().isEmpty()) {
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("cancel", true);
                Navigation.findNavController(requireView())
                        .navigate(R.id.registrationPhoneFragment, bundle1);
            } else {
                // A signed-in user without a card gets a dialog. Its positive button opens the
                // card-creation chooser, and its negative button only closes the dialog.
                if (prefs.getUserCard().isEmpty()) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);

                    builder.setMessage("Для выбора любимых товаров необходимо зарегистрироваться")
                            .setTitle("Любимые товары")
                            .setPositiveButton(
                                    "Зарегистрироваться",
                                    (dialog, which) -> Navigation.findNavController(requireView())
                                            .navigate(R.id.cartCreateChooserDialog)
                            )
                            .setNegativeButton(R.string.fragment_shops_cancel,
                                    (dialog, which) -> {});
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    Navigation.findNavController(requireView()).navigate(R.id.favorFragment);
                }
            }

        });
        binding.imageProfile.setOnClickListener(
                view -> Navigation.findNavController(requireView()).navigate(R.id.profileFragment)
        );

        binding.imageNotification.setOnClickListener(view -> {
            if (prefs.getUserId().isEmpty()) {
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("cancel", true);
                Navigation.findNavController(requireView())
                        .navigate(R.id.registrationPhoneFragment, bundle1);
            } else {
                Navigation.findNavController(requireView()).navigate(R.id.notiListFragment);
            }
        });

        binding.editSearch.setOnClickListener(view -> authRepository
                .navigate(R.id.action_mainFragment_to_searchProductFragment));

        // The QR card block has three states. A guest goes to registration, and a user without a
        // card goes to the card chooser; in both the skeleton is hidden at once because no card
        // data will arrive. Otherwise the presenter loads the card and successGetUserCard hides
        // the skeleton.
        if (prefs.getUserId().isEmpty()) {
            qrSkeleton.hide();
            binding.qr.setOnClickListener(view -> {
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("cancel", true);
                Navigation.findNavController(requireView())
                        .navigate(R.id.registrationPhoneFragment, bundle1);
            });
        } else if (prefs.getUserCard().isEmpty()) {
            qrSkeleton.hide();
            binding.qr.setOnClickListener(view ->
                    Navigation.findNavController(requireView()).navigate(R.id.cartCreateChooserDialog));
        } else {
            presenter.getUserCard(prefs.getUserId(), prefs.getUserCard());
        }

        binding.bannerSeeAll.setOnClickListener(view -> authRepository.navigate(R.id.bannersFragment));

        // INVISIBLE keeps the button's space in the layout. Its click listener is set anyway, but
        // it cannot be tapped while hidden.
        binding.bannerSeeAll.setVisibility(View.INVISIBLE);

        productRepository.loadBannerList(this);

        // The card-success sheet appears only when the navigation type argument matches and the
        // card-created flag is still false. Saving the flag right after showing it limits the
        // sheet to one showing.
        if (getArguments() != null) {
            if (getArguments().getString("ru.sellezo.rublevsky.navigation.type", "")
                    .equals("ru.sellezo.rublevsky.card.dialog") && !prefs.getCardCreated()) {
                new SuccessCreatedCardBottomSheetDialog()
                        .show(getParentFragmentManager(), SuccessCreatedCardBottomSheetDialog.class.getName());
                prefs.saveCardCreated(true);
            }
        }

        loadMainProducts();

        // Both observers use the view lifecycle, so they stop when this view is destroyed and are
        // registered again for each new view.
        basketRepository.getOrdersActiveData().observe(getViewLifecycleOwner(), this::updateActiveOrders);
        productRepository.getDiscountProductsData().observe(getViewLifecycleOwner(), this::initDiscountRecycler);

        // favor_info is a child of the favorites header layout, so it is looked up inside that
        // view.
        binding.myFavoritesView.findViewById(R.id.favor_info).setVisibility(View.VISIBLE);
        binding.myFavoritesView.findViewById(R.id.favor_info).setOnClickListener(
                view -> Navigation.findNavController(requireView()).navigate(R.id.favorInfoDialog));
        // Saving false makes prefs.showFirstFavor false, so initFavorites will not show the popup
        // again.
        binding.favorPopup.getRoot().findViewById(R.id.close_favor_popup).setOnClickListener(
                view -> {
                    prefs.saveFirstFavor(false);
                    binding.favorPopup.getRoot().setVisibility(View.GONE);
                });

        // An empty listener makes the text clickable, so taps on it are consumed by the popup
        // rather than reaching the views beneath.
        binding.favorPopup.getRoot().findViewById(R.id.favor_popup_txt).setOnClickListener(view -> {});

        checkUpdateApp();

        // The about-version dialog is shown once; clearing the flag right after navigating stops
        // it from appearing on later views.
        if (authRepository.getPrefs().showAboutVersion()) {
            authRepository.navigate(R.id.aboutVersionDialog);
            authRepository.getPrefs().saveAboutVersion(false);
        }

        return binding.getRoot();
    }

    /**
     * Expects a non-null list. A non-empty list shows the sales section and fills discountAdapter,
     * and an empty one hides all three sales views. The skeleton is hidden either way.
     */
    private void initDiscountRecycler(List<Product> discountProducts) {

        if (discountProducts.size() > 0) {
            binding.salesRecycler.setVisibility(View.VISIBLE);
            binding.salesDivider.setVisibility(View.VISIBLE);
            binding.salesView.setVisibility(View.VISIBLE);
            discountAdapter.updateAll(discountProducts);
            discountProductsSkeleton.hide();
            binding.salesSeeAll.setOnClickListener(view ->
                    authRepository.navigate(R.id.discountGoodsFragment));
        } else {
            binding.salesRecycler.setVisibility(View.GONE);
            binding.salesDivider.setVisibility(View.GONE);
            binding.salesView.setVisibility(View.GONE);
            discountProductsSkeleton.hide();
        }
    }

    /**
     * A null list leaves the previous orders in the adapter. The skeleton shown in onResume is
     * hidden in both cases.
     */
    private void updateActiveOrders(List<OrderHistoryRes> order) {
        if (order != null) {
            ordersAdapter.updateAll(order);
        }

        ordersSkeleton.hide();
    }

    /**
     * These two loads are repeated in getAllGoodsSuccess once the full product list is stored.
     */
    private void loadMainProducts() {
        productRepository.loadClientGoods(this);
        productRepository.loadNewGoods(this);
    }

    /**
     * Each recycler first gets its real adapter, which starts with an empty list, and then a
     * skeleton bound to that same adapter. Later hide calls reveal the adapter's rows. The MAIN_*
     * type given to each adapter is what successAddOrDeleteInMyList compares against.
     */
    private void initSkeletons() {

        qrSkeleton = Skeleton.bind(binding.qr)
                .load(R.layout.skeleton_main_qr)
                .color(R.color.recycler_shimmer_color)
                .show();

        newAdapter = new ProductAdapter(this,
                new ArrayList<>(),
                productRepository.getCategoryList(),
                true,
                ProductAdapter.MAIN_NEW,
                basketRepository,
                this
        );

        binding.newGoodsRecycler.setAdapter(newAdapter);

        newProductsSkeleton = Skeleton.bind(binding.newGoodsRecycler)
                .adapter(newAdapter)
                .load(R.layout.skeleton_product)
                .color(R.color.recycler_shimmer_color)
                .show();

        productAdapter = new ProductAdapter(this,
                new ArrayList<>(),
                productRepository.getCategoryList(),
                true,
                ProductAdapter.MAIN_CHOICE,
                basketRepository,
                this);

        binding.topGoodsRecycler.setAdapter(productAdapter);

        topProductsSkeleton = Skeleton.bind(binding.topGoodsRecycler)
                .adapter(productAdapter)
                .load(R.layout.skeleton_product)
                .color(R.color.recycler_shimmer_color)
                .show();

        ordersAdapter = new MainOrdersAdapter(new ArrayList<>(), basketRepository, res -> {
            // The selected order is stored in the repository before navigating, and its store
            // order id also goes into the detail screen's bundle.
            basketRepository.setSelectedOrder(res);
            Navigation.findNavController(requireView())
                    .navigate(R.id.orderDetailNewFragment, OrderDetailFragment.Companion.prepareBundle(res.getStoreOrderId()));
        });
        binding.mainOrders.setAdapter(ordersAdapter);

        ordersSkeleton = Skeleton.bind(binding.mainOrders)
                .adapter(ordersAdapter)
                .load(R.layout.skeletom_order_main)
                .color(R.color.skeleton_bg_color)
                .show();

        discountAdapter = new ProductAdapter(this,
                new ArrayList<>(),
                productRepository.getCategoryList(),
                true,
                ProductAdapter.MAIN_DISCOUNT,
                basketRepository,
                this);

        binding.salesRecycler.setAdapter(discountAdapter);

        discountProductsSkeleton = Skeleton.bind(binding.salesRecycler)
                .adapter(discountAdapter)
                .load(R.layout.skeleton_product)
                .color(R.color.recycler_shimmer_color)
                .show();
    }

    private void initNotifications() {
        // Runs only for a signed-in user, shown by a non-null, non-empty user id in the
        // repository's prefs. The request body is a ClientGood that carries only that id.
        if (authRepository.getPrefs().getUserId() != null && !authRepository.getPrefs().getUserId().isEmpty()) {
            try {
                ClientGood clientGood = new ClientGood();
                clientGood.setId(authRepository.getPrefs().getUserId());
                userRepository.getNotifications(clientGood)
                        .subscribe(new SingleObserver<List<NotificationMessage>>() {
                            @Override public void onSubscribe(Disposable d) {}

                            @Override public void onSuccess(List<NotificationMessage> res) {
                                // The list is cached in the repository first, because
                                // checkNotificationRead reads it from there rather than from res.
                                userRepository.setNotiList(res);
                                checkNotificationRead();
                            }

                            @Override public void onError(Throwable error) {
                                String msg = error.getMessage();
                                Log.d("NotiListFragment", "getNotifications error - " + msg);
                                // An error message containing "403" signs the user out. Any other
                                // error shows a toast built from the application context, so the
                                // toast does not need this fragment to be attached.
                                if (msg != null && msg.contains("403")) {
                                    authRepository.getMainActivity().goToExitProfile();
                                } else {
                                    Toast.makeText(App.getAppContext(),
                                            App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } catch (Exception e) {

            }
        }
    }

    /**
     * The badge shows when at least one notification has status false. For example, statuses
     * [true, false] give VISIBLE. A null or empty list, or all statuses true, gives GONE.
     */
    private void checkNotificationRead() {
        boolean isRead = false;
        if (userRepository.getNotiList() != null && !userRepository.getNotiList().isEmpty()) {
            for (NotificationMessage noti : userRepository.getNotiList()) {
                if (!noti.isStatus()) {
                    isRead = true;
                    break;
                }
            }
        }

        if (isRead) {
            binding.notificationNew.setVisibility(View.VISIBLE);
        } else {
            binding.notificationNew.setVisibility(View.GONE);
        }
    }

    private void loadFavorite() {
        // There are three paths. Cached favorites render at once. A signed-in user without a cache
        // fetches, caches and then renders. A guest renders the empty state. On a fetch error
        // nothing is rendered, so the favorites block keeps its layout state.
        if (favorRepository.getMyFavorites() != null) {
            initFavorites();
        } else {
            if (prefs.getUserId() != null && !prefs.getUserId().isEmpty()) {
                favorRepository.getMyFavor()
                        .subscribe(new SingleObserver<MyFavorRes>() {
                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onSuccess(MyFavorRes myFavorRes) {
                                favorRepository.setMyFavorites(myFavorRes);
                                initFavorites();
                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {


                            }
                        });
            } else {
                initFavorites();
            }
        }
    }

    private void initFavorites() {
        // Favorites count as present only when the cache exists and isResult is true; anything
        // else shows the empty prompt with the badge.
        if (favorRepository.getMyFavorites() != null && favorRepository.getMyFavorites().isResult()) {
            if (prefs.showFirstFavor()) {
                binding.favorPopup.getRoot().setVisibility(View.VISIBLE);
            }
            // The favorite products pass through getFilteredProductList. If nothing survives the
            // filter, none of the views below change in this branch, and only favoriteView is made
            // visible.
            List<Product> favorites = productRepository
                    .getFilteredProductList(favorRepository.getMyFavorites().getProducts());
            if (!favorites.isEmpty()) {
                MainFavoriteAdapter adapter = new MainFavoriteAdapter(this, favorites);
                binding.favoriteRecycler.setAdapter(adapter);

                binding.favoriteRecycler.setVisibility(View.VISIBLE);
                // A null end date gives a subtitle of just the prefix, with no date after it.
                binding.myFavoritesView.setSubTitle("до " + (favorRepository.getMyFavorites().getEndDate() == null
                        ? "" : favorRepository.getMyFavorites().getEndDate()));
                binding.myFavoritesView.setBadgeVisibility(false);
                binding.favoritesBorder.setVisibility(View.GONE);
                binding.favoritesEmptyPrc.setVisibility(View.GONE);
            }
        } else {
            binding.favoriteRecycler.setVisibility(View.GONE);
            binding.myFavoritesView.setSubTitle("Выберите 3 продукта");
            binding.myFavoritesView.setBadgeVisibility(true);
            binding.favoritesBorder.setVisibility(View.VISIBLE);
            binding.favoritesEmptyPrc.setVisibility(View.VISIBLE);
        }
        binding.favoriteView.setVisibility(View.VISIBLE);
    }

    /**
     * A new adapter is made on every call. A null or empty list hides the whole banner section.
     */
    public void showBanners(List<Banner> banners) {
        if (banners != null && !banners.isEmpty()) {
            BannerAdapter bannerAdapter = new BannerAdapter(this, banners, false);
            binding.bannerRecycler.setAdapter(bannerAdapter);
            binding.bannerView.setVisibility(View.VISIBLE);
        } else {
            binding.bannerView.setVisibility(View.GONE);

        }
    }

    public void selectBanner(int position) {
        // The position is stored before navigating so the banner screen can read which banner was
        // tapped.
        productRepository.setSelectedBannerPosition(position);
        authRepository.navigate(R.id.bannerFragment);
    }

    public void showTopGoods(List<Product> products) {
        // Any exception while filling the adapter is caught, and then the section is hidden and
        // its skeleton removed, the same as an empty list.
        try {
            if (products != null && !products.isEmpty()) {
                productAdapter.updateAll(products);
                topProductsSkeleton.hide();
                binding.topGoodsView.setVisibility(View.VISIBLE);
                binding.topGoodsSeeAll.setOnClickListener(
                        view -> authRepository.navigate(R.id.topGoodsFragment));
            } else {
                topProductsSkeleton.hide();
                binding.topGoodsView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.topGoodsView.setVisibility(View.GONE);
            topProductsSkeleton.hide();
        }
    }

    public void showNewGoods(List<Product> products) {
        try {
            // A non-empty list fills newAdapter, hides the skeleton and shows the section with its
            // see-all link.
            if (products != null && !products.isEmpty()) {
                newAdapter.updateAll(products);
                newProductsSkeleton.hide();
                binding.newGoodsView.setVisibility(View.VISIBLE);
                binding.newGoodsSeeAll
                        .setOnClickListener(v -> authRepository.navigate(R.id.newGoodsFragment));
            } else {
                binding.newGoodsView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            newProductsSkeleton.hide();
            binding.newGoodsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    public void getCategoriesSuccess(List<Category> categories) {

        // The categories are stored first, then every product is requested for the favorite shop
        // and the current user. The result comes back in getAllGoodsSuccess or getAllGoodsError.
        productRepository.setCategoryList(categories);

        productRepository
                .getAllGoodsNew(this, prefs.getFavoriteShopId(), prefs.getUserId());

    }

    public void getCategoriesError(Throwable throwable) {

        String msg = throwable.getMessage();
        // A "403" in the error message signs the user out, and any other failure opens the
        // connection-error screen. Both cases are logged.
        if (msg != null && msg.contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else {
            authRepository.navigate(R.id.errorConnectionFragment);
        }

        Log.d("MainFragment", "getCategories error - " + msg);
    }

    public void getAllGoodsSuccess(List<Product> products) {
        // The list is sorted in place with SortProduct before it is stored, so the repository
        // keeps the sorted order.
        Collections.sort(products, new SortProduct());
        productRepository.setProductList(products);

        // After the catalog is replaced, the goods sections, favorites and notifications are
        // loaded again.
        productRepository.loadClientGoods(this);
        productRepository.loadNewGoods(this);
        loadFavorite();
        initNotifications();

    }

    public void getAllGoodsError(Throwable throwable) {

        String msg = throwable.getMessage();
        // Only a "403" leads to an action, sign-out; other errors are just logged and the screen
        // stays as it is.
        if (msg != null && msg.contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        }
        Log.d("MainFragment", "getAllGoods error - " + msg);

    }

    /**
     * Builds one category carousel. Each call starts a new productList object, and the keys put
     * into mapProductCategory during that call map to it, so earlier keys and the earlier adapter
     * keep their own contents.
     */
    public void createProductList(@NonNull Category category, RecyclerView product_recycler, PageIndicatorView page_indicator) {

        productList = new ArrayList<>();

        List<Product> list = new ArrayList<>();
        for (String guid : category.getItems()) {
            // Each guid scans the whole product list, so the cost grows as items times products,
            // and every product with a matching guid is added.
            productRepository.getProductList().stream().filter(product -> Objects.equals(product.getGuid(), guid)).forEach(list::add);
            mapProductCategory.put(guid, productList);
        }
        Collections.sort(list, new SortProduct());
        // This copies at most MAIN_SCREEN_PRODUCT_COUNT products in sorted order. For example,
        // with a count of 10, four matches give four items and fifteen matches give the first ten.
        for (int i = 0; i < AppConfig.MAIN_SCREEN_PRODUCT_COUNT; i++) {
            if (i <= list.size() -1 ) {
                productList.add(list.get(i));
            }
        }
        LinearLayoutManager finalHorizontalLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        // Type -1 matches none of the MAIN_* checks in successAddOrDeleteInMyList, so only
        // successBasket refreshes this adapter.
        productActionAdapter = new ProductAdapter(this, productList, productRepository.getCategoryList(), true, -1, basketRepository, this);
        product_recycler.setLayoutManager(finalHorizontalLayoutManager);
        product_recycler.setAdapter(productActionAdapter);

        mapProductAdapter.put(category.getId(), productActionAdapter);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();

        // The snap helper settles the carousel on a single item after a fling.
        linearSnapHelper.attachToRecyclerView(product_recycler);

        // The indicator gets one dot per item shown, not per matching product.
        page_indicator.setCount(productList.size());

        product_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While no item is fully visible this returns -1, and the indicator keeps its last
                // selection.
                int position = finalHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position > -1) {
                    page_indicator.setSelection(position);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
    }

    public void chooseProduct(Product product) {
        // The product is stored in the repository before navigating, so the product screen can
        // read the current product.
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.action_mainFragment_to_productFragment);
    }

    public void chooseCatalog(Category category) {
        // The shared list is cleared and given a single entry, so the catalog screen opens on just
        // this category. The bundle flag tells that screen it was opened from here.
        productRepository.getChooseCatalogList().clear();
        CategoryWithPosition categoryPos = new CategoryWithPosition();
        categoryPos.setCategory(category);
        productRepository.getChooseCatalogList().add(categoryPos);
        Bundle bundle = new Bundle();
        bundle.putBoolean("mainFragment", true);
        authRepository.navigateBundle(R.id.action_mainFragment_to_productCatalogFragment, bundle);
    }

    public void addToBasket(Product product) {
        // Opens the activity's basket dialog. This differs from addToBasket(Product, int), which
        // writes to the basket directly.
        authRepository.getMainActivity().openBasketDialog(product, false);
    }

    /**
     * Used by the base class; the actual view comes from the binding in onCreateView.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView(Bundle savedInstance) {

    }


    private void checkNoti() {
        // Opens the profile when the launch intent has extras and its "noti" flag is true.
        if (intent.getExtras() != null) {
            if (intent.getBooleanExtra("noti", false)) {
                authRepository.navigate(R.id.profileFragment);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catalog sort and selected category are reset to 0 each time the home screen resumes, so
        // the catalog opened from here starts from the defaults.
        productRepository.setSortCatalog(0);
        productRepository.setSelectCategoryPosition(0);

        // The fragment registers itself as current on each resume, since other screens may have
        // replaced it meanwhile.
        authRepository.setCurrentFragment(this);

        // The profile screen removes the "noti" extra when it passes it on to the inbox, so the
        // jump to the profile happens once.
        if (intent != null) {
            if (intent.getExtras() != null) {
                if (intent.getBooleanExtra("noti", false)) {
                    checkNoti();
                }
            }
        }

        if (getArguments() != null) {
            try {
                // The arguments are cleared before navigating, so coming back to this screen does
                // not open the order-status dialog again. Any exception here, including from
                // navigation, is ignored.
                if (getArguments().getBoolean("ru.sellezo.rublevsky.order_finish")) {
                    getArguments().clear();
                    Navigation.findNavController(requireView()).navigate(R.id.orderStatusDialog);
                }
            } catch (Exception ignored) {}
        }

        // The skeleton is shown before the request; the LiveData observer then calls
        // updateActiveOrders, which hides it.
        ordersSkeleton.show();
        basketRepository.getActiveOrders();
    }

    @Override
    public void successGetUserCard(GetUserCardRes result) {
        try {
            // The work is posted to the UI thread because the caller's thread is not known. If the
            // fragment is detached, requireActivity throws, and that is caught and logged below.
            requireActivity().runOnUiThread(() -> {
                if (result.getCancel_points().isEmpty()) {
                    binding.qr.setTextForAdditionalText("1 бонус = 1 рубль");
                } else {
                    binding.qr.setTextForAdditionalText("1 бонус = 1 рубль");
                }
                // A trailing ".0" is removed, so 125.0 shows as "125". Another decimal such as
                // "12.5" keeps its point and ends in '5', which goes to the default form.
                String countBonus = result.getBonusCount().toString();
                if (countBonus.endsWith(".0")) {
                    countBonus = countBonus.substring(0, countBonus.length() - 2);
                }
                // Russian plural form of the bonus word depends on the last two digits
                boolean isEndZero = countBonus.length() >= 2 && countBonus.charAt(countBonus.length() - 2) == '1';
                // Some traces: "21" gives isEndZero false and form 1; "11" and "13" give the 5_0
                // form; "23" gives form 2_4; "5" gives the default. A single digit is shorter than
                // two characters, so isEndZero is false for it.
                switch (countBonus.charAt(countBonus.length() - 1)) {
                    case '1':
                        if (isEndZero) {
                            binding.qr.setTitleForBonus(countBonus + getString(R.string.qr_dialog_bonus_5_0));
                        } else {
                            binding.qr.setTitleForBonus(countBonus + getString(R.string.qr_dialog_bonus_1));
                        }
                        break;
                    case '2':
                    case '3':
                    case '4':
                        if (isEndZero) {
                            binding.qr.setTitleForBonus(countBonus + getString(R.string.qr_dialog_bonus_5_0));
                        } else {
                            binding.qr.setTitleForBonus(countBonus + getString(R.string.qr_dialog_bonus_2_4));
                        }
                        break;
                    default:
                        binding.qr.setTitleForBonus(countBonus + getString(R.string.qr_dialog_bonus_5_0));
                        break;
                }

                qrSkeleton.hide();

                // The QR dialog can be opened only after the card has loaded; the other two states
                // set their own click handlers in onCreateView.
                binding.qr.setRootOnClickListener(
                        view -> Navigation.findNavController(requireView())
                                .navigate(R.id.makeQrDialog));

            });
        } catch (Exception e) {
            Log.e("successGetUserCard", e.toString());
        }

    }

    public void addToInMyList(Product data, int position, int type) {
        // The current isList flag decides the action: a product already in the list is deleted,
        // and otherwise it is added. Both successes go to the same handler, and both errors are
        // only logged, so the UI stays unchanged.
        if (data.isList()) {
            productRepository.deletedInMyList(authRepository.getPrefs().getUserId(), data.getGuid())
                    .subscribe(o -> successAddOrDeleteInMyList(data.getGuid(), position, type),
                            e -> {
                                Log.e("TAG", "deletedInMyList " + e.getMessage());
                            });
        } else {
            productRepository.addedInMyList(authRepository.getPrefs().getUserId(), data.getGuid())
                    .subscribe(o -> successAddOrDeleteInMyList(data.getGuid(), position, type),
                            e -> {
                                Log.e("TAG", "addedInMyList " + e.getMessage());
                            });
        }
    }

    private void successAddOrDeleteInMyList(String guid, int position, int type) {
        // The repository's copy of the flag is flipped first. Then only the single row is redrawn,
        // in the adapter picked by type. A negative position, or a type such as -1 from a category
        // carousel, gets no redraw.
        productRepository.changeInList(guid);
        if (position >= 0) {
            if (type == ProductAdapter.MAIN_CHOICE) {
                productAdapter.notifyItemChanged(position);
            } else if (type == ProductAdapter.MAIN_NEW) {
                newAdapter.notifyItemChanged(position);
            } else if (type == ProductAdapter.MAIN_DISCOUNT) {
                discountAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void addToBasket(Product product, int position) {
        // New basket entries start at quantity 1. On completion the local basket is updated before
        // the refresh. On error the adapters are still refreshed, but without changing the local
        // state.
        BasketProduct basketProduct = new BasketProduct(1, product);
        basketRepository.addToBasketNew(basketProduct)
                .subscribe(new CompletableObserver() {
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
                    }
                });
    }

    @Override
    public void removeFromBasket(Product product, int position) {
        // This mirrors addToBasket: the local basket changes only after the remote removal
        // completes, and the adapters are refreshed in both outcomes.
        basketRepository.removeFromBasketNew(product.getGuid())
                .subscribe(new CompletableObserver() {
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
                    }
                });
    }

    @Override
    public void updateBasketCount(Product product, boolean isPlus, int position) {
        // A plus always updates. A minus updates only while the count is above 1, so 2 becomes 1,
        // while a minus at 1 removes the product instead. requireNonNull throws if a minus comes
        // for a product missing from the basket map. Errors from the update are only logged, with
        // no refresh.
        if (isPlus || Objects.requireNonNull(basketRepository.getBasketNew().get(product.getGuid()))
                .getBasketCount() > 1) {
            basketRepository.updateBasketCount(product, isPlus)
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                        }
                        @Override
                        public void onComplete() {

                            basketRepository.updateBasketLocalCount(product, isPlus);

                            successBasket(position);

                        }
                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                        }
                    });
        } else {
            removeFromBasket(product, position);
        }
    }

    /**
     * The position argument is not used. Every existing adapter is redrawn in full, so a product
     * shown in several sections updates in each. The null checks cover productActionAdapter before
     * any carousel is built.
     */
    private void successBasket(int position) {
        if (newAdapter != null)
            newAdapter.notifyDataSetChanged();
        if (productActionAdapter != null)
            productActionAdapter.notifyDataSetChanged();
        if (productAdapter != null)
            productAdapter.notifyDataSetChanged();
        if (discountAdapter != null)
            discountAdapter.notifyDataSetChanged();
    }

    private void checkUpdateApp() {
        // Uses the app update library to ask whether a newer version is available.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(requireContext());

        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();

        task.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo info) {
                View view = getView();
                // The result can arrive after the view is destroyed, so a null view skips
                // navigation. Only UPDATE_AVAILABLE opens the update dialog, and other states are
                // only logged.
                if (view != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Log.d("Update Check", "Need Update");
                    Navigation.findNavController(view).navigate(R.id.appUpdateDialog);
                }
                Log.d("Update Check", "checked");
            }
        });
        task.addOnCanceledListener(() -> Log.e("Update Check", "canceled"));
        task.addOnFailureListener(e -> Log.e("Update Check", "Failure " + e));
    }

}
