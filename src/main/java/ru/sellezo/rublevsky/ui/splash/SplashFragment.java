/*
 * Runs the start-up loading chain behind the splash screen and then chooses the first working
 * screen. getShops starts the chain. Shops fill the product repository's map and list. getUser
 * then fetches the stored user, or is passed over when registration was skipped. getCategories
 * loads categories unless they are cached, and getCategoriesSuccess requests goods for the
 * favourite shop. getAllGoodsSuccess sorts and stores the goods, and startMain navigates. A "403"
 * message logs out, other failures open the connection error screen, and a missing user id without
 * skip-registration opens phone registration. Connectivity is pinged at resume, before the goods
 * request and before the final navigation.
 */
package ru.sellezo.rublevsky.ui.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.navigation.Navigation;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.models.shop.ShopsRes;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.SortProduct;

/**
 * SplashFragment_MembersInjector assigns the three public repository fields below. Every method
 * here reaches the activity, preferences and cached data through them, so they must be set before
 * initView runs.
 */
public class SplashFragment extends Hilt_SplashFragment {

    @Inject
    public AuthRepository authRepository;

    @Inject
    public ProductRepository productRepository;

    @Inject
    public BasketRepository basketRepository;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each view setup hides the bottom bar for the splash, creates the activity's remote
        // config with this fragment, and requests order statuses from the server.
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.GONE);
        authRepository.getMainActivity().createRemoteConfig(this);
        basketRepository.getOrderStatusesServer();
    }

    @Override
    public void onResume() {
        // The ping runs off the main thread. With no connectivity the error screen opens, and the
        // flag tells it whether a saved loyalty card exists. The answer can come after the loading
        // chain has left this screen, so it navigates through the activity.
        Single.fromCallable(this::isReallyOnline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> {
                    if (!online) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ru.sellezo.rublevsky.no.connection.qr.show", !authRepository.getPrefs().getUserCard().isEmpty());
                        authRepository.getMainActivity().getNavController().navigate(R.id.errorConnectionFragment, bundle);
                    }
                });
        super.onResume();
    }

    public void getShops() {
        // A fresh map is set before the request, so a repeated call starts empty instead of
        // keeping shops from an earlier load.
        productRepository.setShopMap(new ArrayMap<>());
        productRepository.getShops().subscribe(new SingleObserver<ShopsRes>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onSuccess(ShopsRes shopsRes) {
                // A null response, a null list or an empty list is treated like a network failure
                // and opens the error screen without a bundle.
                if (shopsRes != null && shopsRes.getList() != null && !shopsRes.getList().isEmpty()) {
                    for (Shop shop : shopsRes.getList()) {
                        // Null shops are skipped, and shops sharing an id overwrite each other:
                        // ids 5, 7, 5 give two entries, with key 5 holding the later shop.
                        // setShops stores the full list, nulls included.
                        if (productRepository.getShopMap() != null && shop != null) {
                            productRepository.getShopMap().put(shop.getId(), shop);
                        }
                    }
                    productRepository.setShops(shopsRes.getList());
                    getUser();
                } else {
                    Navigation.findNavController(requireView()).navigate(R.id.errorConnectionFragment);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("getShops", e.toString());
                // requireView throws once the splash has no view; that exception is ignored and no
                // navigation happens.
                try {
                    Navigation.findNavController(requireView()).navigate(R.id.errorConnectionFragment);
                } catch (Exception err) {

                }
            }
        });
    }

    public void getUser() {
        // A non-empty stored user id means the user is fetched from the server; a null or empty id
        // falls through to the skip-registration flag.
        if (authRepository.getPrefs().getUserId() != null && !authRepository.getPrefs().getUserId().isEmpty()) {
            authRepository.getUser(authRepository.getPrefs().getUserId()).subscribe(new SingleObserver<User>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(User user) {
                    // The loyalty card is saved before categories load, so the error screen's QR
                    // flag, which checks the saved card, matches the fetched user.
                    authRepository.getPrefs().saveUserCard(user.getLoyalty_card());
                    getCategories();
                }

                @Override
                public void onError(Throwable e) {
                    String error = e.getMessage();
                    // A message containing "403" logs the user out. Other errors open the error
                    // screen, as a failed shops load does.
                    if (error != null && error.contains("403")) {
                        authRepository.getMainActivity().goToExitProfile();
                    } else showLoadError();
                    Log.d("ProductCatalogFragment", "getCategories error - " + error);
                }
            });

        } else if (authRepository.getPrefs().isSkipReg()) getCategories();
        else
            // The failed ping may have opened the error screen already; the exception that
            // navigating from it throws is ignored here.
            try {
                Navigation.findNavController(requireView()).navigate(R.id.action_splashFragment_to_registrationPhoneFragment);
            } catch (Exception err) {

            }
    }

    private void getCategories() {
        // A cached non-empty category list skips the request and goes straight to
        // getCategoriesSuccess; a null or empty one starts a load with this fragment passed in.
        if (productRepository.getCategoryList() == null || productRepository.getCategoryList().isEmpty())
            productRepository.getCategories(this);
        else getCategoriesSuccess();
    }

    public void getCategoriesError(Throwable throwable) {
        String error = throwable.getMessage();
        // Any message containing "403" anywhere logs out; a null message or any other text opens
        // the error screen.
        if (error != null && error.contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else showLoadError();
        Log.d("ProductCatalogFragment", "getCategories error - " + error);
    }

    public void getCategoriesSuccess() {
        // A detached fragment returns at once, since the navigation below needs the fragment's
        // view.
        if (!isAdded())
            return;
        // Any exception from these steps, such as navigating with no view, is swallowed and the
        // splash stays on screen.
        try {
            // This ping runs on the calling thread and blocks it until the ping process exits,
            // unlike the scheduled pings in onResume and startMain.
            if (isReallyOnline()) {
                if (!authRepository.getPrefs().isSkipReg() && (authRepository.getPrefs().getUserId() == null || authRepository.getPrefs().getUserId().isEmpty())) {
                    Navigation.findNavController(requireView()).navigate(R.id.action_splashFragment_to_registrationPhoneFragment);
                } else {
                    // With no favourite shop saved, the first loaded shop becomes the favourite,
                    // marked SHOP_TYPE_AUTO, and the goods request below uses its id.
                    if (authRepository.getPrefs().getFavoriteShopId().isEmpty())
                        authRepository.getPrefs().saveFavoriteShopId(productRepository.getLoadedShops().get(0).getId(), AppConstants.SHOP_TYPE_AUTO);
                    // The main product is cleared before goods for the favourite shop and user id
                    // are requested, with this fragment passed to the repository.
                    productRepository.clearMainProduct();
                    productRepository.getAllGoodsNew(this, authRepository.getPrefs().getFavoriteShopId(), authRepository.getPrefs().getUserId());
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ru.sellezo.rublevsky.no.connection.qr.show", !authRepository.getPrefs().getUserCard().isEmpty());
                Navigation.findNavController(requireView()).navigate(R.id.errorConnectionFragment, bundle);
            }
        } catch (Exception err) {

        }
    }

    public void getAllGoodsSuccess(List<Product> products) {
        // The received list is sorted in place with SortProduct, so the repository stores that
        // same sorted list.
        Collections.sort(products, new SortProduct());
        productRepository.setProductList(products);
        startMain();
    }

    public void getAllGoodsError(Throwable throwable) {
        String error = throwable.getMessage();
        if (error != null && error.contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else showLoadError();
        Log.d("MainFragment", "getAllGoods error - " + error);
    }

    // A failed user, categories or goods load ends on the error screen instead of the splash.
    // Once the splash is gone there is no view, and the exception is ignored.
    private void showLoadError() {
        try {
            Navigation.findNavController(requireView()).navigate(R.id.errorConnectionFragment);
        } catch (Exception err) {

        }
    }

    private void startMain() {
        // The ping runs off the main thread; the next screen is chosen when it answers.
        Single.fromCallable(this::isReallyOnline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> {
                    try {
                        // When online, a user who has no id and hasn't skipped registration goes
                        // to phone registration, and everyone else goes to the main screen. When
                        // offline, neither branch runs and the splash stays.
                        if (!authRepository.getPrefs().isSkipReg() && (authRepository.getPrefs().getUserId() == null || authRepository.getPrefs().getUserId().isEmpty()) && online) {
                            Navigation.findNavController(requireView()).navigate(R.id.action_splashFragment_to_registrationPhoneFragment);
                        } else if (online) {
                            Navigation.findNavController(requireView()).navigate(R.id.action_splashFragment_to_mainFragment);
                        }
                    } catch (Exception err) {
                        Log.e("startMain", err.toString());
                    }
                });
    }

    // Checks real connectivity with AppConfig.PING_COMMAND (by default one ping to a public DNS
    // server).
    private boolean isReallyOnline() {
        // Exit value 0 means the ping got a reply. Any other exit code, an IOException starting
        // the process, or an interruption while waiting returns false. The process is destroyed
        // whenever it was started.
        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {
            ipProcess = runtime.exec(AppConfig.PING_COMMAND);
            int     exitValue = ipProcess.waitFor();
            return (exitValue == 0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (ipProcess != null) ipProcess.destroy();
        }
        return false;
    }
}
