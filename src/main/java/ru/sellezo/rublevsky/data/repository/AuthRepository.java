/*
 * Holds app-wide state shared between screens: the running MainActivity for navigation, the loaded
 * user, startup flags, the chosen reward, menu and fragment references, and two handler-runnable
 * pairs. Apart from two behaviours it only stores and returns these values. The navigation methods
 * route through MainActivity's NavController. getUser(String) fetches a user from the server on
 * the io scheduler and delivers the result on the main thread. setMainActivity must run before any
 * navigation call.
 */
package ru.sellezo.rublevsky.data.repository;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.models.Reward;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.user.UserReq;
import ru.sellezo.rublevsky.ui.auth.AuthFragment;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment;

@Singleton
public class AuthRepository {

    /**
     * Null until setMainActivity runs; before then popBackStack and navigateBundle throw, while
     * navigate catches the failure.
     */
    private MainActivity mainActivity;
    private final Prefs prefs;
    private ProductCatalogFragment productCatalogFragment;
    private ServerApi restService;
    /**
     * The three startup flags start false and change only through their setters.
     */
    private boolean initRemoteConfig = false;
    private boolean needRemoteConfig = false;
    private boolean initSplashTime = false;
    /**
     * Public and read or written directly by callers; no method here changes it.
     */
    public boolean login = false;
    /**
     * Null until setUser; deleteUser puts an empty User here instead of null.
     */
    private User user;
    private Fragment currentFragment;
    private Reward chooseReward;
    private boolean goToNoti = false;
    private Menu searchMenu;
    /**
     * The handlers and runnables are only stored and returned; nothing in this class posts or
     * removes them.
     */
    private Handler timerHandler;
    private Runnable timerRunnable;
    private Handler timerCallHandler;
    private Runnable timerCallRunnable;
    private AuthFragment authFragment;

    @Inject
    public AuthRepository(ServerApi restService, Prefs prefs) {
        this.prefs = prefs;
        this.restService = restService;
    }

    public void popBackStack() { mainActivity.getNavController().popBackStack(); }

    public void navigate(int fragmentId) {
        // Any navigation failure, including an unknown destination id or a missing activity, is
        // logged under NavError and otherwise ignored.
        try {
            mainActivity.getNavController().navigate(fragmentId);
        } catch (Exception e) {
            Log.e("NavError", e.toString());
        }
    }

    public void navigateBundle(int fragmentId, Bundle bundle) {
        // Unlike navigate, exceptions here propagate to the caller.
        mainActivity.getNavController().navigate(fragmentId, bundle);
    }

    /**
     * Does not touch the cached user field; a caller that wants getUser() to return the result
     * must pass it to setUser.
     */
    public Single<User> getUser(String userId) {
        return restService
                .getUser(new UserReq(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public ServerApi getRestService() {
        return restService;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void deleteUser() {
        // After this, callers checking for a signed-out state see a non-null, empty User rather
        // than null.
        this.user = new User();
    }

    public boolean isInitRemoteConfig() {
        return initRemoteConfig;
    }

    public void setInitRemoteConfig(boolean initRemoteConfig) {
        this.initRemoteConfig = initRemoteConfig;
    }

    public boolean isInitSplashTime() {
        return initSplashTime;
    }

    public void setInitSplashTime(boolean initSplashTime) {
        this.initSplashTime = initSplashTime;
    }

    public ProductCatalogFragment getProductCatalogFragment() {
        return productCatalogFragment;
    }

    public void setProductCatalogFragment(ProductCatalogFragment productCatalogFragment) {
        this.productCatalogFragment = productCatalogFragment;
    }

    public boolean isNeedRemoteConfig() {
        return needRemoteConfig;
    }

    public void setNeedRemoteConfig(boolean needRemoteConfig) {
        this.needRemoteConfig = needRemoteConfig;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    public Reward getChooseReward() {
        return chooseReward;
    }

    public void setChooseReward(Reward chooseReward) {
        this.chooseReward = chooseReward;
    }

    public boolean isGoToNoti() {
        return goToNoti;
    }

    public void setGoToNoti(boolean goToNoti) {
        this.goToNoti = goToNoti;
    }

    public Menu getSearchMenu() {
        return searchMenu;
    }

    public void setSearchMenu(Menu searchMenu) {
        this.searchMenu = searchMenu;
    }

    public Handler getTimerHandler() {
        return timerHandler;
    }

    public void setTimerHandler(Handler handler) {
        this.timerHandler = handler;
    }

    public Runnable getTimerRunnable() {
        return timerRunnable;
    }

    public void setTimerRunnable(Runnable runnable) {
        this.timerRunnable = runnable;
    }

    public AuthFragment getAuthFragment() {
        return authFragment;
    }

    public void setAuthFragment(AuthFragment authFragment) {
        this.authFragment = authFragment;
    }

    public Handler getTimerCallHandler() {
        return timerCallHandler;
    }

    public void setTimerCallHandler(Handler timerCallHandler) {
        this.timerCallHandler = timerCallHandler;
    }

    public Runnable getTimerCallRunnable() {
        return timerCallRunnable;
    }

    public void setTimerCallRunnable(Runnable timerCallRunnable) {
        this.timerCallRunnable = timerCallRunnable;
    }
}
