/*
 * Hosts the app's single-activity navigation shell: it inflates the layout, wires the bottom
 * navigation bar, the floating QR button and the basket summary bar to a NavController, and shows
 * or hides them as destinations change or the soft keyboard opens. It registers itself with the
 * auth and product repositories so fragments and repositories can call back into its public
 * methods for login and logout, profile loading, push-token upload, notifications, search, ratings
 * and dialogs. Server calls go through the injected repositories as RxJava Singles, and a 403 in
 * an error usually leads to goToExitProfile. A broadcast receiver registered in onResume and
 * unregistered in onPause reloads notifications, and two update checks run at startup.
 */
package ru.sellezo.rublevsky;

import static android.view.KeyEvent.KEYCODE_ENTER;
import static ru.sellezo.rublevsky.data.PermissionConstants.PERMISSION_LOCATION;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import ru.sellezo.rublevsky.adapters.AutoCompleteProductAdapter;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.CreateCardRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.RegRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.ActivityMainBinding;
import ru.sellezo.rublevsky.models.AddToFavorites;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.AppRating;
import ru.sellezo.rublevsky.models.ClientGood;
import ru.sellezo.rublevsky.models.NotificationMessage;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.models.appUpdate.AppUpdateRes;
import ru.sellezo.rublevsky.models.basket.BasketLocalState;
import ru.sellezo.rublevsky.ui.app_rating.AppRatingPopup;
import ru.sellezo.rublevsky.ui.popup.BasketDialog;
import ru.sellezo.rublevsky.ui.popup.NotificationPopup;
import ru.sellezo.rublevsky.ui.splash.SplashFragment;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.DateTimeUtil;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevskyKotlin.ui.appUpdate.ActivityAppUpdate;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    /**
     * Local preference store, created in onCreate; it holds the user id, card, chosen shop and the
     * date the banner was last shown.
     */
    private Prefs prefs;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Progress overlay; network callbacks switch it off on both success and error so it does not
     * stay visible.
     */
    private Loader loader;
    /**
     * Taken from the NavHostFragment in onCreate; every navigate call here depends on it, so none
     * of them may run before that point.
     */
    private NavController navController;
    /**
     * Public so that other classes can reach the bar and the QR button directly; their visibility
     * is driven by the destination listener and the keyboard listener.
     */
    public BottomNavigationView bottomNavigationView;
    public CardView bottomQr;
    private ActivityMainBinding binding;
    private UserUpdate userUpdate;
    private View badge_profile;
    private TextView badge_profile_txt;

    private BottomNavigationItemView profile_view;
    private AutoCompleteTextView search;
    /**
     * Backing list for the search adapter; it is cleared and refilled in place from the product
     * repository instead of being replaced.
     */
    private List<Product> productList = new ArrayList<>();
    private AutoCompleteProductAdapter adapter;
    private UpdateNoti receiver;
    private ViewGroup rootLayout;
    /**
     * Visibility the bottom bar had when the keyboard last opened, restored when it closes; starts
     * as GONE.
     */
    private int bnmVisibilityState = View.GONE;
    private boolean keyboardListenersAttached = false;
    /**
     * Id of the current navigation destination, or -1 until the first destination change; the
     * basket visibility checks and the keyboard listener read it.
     */
    private int currentDestination = -1;
    private boolean isBanner = true;

    /**
     * Repositories injected by Hilt; they are filled in before the body of onCreate runs, so
     * onCreate can already use them.
     */
    @Inject
    public UserRepository userRepository;
    @Inject
    public RegRepository regRepository;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public FavorRepository favorRepository;
    @Inject
    public BasketRepository basketRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public CreateCardRepository createCardRepository;
    @Inject
    public AddressRepository addressRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injection happens in this super call, so the injected repositories are used only
        // after it.
        super.onCreate(savedInstanceState);

        // Ignore change font size
        Configuration configuration = getResources().getConfiguration();
        // Forcing fontScale to 1 and setting scaledDensity to density makes sp sizes render like
        // dp, so the layout ignores the system font size; for example, at density 3.0 a 14sp text
        // becomes 42px whatever the user's font scale is.
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        // The binding must be inflated before the bottom bar, the QR button and the basket views
        // below are read from it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        bottomNavigationView = binding.bottomNavigationView;
        bottomQr = binding.bottomQr;
        prefs = new Prefs(this);

        toolbarMain();

        // Built on the application context, not the activity context.
        loader = Loader.createInstance(getApplicationContext());

        // Both repositories get a reference to this activity so they can navigate or call back
        // into it, for example authRepository.navigate and getMainActivity().goToExitProfile.
        authRepository.setMainActivity(this);
        productRepository.setMainActivity(this);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        // Restores the logged-in flag from the stored "CheckAuth" preference; goToExitProfile and
        // the 403 branches reset the same key to false.
        if (authRepository.getPrefs().getSp().getBoolean("CheckAuth", false)) {
            authRepository.login = true;
        } else {
            authRepository.login = false;
        }

        // Remote Config is given default settings only; no fetch happens here.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Handles the four items listed in the switch; any other item id falls through and
        // navigates nowhere.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.bottom_navigation_shops:
                    item.setChecked(true);
                    navController.navigate(R.id.shopsMapFragment);
                    break;
                case R.id.bottom_navigation_list:
                    item.setChecked(true);
                    navController.navigate(R.id.myListFragment);
                    break;
                case R.id.bottom_navigation_catalog:
                    // Opening the catalog from the bar clears the chosen catalog path and resets
                    // the selected category to the first one, so the catalog always starts at its
                    // top level.
                    productRepository.getChooseCatalogList().clear();
                    productRepository.setSelectCategoryPosition(0);
                    item.setChecked(true);
                    navController.navigate(R.id.action_Activity_to_productCatalogFragment);
                    break;
                case R.id.bottom_navigation_main:
                    item.setChecked(true);
                    navController.navigate(R.id.action_Activity_to_mainFragment);
                    break;
            }
            // Returning false stops the view from marking the item as selected, which is why each
            // case calls setChecked itself before navigating.
            return false;
        });

        // Runs on every destination change; it records the destination for later checks, then
        // decides the basket bar and the bottom bar visibility.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            currentDestination = destination.getId();

            // The basket bar appears only on the main, catalog and product screens, and only when
            // the basket has items.
            if (destination.getId() == R.id.mainFragment || destination.getId() == R.id.productCatalogFragment || destination.getId() == R.id.productFragment) {
                if (basketRepository.getBasketNew() != null && !basketRepository.getBasketNew().isEmpty())
                    binding.basketView.setVisibility(View.VISIBLE);
                else binding.basketView.setVisibility(View.GONE);

            } else binding.basketView.setVisibility(View.GONE);



            // For the QR dialog and the connection error screen the bottom bar and QR button keep
            // whatever visibility they had before.
            if (destination.getId() == R.id.makeQrDialog || destination.getId() == R.id.errorConnectionFragment) {
                return;
            }


            // Full-screen flows such as registration, splash, onboarding, addresses, product
            // images and the basket steps hide the bottom bar and the QR button; every other
            // destination shows them.
            if (destination.getId() == R.id.createNewCardFragment || destination.getId() == R.id.changeNumberFragment
                    || destination.getId() == R.id.registrationPhoneFragment || destination.getId() == R.id.registrationSmsFragment
                    || destination.getId() == R.id.splashFragment || destination.getId() == R.id.onboardingFragment
                    || destination.getId() == R.id.productImagesFragment || destination.getId() == R.id.myAddressesFragment
                    || destination.getId() == R.id.createEditAddressFragment || destination.getId() == R.id.searchAddressFragment
                    || destination.getId() == R.id.mapAddressesFragment || destination.getId() == R.id.addressFirstCreateFragment
                    || destination.getId() == R.id.addressStartFragment || destination.getId() == R.id.selfPickupFragment
                    || destination.getId() == R.id.basketPayFragment || destination.getId() == R.id.basketBonusFragment
                    || destination.getId() == R.id.basketFragment || destination.getId() == R.id.basketDeliveryDialog) {
                bottomNavigationView.setVisibility(View.GONE);
                bottomQr.setVisibility(View.GONE);
            } else {
                bottomNavigationView.setVisibility(View.VISIBLE);
                bottomQr.setVisibility(View.VISIBLE);
            }
        });

        keyboardVisibilityListener();

        // Помечаем запуск из уведомления
        if (getIntent().getExtras() != null && getIntent().getExtras().get("id") != null) {
            // An "id" extra in the launch intent marks the launch as coming from a notification by
            // adding "noti" = true to the same intent.
            getIntent().putExtra("noti", true);
        }
        // The QR button routes by account state: with no user id it opens phone registration with
        // cancel = true, with a user but no card it opens the card chooser, and otherwise it opens
        // the QR dialog.
        bottomQr.setOnClickListener(view -> {
            if (prefs.getUserId().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("cancel", true);
                navController.navigate(R.id.registrationPhoneFragment, bundle);
            } else if (prefs.getUserCard().isEmpty()) {
                navController.navigate(R.id.cartCreateChooserDialog);
            } else {
                navController.navigate(R.id.makeQrDialog);
            }
        });

        // The basket bar asks for registration first when no user id is stored, otherwise it opens
        // the basket.
        binding.basketView.setOnClickListener(view -> {
            if (prefs.getUserId().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("cancel", true);
                navController.navigate(R.id.registrationPhoneFragment, bundle);
            } else {
                navController.navigate(R.id.action_Activity_to_basketFragment);
            }
        });

        // The intro banner plays only for a user without an id or without a card.
        if (prefs.getUserId().isEmpty() || prefs.getUserCard().isEmpty())
            initBanner();
        // The basket bar starts observing local basket state before the two update checks start.
        initBasketView();
        checkUpdateApp();
        checkUpdateAppBackEnd();
    }

    /**
     * Observes with this activity as lifecycle owner, so updates arrive only while the activity is
     * started and stop when it is destroyed.
     */
    private void initBasketView() {
        basketRepository.getBasketLocalStateData().observe(this, this::updateBasketView);
    }

    /**
     * Refreshes the count and total text, then applies the same screen rule as the destination
     * listener; a null state hides the bar.
     */
    private void updateBasketView(BasketLocalState basketLocalState) {
        if (basketLocalState != null) {
            binding.basketViewCount.setText(String.valueOf(basketLocalState.getBasketProductCount()));
            // The total goes through BasketRepository.formatMoney and then into the show_price
            // string template.
            binding.basketViewTotal.setText(getString(R.string.show_price, BasketRepository.formatMoney(basketLocalState.getBasketPriceTotal())));
            // The delivery row is always hidden here, so the ConstraintSet below pins the title's
            // top and bottom to the basket bar with zero margin, centring it vertically in the
            // space left.
            binding.basketViewDelivery.setVisibility(View.GONE);
            binding.basketViewDeliveryIcon.setVisibility(View.GONE);
            binding.deliveryInfo.setVisibility(View.GONE);
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.basketView);
            set.connect(binding.basketViewTitle.getId(), ConstraintSet.TOP, binding.basketView.getId(), ConstraintSet.TOP, 0);
            set.connect(binding.basketViewTitle.getId(), ConstraintSet.BOTTOM, binding.basketView.getId(), ConstraintSet.BOTTOM, 0);
            set.applyTo(binding.basketView);
            if (basketLocalState.getBasketProductCount() > 0) {
                if (currentDestination == R.id.mainFragment || currentDestination == R.id.productCatalogFragment || currentDestination == R.id.productFragment)
                    binding.basketView.setVisibility(View.VISIBLE);
                else binding.basketView.setVisibility(View.GONE);

            } else binding.basketView.setVisibility(View.GONE);
            // When an item was just added and the chosen shop type is the automatic one, the user
            // is sent to pick an address or shop.
            if (basketLocalState.isAdd() && prefs.getChosenShop() == AppConstants.SHOP_TYPE_AUTO) {
                navController.navigate(R.id.addressStartFragment);
            }
        } else {
            binding.basketView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the banner video from a raw app resource and starts playback; showBanner runs only
     * once the player reports it is prepared.
     */
    public void initBanner() {
        binding.mainBanner.setVisibility(View.VISIBLE);
        binding.mainBannerSkip.setVisibility(View.GONE);
        // The resource is addressed by numeric id inside an android.resource URI built from the
        // package name.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131886083");
        binding.mainBanner.setVideoURI(uri);
        binding.mainBanner.start();

        // The two empty click listeners below make the banner views clickable, so taps are
        // consumed by them and do not reach the views beneath.
        binding.mainBanner.setOnPreparedListener(mp -> showBanner());
        binding.mainBanner.setOnClickListener(view -> {
        });
        binding.mainBannerView.setOnClickListener(view -> {
        });

    }

    /**
     * Records today's date in prefs, shows the banner with its skip button, and fills a progress
     * bar over ten seconds while the video plays.
     */
    public void showBanner() {
        prefs.saveBanner(DateTimeUtil.getCurrentDate());
        binding.mainBannerView.setVisibility(View.VISIBLE);
        binding.mainBanner.setVisibility(View.VISIBLE);
        binding.mainBannerSkip.setVisibility(View.VISIBLE);

        // Animates 0 to 100 over 10 000 ms; each frame rounds the float, so 37.6 becomes progress
        // 38.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(10000L);
        animator.addUpdateListener(anim -> {
            Integer val = Math.round((Float) anim.getAnimatedValue());
            binding.mainBannerProgress.setProgress(val);
        });
        animator.start();
        // Skip cancels the progress animation, hides all banner views and stops playback;
        // finishing the video hides the views the same way.
        binding.mainBannerSkip.setOnClickListener(view -> {
            try {
                animator.cancel();
            } catch (Exception ignore) {
            }
            binding.mainBannerView.setVisibility(View.GONE);
            binding.mainBanner.setVisibility(View.GONE);
            binding.mainBannerSkip.setVisibility(View.GONE);
            binding.mainBanner.stopPlayback();
        });
        binding.mainBanner.setOnCompletionListener(mp -> {
            binding.mainBannerView.setVisibility(View.GONE);
            binding.mainBanner.setVisibility(View.GONE);
            binding.mainBannerSkip.setVisibility(View.GONE);
            binding.mainBanner.stopPlayback();
        });
    }

    /**
     * Entry point used by the splash screen; the remote-config flag is set to false here, and
     * initStart sets it back to true once the local basket and address databases are initialized.
     */
    public void createRemoteConfig(SplashFragment splashFragment) {
        authRepository.setInitRemoteConfig(false);
        initStart(splashFragment);
    }

    /**
     * Order matters: both databases are initialized before the flag is set to true and before the
     * splash screen is asked to load shops.
     */
    private void initStart(SplashFragment splashFragment) {
        basketRepository.initBasketDb();
        addressRepository.initAddressDb();
        authRepository.setInitRemoteConfig(true);
        splashFragment.getShops();
    }

    /**
     * Maps a tab index to a bottom item and checks it without navigating: 0 main, 1 catalog, 2
     * basket, 3 shops, 4 list; any other index changes nothing. For example, initBottomCheck(2)
     * checks the basket item.
     */
    public void initBottomCheck(int position) {
        switch (position) {
            case 0:
                bottomNavigationView.getMenu().findItem(R.id.bottom_navigation_main).setChecked(true);
                break;
            case 1:
                bottomNavigationView.getMenu().findItem(R.id.bottom_navigation_catalog).setChecked(true);
                break;
            case 2:
                bottomNavigationView.getMenu().findItem(R.id.bottom_navigation_basket).setChecked(true);
                break;
            case 3:
                bottomNavigationView.getMenu().findItem(R.id.bottom_navigation_shops).setChecked(true);
                break;
            case 4:
                bottomNavigationView.getMenu().findItem(R.id.bottom_navigation_list).setChecked(true);
                break;
        }
    }

    /**
     * Sets the count text and applies the same rule as updateBasketView: visible only for a count
     * above zero and only on the main, catalog or product screen.
     */
    public void setCountBasket(int count) {
        binding.basketViewCount.setText(String.valueOf(count));
        if (count > 0) {
            if (currentDestination == R.id.mainFragment || currentDestination == R.id.productCatalogFragment || currentDestination == R.id.productFragment)
                binding.basketView.setVisibility(View.VISIBLE);
            else binding.basketView.setVisibility(View.GONE);
        } else binding.basketView.setVisibility(View.GONE);
    }

    /**
     * Shows the profile badge for a count above zero and hides it for zero or less.
     */
    public void setCountProfile(int count) {
        badge_profile_txt.setText(String.valueOf(count));
        if (count > 0) badge_profile_txt.setVisibility(View.VISIBLE);
        else badge_profile_txt.setVisibility(View.GONE);
    }

    /**
     * Marks the main tab as checked itself, because navigating alone does not update the bar.
     */
    public void goToMain() {
        bottomNavigationView.getMenu().findItem(R.id.bottom_navigation_main).setChecked(true);
        navController.navigate(R.id.action_Activity_to_mainFragment);
    }

    /**
     * Loads the profile only when a user id is stored; with an empty id nothing happens. needToken
     * also uploads the push token and loads notifications after the profile arrives.
     */
    public void initUser(boolean needToken) {
        String userId = authRepository.getPrefs().getUserId();
        if (!userId.isEmpty()) {
            User user = new User();
            user.setId(userId);

            userRepository.getProfile(user).subscribe(new SingleObserver<User>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(User response) {
                    Log.d("MainActivity", "getProfileSuccessful = " +
                            response.toString());
                    loader.onLoader(false);

                    // The loaded user is stored in authRepository before the address match and the
                    // favorites reset, both of which read repository state.
                    authRepository.setUser(response);
                    if (response.getAddresses() != null)
                        for (Address address : response.getAddresses()) {
                            // An address is chosen for orders when its id equals the stored
                            // "UserAddress" id.
                            if (authRepository.getPrefs().getSp().getString("UserAddress", "").equals(address.getId()))
                                productRepository.setOrderAddress(address);
                        }
                    // getFavorites acts only when authRepository has a user, which the line above
                    // has just set.
                    getFavorites();

                    if (needToken) {
                        updateToken(response);
                        initNotifications();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loader.onLoader(false);
                    // A "403" anywhere in the error text logs the user out locally without
                    // navigating; any other error asks for a remote-config reload and opens the
                    // connection error screen.
                    if (e.toString().contains("403")) {
                        authRepository.getPrefs().getSp().edit().putBoolean("CheckAuth", false).apply();
                        authRepository.login = false;
                        authRepository.setUser(null);
                    } else {
                        authRepository.setNeedRemoteConfig(true);
                        authRepository.navigate(R.id.errorConnectionFragment);
                    }
                    Log.d("MainActivity", "getProfileError = " + e.getMessage());
                }
            });
        }
    }

    /**
     * Asks Firebase Messaging for the device token asynchronously; on failure it only logs, on
     * success it sends the token to the server with the user's current profile fields.
     */
    public void updateToken(User response) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("MainActivity", "getInstanceId failed", task.getException());
                        return;
                    }
                    // передаем токен приложения на сервер
                    updateToken(response, task.getResult());
                });
    }

    /**
     * передача токена приложения на сервер
     *
     * @param response user
     * @param token    - token приложения
     */
    private void updateToken(User response, String token) {
        // The value returned by the repository, not the raw token, is what gets stored on the
        // cached user and sent in the update.
        String firebase_token = userRepository.updateToken(token, authRepository.getPrefs().getUserId());
        Log.d("MainActivity", "User FB Token - " + firebase_token);
        User user = authRepository.getUser();
        if (user != null) user.setFirebase_token(firebase_token);

        // Name, email and birth date are copied only when present, so null fields are not set on
        // the update; the notification flags are always copied.
        UserUpdate userUpdate = new UserUpdate();
        userUpdate.setId(response.getId());
        userUpdate.setFirebase_token(firebase_token);
        if (response.getFirstname() != null) userUpdate.setFirstname(response.getFirstname());
        if (response.getLastname() != null) userUpdate.setLastname(response.getLastname());
        if (response.getEmail() != null) userUpdate.setEmail(response.getEmail());
        if (response.getDate_of_birth() != null)
            userUpdate.setDate_of_birth(response.getDate_of_birth());
        userUpdate.setNotify_by_email(response.getNotify_by_email());
        userUpdate.setNotify_by_pushes(response.getNotify_by_pushes());
        userUpdate.setNotify_promotions(response.getNotify_promotions());

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the loader and navigation may be touched.
        userRepository.updateProfile(userUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUserSuccessful, this::updateUserError);
    }

    private void updateUserError(Throwable throwable) {
        Log.d("MainActivity", "updateUserError = \n" + throwable.getMessage());
        // Checks toString, which includes the exception class as well as its message.
        if (throwable.toString().contains("403")) goToExitProfile();
        loader.onLoader(false);
    }

    private void updateUserSuccessful(Object response) {
        Log.d("MainActivity", "updateUserSuccessful = " + response);
        loader.onLoader(false);
    }

    /**
     * Marks the user as logged in, opens the profile and then asks for location permission.
     */
    public void regSuccess() {
        authRepository.login = true;
        navController.navigate(R.id.action_authFragment_to_profileFragment);

        checkPermission(PERMISSION_LOCATION);
    }

    // Выход из профиля
    public void goToExitProfile() {
        // Clears the same "CheckAuth" flag that onCreate reads, so the next launch also starts
        // logged out.
        authRepository.getPrefs().getSp().edit().putBoolean("CheckAuth", false).apply();
        authRepository.login = false;

        authRepository.setUser(null);
        navController.navigate(R.id.registrationPhoneFragment);
    }

    // избранные из базы
    public void getFavorites() {
        // With a loaded user the favorite product ids are reset to a new empty list; without a
        // user nothing changes.
        if (authRepository.getUser() != null) {
            AddToFavorites item = new AddToFavorites();
            item.setUser_id(prefs.getUserId());
            productRepository.setFavoriteProductsIds(new ArrayList<>());

        }
    }

    /**
     * Only delegates to openPopupNotifications; it runs after location permission is found
     * granted.
     */
    protected void getLocation() {
        openPopupNotifications();
    }

    private void openPopupNotifications() {
        // The popup is shown only when notifications are disabled for the app; otherwise nothing
        // happens.
        boolean notif = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        if (!notif) {
            NotificationPopup customDialog = new NotificationPopup(this, true);
            Window window = customDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touching outside does not dismiss the popup, so it must be closed through its own
            // controls.
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        }
    }

    /**
     * Opens the system notification settings for this app; both the older "app_package"/"app_uid"
     * extras and the platform package extra are set so the settings screen can find the package.
     */
    public void openSettings() {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        localIntent.putExtra("app_package", getPackageName());
        localIntent.putExtra("app_uid", getApplicationInfo().uid);
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        startActivity(localIntent);
    }

    /**
     * Only the location code is handled; without the permission it starts a request whose answer
     * comes back in onRequestPermissionsResult, and with it granted it goes straight to
     * getLocation.
     */
    public void checkPermission(int code) {
        try {
            if (code == PERMISSION_LOCATION) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_LOCATION);
                } else {
                    getLocation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // при прерванном запросе массивы приходят пустыми
        if (permissions.length == 0 || grantResults.length == 0) return;
        // Both outcomes end in the notifications popup check, since getLocation calls
        // openPopupNotifications as well; only the first permission entry is inspected.
        if (requestCode == PERMISSION_LOCATION && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            openPopupNotifications();
        } else if (requestCode == PERMISSION_LOCATION && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }


    /**
     * Takes the SearchView from the menu's search item, tints its close button white, and fills
     * the autocomplete from the product repository's current list. It must run before
     * initSearchAdapter, which relies on the search field set here.
     */
    public void initSearchToolbar(Menu menu) {
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(getResources().getColor(R.color.colorWhite),
                android.graphics.PorterDuff.Mode.SRC_ATOP);

        productList.clear();
        productList.addAll(productRepository.getProductList());

        adapter = new AutoCompleteProductAdapter(MainActivity.this, productList);
        search = searchView.findViewById(R.id.search_src_text);
        search.setAdapter(adapter);
        // The suggestion drop-down spans the full width instead of the text field's width.
        search.setDropDownWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        // Enter clears focus from the field; returning false leaves the default editor action
        // handling in place.
        search.setOnEditorActionListener((v, actionId, event) -> {
            // If the event is a key event on the "enter" button
            if (event != null && event.getKeyCode() == KEYCODE_ENTER) {
                search.clearFocus();
            }
            return false;
        });
    }

    /**
     * Rebuilds the adapter from the latest product list. If initSearchToolbar has not run yet, the
     * search field is null, the call throws, and the catch only logs.
     */
    public void initSearchAdapter() {
        try {
            productList.clear();
            productList.addAll(productRepository.getProductList());
            adapter = new AutoCompleteProductAdapter(MainActivity.this, productList);
            search.setAdapter(adapter);
            search.setOnEditorActionListener((v, actionId, event) -> {
                // If the event is a key event on the "enter" button
                if (event != null && event.getKeyCode() == KEYCODE_ENTER) {
                    search.clearFocus();
                }
                return false;
            });
        } catch (Exception e) {
            Log.d("MainActivity", "initSearchAdapter error - " + e.toString());
        }
    }

    public void toolbarProduct() {
    }

    public void toolbarMain() {
    }

    /**
     * The product is stored in the repository before navigating, so the product screen can read it
     * when it opens.
     */
    public void chooseProduct(Product product) {
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.productFragment);
    }

    /**
     * The dialog gets a transparent window background and cannot be dismissed by an outside touch;
     * productFragment is passed through to the dialog.
     */
    public void openBasketDialog(Product product, boolean productFragment) {
        BasketDialog customDialog = new BasketDialog(this, product, productFragment);
        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    public void openAppRating() {
        AppRatingPopup appRatingPopup = new AppRatingPopup(this);
        // The popup is shown through the fragment manager of the activity registered in
        // authRepository.
        appRatingPopup.show(authRepository.getMainActivity().getSupportFragmentManager(), "AppRatingPopup");
    }

    /*
     * звездный рейтинг
     * */
    public void initAppRating(String email, String desc, float stars) {
        // The "Rating" flag is saved before branching, so it is set whether the rating is low or
        // high.
        authRepository.getPrefs().getSp().edit().putBoolean("Rating", true).apply();

        // Fewer than four stars sends feedback to the server; four or more opens the store page.
        // For example, 3.5 goes to the server with stars stored as 3, while 4.0 opens the store.
        if (stars < 4) {

            sendBadRating(email, desc, stars);

        } else {
            String packageName = getPackageName();
            try {
                // The market: URI needs a store app; when no activity can handle it, the web store
                // URL for the same package is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    private void sendBadRating(String email, String desc, float stars) {
        AppRating appRating = new AppRating();
        appRating.setUserId(prefs.getUserId());
        // Email and text are joined into one field as "email: text", and the float stars are
        // truncated, so 3.9 becomes 3.
        appRating.setResponse(email + ": " + desc);
        appRating.setStars((int) stars);

        loader.onLoader(true);

        userRepository.rateApp(appRating).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendBadRatingSuccessful, this::sendBadRatingError);
    }

    /*
     * Отписка от рассылок
     * */
    public void setSettings() {
        // Builds an update for the stored user id with all four notification flags set to 0, and
        // keeps it in the userUpdate field.
        userUpdate = new UserUpdate();
        userUpdate.setId(prefs.getUserId());
        userUpdate.setNotify_by_email(0);
        userUpdate.setNotify_by_pushes(0);
        userUpdate.setNotify_promotions(0);
        userUpdate.setNotify_by_edocs(0);

        userRepository.updateProfile(userUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSettingsSuccessful, this::setSettingsError);
    }

    private void setSettingsSuccessful(Object response) {
    }

    /**
     * A 403 logs out through the activity registered in authRepository; any other error shows a
     * connection toast. The loader is switched off in both cases.
     */
    private void setSettingsError(Throwable throwable) {
        Log.e("ProfileFragment", "updateUserError = \n" + throwable.getMessage());
        if (throwable.toString().contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else {
            Toast.makeText(this, getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        }
        loader.onLoader(false);
    }

    private void sendBadRatingError(Throwable throwable) {
        Log.d("MainActivity", "sendBadRating error = \n" + throwable.getMessage());
        // Unlike the other error handlers, this one checks the message, so a null message always
        // leads to the toast.
        if (throwable.getMessage() != null && throwable.getMessage().contains("403")) goToExitProfile();
        else
            Toast.makeText(this, getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        loader.onLoader(false);
    }

    private void sendBadRatingSuccessful(Object response) {
        Log.d("MainActivity", "sendBadRating = " + response);
        loader.onLoader(false);
    }

    /**
     * Loads the user's notifications, stores them in userRepository and lets it check which ones
     * are unseen; it is called after a token upload and on every "updateNoti" broadcast.
     */
    private void initNotifications() {
        try {
            ClientGood clientGood = new ClientGood();
            clientGood.setId(prefs.getUserId());

            userRepository.getNotifications(clientGood).subscribe(new SingleObserver<List<NotificationMessage>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(List<NotificationMessage> res) {
                    userRepository.setNotiList(res);
                    userRepository.checkNoSeenNoti(authRepository);
                }

                @Override
                public void onError(Throwable e) {
                    String error = e.getMessage();
                    Log.d("NotiListFragment", "getNotifications error - " + error);
                    if (error != null && error.contains("403")) {
                        authRepository.getMainActivity().goToExitProfile();
                    } else {
                        // Uses the application context for the toast, so it works even if the
                        // request finishes after this activity is gone.
                        Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_connect),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception ignore) {
        }
    }

    public FavorRepository getFavorRepository() {
        return favorRepository;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver for the "updateNoti" action is registered on every resume and
        // unregistered in onPause, so the two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updateNoti");
        receiver = new UpdateNoti();
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Inner class so that each broadcast can call this activity's initNotifications directly.
     */
    public class UpdateNoti extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initNotifications();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also hides the keyboard and resets the "SendCode" flag each time the activity leaves the
        // foreground.
        KeyboardUtil.hideKeyboard(this);
        unregisterReceiver(receiver);
        authRepository.getPrefs().getSp().edit().putBoolean("SendCode", false).apply();
    }

    public NavController getNavController() {
        return navController;
    }

    public void setNavController(NavController navController) {
        this.navController = navController;
    }

    public RegRepository getRegRepository() {
        return regRepository;
    }

    public ProductRepository getProductRepository() {
        return productRepository;
    }

    public CreateCardRepository getCreateCardRepository() {
        return createCardRepository;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public AuthRepository getAuthRepository() {
        return authRepository;
    }

    // Скрытие нижней навигации при открытой клавиатуре
    private void keyboardVisibilityListener() {
        // On the SMS code screen and the main screen the keyboard does not affect the bars;
        // elsewhere, opening saves the bar's visibility and hides both, and closing restores that
        // saved value to both. The QR button gets the bar's saved visibility, not its own.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (currentDestination != R.id.registrationSmsFragment && currentDestination != R.id.mainFragment) {
                if (isOpen) {
                    bnmVisibilityState = bottomNavigationView.getVisibility();
                    bottomNavigationView.setVisibility(View.GONE);
                    bottomQr.setVisibility(View.GONE);

                } else {
                    bottomNavigationView.setVisibility(bnmVisibilityState);
                    bottomQr.setVisibility(bnmVisibilityState);
                }
            }
        });
    }

    //Методы проверки обновления
    private void checkUpdateApp() {
        // Asks the Play in-app update service for update info; the result is only logged, and no
        // update flow is started.
        Task<AppUpdateInfo> appUpdateInfoTask = AppUpdateManagerFactory.create(this).getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    Log.d("Update Check", "Ok");
                }
            }
            Log.d("Update Check", "checked");

        });
        appUpdateInfoTask.addOnCanceledListener(() -> Log.e("Update Check", "canceled"));
        appUpdateInfoTask.addOnFailureListener(e -> Log.e("Update Check", "Failure " + e));
    }

    private void checkUpdateAppBackEnd() {
        // The server check opens the update screen only when it reports an update and its version
        // string, read as a decimal, is above 2.096. For example "2.1" is 2.1 and opens it, while
        // "2.09" does not; the version is compared as a number, not as a dotted version string.
        userRepository.getAppCheck().subscribe(new SingleObserver<AppUpdateRes>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(AppUpdateRes appUpdateRes) {
                if (appUpdateRes.getIsUpdate() && Double.valueOf(appUpdateRes.getVersion()) > Double.valueOf("2.096")) {
                    Intent intent = new Intent(MainActivity.this, ActivityAppUpdate.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task, so this activity
                    // is removed and the update screen becomes the only one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("ErrorAppUpdateCheck", e.toString());
            }
        });
    }

    public void getAllStoreGoods(String storeId) {
        // Loads every product for the given store using the user id from addressRepository, then
        // refreshes the cart information from the server.
        productRepository.getAllGoodsNew(null, storeId, addressRepository.getUserId());
        basketRepository.getShopingCartInfoFromServer();
    }
}
