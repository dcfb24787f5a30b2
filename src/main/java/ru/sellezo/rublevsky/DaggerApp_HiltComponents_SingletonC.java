/*
 * Wires the app's object graph with Dagger Hilt. A root singleton component builds and caches
 * networking, storage and repository objects, and nested component classes pass those objects to
 * activities, fragments, views, view models and services. Control runs down a chain of builders:
 * the root hands out a retained builder, the retained component an activity builder, and the
 * activity fragment, view and view-model builders; each child keeps references to its parents.
 * App-wide objects sit behind DoubleCheck-wrapped switching providers keyed by integer ids, so
 * each is made on first request and then shared. initialize must finish before any provider is
 * read.
 */
package ru.sellezo.rublevsky;

import android.app.Activity;
import android.app.Service;
import android.location.Geocoder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.CreateCardRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.RegRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.db.AppDatabase;
import ru.sellezo.rublevsky.di.DataModule;
import ru.sellezo.rublevsky.di.DataModule_CreateClientFactory;
import ru.sellezo.rublevsky.di.DataModule_CreateRetrofitFactory;
import ru.sellezo.rublevsky.di.DataModule_GetDbFactory;
import ru.sellezo.rublevsky.di.DataModule_ProvideGeocoderFactory;
import ru.sellezo.rublevsky.di.DataModule_ProvideKotlinServerApiFactory;
import ru.sellezo.rublevsky.di.DataModule_ProvideNetworkUtilsFactory;
import ru.sellezo.rublevsky.di.DataModule_ProvideServerApiFactory;
import ru.sellezo.rublevsky.di.DataModule_ProvideSharedPrefsFactory;
import ru.sellezo.rublevsky.ui.about.AboutFragment;
import ru.sellezo.rublevsky.ui.about.AboutFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.address.AddressFragment;
import ru.sellezo.rublevsky.ui.address.AddressFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.addressNew.AddressFirstCreateFragment;
import ru.sellezo.rublevsky.ui.addressNew.AddressFirstCreateFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.addressNew.AddressStartFragment;
import ru.sellezo.rublevsky.ui.addressNew.AddressStartFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.addressNew.FragmentAddressCreateEdit;
import ru.sellezo.rublevsky.ui.addressNew.FragmentAddressCreateEdit_MembersInjector;
import ru.sellezo.rublevsky.ui.addressNew.map_addresses.MapAddressesFragment;
import ru.sellezo.rublevsky.ui.addressNew.map_addresses.MapAddressesFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.addressNew.search_address.SearchAddressFragment;
import ru.sellezo.rublevsky.ui.addressNew.search_address.SearchAddressFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.addressNew.self_pickup_map.SelfPickupFragment;
import ru.sellezo.rublevsky.ui.addressNew.self_pickup_map.SelfPickupFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.auth.AuthFragment;
import ru.sellezo.rublevsky.ui.auth.AuthFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.awards.AwardsFragment;
import ru.sellezo.rublevsky.ui.awards.AwardsFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.awards.RewardFragment;
import ru.sellezo.rublevsky.ui.awards.RewardFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.basket.BasketBonusFragment;
import ru.sellezo.rublevsky.ui.basket.BasketBonusFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.basket.BasketDeliveryDialog;
import ru.sellezo.rublevsky.ui.basket.BasketDeliveryDialog_MembersInjector;
import ru.sellezo.rublevsky.ui.basket.BasketFragment;
import ru.sellezo.rublevsky.ui.basket.BasketFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.basket.BasketNewFragment;
import ru.sellezo.rublevsky.ui.basket.BasketNewFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.basket.BasketPayFragment;
import ru.sellezo.rublevsky.ui.basket.BasketPayFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.basket.BonusProgramFragment;
import ru.sellezo.rublevsky.ui.create_new_card.CreateNewCardFragment;
import ru.sellezo.rublevsky.ui.create_new_card.CreateNewCardFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.create_new_card.change_phone_number.ChangeNumberCheckCodeFragment;
import ru.sellezo.rublevsky.ui.create_new_card.change_phone_number.ChangeNumberFragment;
import ru.sellezo.rublevsky.ui.error_connection.ErrorConnectionFragment;
import ru.sellezo.rublevsky.ui.error_connection.ErrorConnectionFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.favor.FavorFragment;
import ru.sellezo.rublevsky.ui.favor.FavorFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.favorites.FavFragment;
import ru.sellezo.rublevsky.ui.favorites.FavFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.finish_order.FinishOrderFragment;
import ru.sellezo.rublevsky.ui.finish_order.FinishOrderFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.main.BannerFragment;
import ru.sellezo.rublevsky.ui.main.BannerFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.main.BannersFragment;
import ru.sellezo.rublevsky.ui.main.BannersFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.main.DiscountGoodsFragment;
import ru.sellezo.rublevsky.ui.main.DiscountGoodsFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.ui.main.MainFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.main.NewGoodsFragment;
import ru.sellezo.rublevsky.ui.main.NewGoodsFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.main.TopGoodsFragment;
import ru.sellezo.rublevsky.ui.main.TopGoodsFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.make_order.MakeOrderFragment;
import ru.sellezo.rublevsky.ui.make_order.MakeOrderFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.make_order.OneClickBuyFragment;
import ru.sellezo.rublevsky.ui.make_order.OneClickBuyFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.my_addresses.MyAddressesFragment;
import ru.sellezo.rublevsky.ui.my_addresses.MyAddressesFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.my_list.MyListFragment;
import ru.sellezo.rublevsky.ui.my_list.MyListFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.noti.NotiFragment;
import ru.sellezo.rublevsky.ui.noti.NotiFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.noti.NotiListFragment;
import ru.sellezo.rublevsky.ui.noti.NotiListFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.noti_settings.NotiSettingsFragment;
import ru.sellezo.rublevsky.ui.noti_settings.NotiSettingsFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.onboarding.OnboardingFragment;
import ru.sellezo.rublevsky.ui.onboarding.OnboardingFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.order_rating.OrderRatingFragment;
import ru.sellezo.rublevsky.ui.order_rating.OrderRatingFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.orders.OrderDetailNewFragment;
import ru.sellezo.rublevsky.ui.orders.OrderDetailNewFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.orders.OrdersFragment;
import ru.sellezo.rublevsky.ui.orders.OrdersFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.orders.OrdersNewFragment;
import ru.sellezo.rublevsky.ui.orders.OrdersNewFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.other.OtherListFragment;
import ru.sellezo.rublevsky.ui.other.OtherListFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.pay.PayFragment;
import ru.sellezo.rublevsky.ui.pay.PayFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.product.ProductFragment;
import ru.sellezo.rublevsky.ui.product.ProductFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.product.ProductImagesFragment;
import ru.sellezo.rublevsky.ui.product.ProductImagesFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.profile.ProfileFragment;
import ru.sellezo.rublevsky.ui.profile.ProfileFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.profile.contacts.ContactsFragment;
import ru.sellezo.rublevsky.ui.profile.edit.ProfileEditFragment;
import ru.sellezo.rublevsky.ui.profile.edit.ProfileEditFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.profile.moreSettings.MoreSettingsFragment;
import ru.sellezo.rublevsky.ui.qr.QrFragment;
import ru.sellezo.rublevsky.ui.qr.QrFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.reg.phone.RegistrationPhoneFragment;
import ru.sellezo.rublevsky.ui.reviews.ReviewsFragment;
import ru.sellezo.rublevsky.ui.reviews.ReviewsFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.reviews.SendReviewFragment;
import ru.sellezo.rublevsky.ui.search.SearchProductFragment;
import ru.sellezo.rublevsky.ui.search.SearchProductFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.shops_map.ShopsMapFragment;
import ru.sellezo.rublevsky.ui.shops_map.ShopsMapFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.splash.SplashFragment;
import ru.sellezo.rublevsky.ui.splash.SplashFragment_MembersInjector;
import ru.sellezo.rublevsky.ui.support.SupportFragment;
import ru.sellezo.rublevsky.ui.support.SupportFragment_MembersInjector;
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.di.SharedPrefsModule;
import ru.sellezo.rublevskyKotlin.repository.address.AddressRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.createCart.CreateCartRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.notification.NotificationRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.orders.OrdersRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.profile.ProfileRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.qr.QrRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.reg.RegRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.test.TestRepositoryImp;
import ru.sellezo.rublevskyKotlin.repository.textData.TextDataRepositoryImp;
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel;
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.address.addressCreateEdit.AddressCreateEditFragment;
import ru.sellezo.rublevskyKotlin.ui.address.mapAddress.MapAddressFragment;
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.SelfPickAddressFragment;
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs.SelfPickChooseDialog;
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs.SelfPickDataDialog;
import ru.sellezo.rublevskyKotlin.ui.appUpdate.ActivityAppUpdate;
import ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCardFragment;
import ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCartViewModel;
import ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCartViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel;
import ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.noti.notiList.NotificationListFragment;
import ru.sellezo.rublevskyKotlin.ui.noti.notification.NotificationFragment;
import ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel;
import ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.OrderDetailFragment;
import ru.sellezo.rublevskyKotlin.ui.orders.orderList.OrdersListFragment;
import ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileViewModel;
import ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditViewModel;
import ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.profile.settings.SettingsFragment;
import ru.sellezo.rublevskyKotlin.ui.profile.settings.SettingsViewModel;
import ru.sellezo.rublevskyKotlin.ui.profile.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.qr.QrDialog;
import ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel;
import ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.reg.RegViewModel;
import ru.sellezo.rublevskyKotlin.ui.reg.RegViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.reg.sms.RegSmsFragment;
import ru.sellezo.rublevskyKotlin.ui.test.TestFragment;
import ru.sellezo.rublevskyKotlin.ui.test.TestViewModel;
import ru.sellezo.rublevskyKotlin.ui.test.TestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.sellezo.rublevskyKotlin.ui.textData.TextDataFragment;
import ru.sellezo.rublevskyKotlin.ui.textData.TextDataViewModel;
import ru.sellezo.rublevskyKotlin.ui.textData.TextDataViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Root component. Its 21 provider fields are the only cache of app-wide objects. The private
 * factory methods below build a new object on every call, and scoped types reach them only through
 * those providers. ServerApi, KotlinServerApi, Geocoder and the network utilities have no provider
 * field, so DataModule is asked for them again by each repository that needs one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Supplies the application Context to the client, prefs and geocoder factories, and the
  // Application to the view-model factory in ActivityCImpl. Builder.build refuses to proceed
  // without it.
  private final ApplicationContextModule applicationContextModule;

  // Passed as the first argument to every DataModule_* factory call. Builder.build creates a
  // default instance when the caller sets none.
  private final DataModule dataModule;

  // Self reference handed to every SwitchingProvider and child builder, so they can call back into
  // this component's factory methods and provider fields.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // Scoped holder of the single OkHttpClient. Only retrofit() reads it, so the Retrofit, and
  // through it every API object, shares one client.
  private Provider<OkHttpClient> createClientProvider;

  // Scoped Retrofit. Both serverApi() and kotlinServerApi() read it, so the legacy API and the
  // Kotlin API sit on the same Retrofit instance and the same client.
  private Provider<Retrofit> createRetrofitProvider;

  // Scoped database, built from the module alone with no Context argument. UserRepository,
  // ProductRepository, AddressRepository and BasketRepository all receive this one instance.
  private Provider<AppDatabase> getDbProvider;

  // Scoped Prefs built from the application Context. AuthRepository, FavorRepository,
  // AddressRepository and BasketRepository share it, so a value written through one is the value
  // the others read.
  private Provider<Prefs> provideSharedPrefsProvider;

  // This field and the seven below hold the ru.sellezo.rublevsky repositories. Each creates its
  // repository on the first get() and returns that same instance afterwards. As a result,
  // MainActivity and every fragment injected by FragmentCImpl see the same repository state.
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<FavorRepository> favorRepositoryProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  // RegRepository is read only when MainActivity is injected; no fragment helper here asks for it.
  private Provider<RegRepository> regRepositoryProvider;

  // Like RegRepository, this is read only by injectMainActivity2.
  private Provider<CreateCardRepository> createCardRepositoryProvider;

  private Provider<BasketRepository> basketRepositoryProvider;

  // This field and the eight below hold the rublevskyKotlin repository implementations. They are
  // read only by ViewModelCImpl's switching provider, never by fragment or activity injection.
  private Provider<AddressRepositoryImp> addressRepositoryImpProvider;

  private Provider<CreateCartRepositoryImp> createCartRepositoryImpProvider;

  private Provider<NotificationRepositoryImp> notificationRepositoryImpProvider;

  private Provider<OrdersRepositoryImp> ordersRepositoryImpProvider;

  // One instance serves ProfileEditViewModel, ProfileViewModel and SettingsViewModel, because all
  // three cases in ViewModelCImpl's switch read this provider.
  private Provider<ProfileRepositoryImp> profileRepositoryImpProvider;

  private Provider<QrRepositoryImp> qrRepositoryImpProvider;

  private Provider<RegRepositoryImp> regRepositoryImpProvider;

  private Provider<TestRepositoryImp> testRepositoryImpProvider;

  private Provider<TextDataRepositoryImp> textDataRepositoryImpProvider;

  // Private, so instances come only from Builder.build, which ensures the application module is
  // present and a DataModule exists. Module fields are set first; the providers read them later,
  // on their first get().
  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam,
      DataModule dataModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dataModule = dataModuleParam;
    // Must run before any provider field is read. Until it returns, those fields are null and any
    // get() would throw NullPointerException.
    initialize(applicationContextModuleParam, dataModuleParam);

  }

  // Entry point for building the root component. Builder.build states which modules are mandatory
  // and which get defaults.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a client from DataModule and the application Context on each call. Only switching
  // provider id 2 calls it, and that provider's DoubleCheck wrapper stores the result, so the
  // method runs once per root component.
  private OkHttpClient okHttpClient() {
    return DataModule_CreateClientFactory.createClient(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Reads the client through createClientProvider rather than calling okHttpClient() directly, so
  // the stored client is reused. Switching provider id 1 is the only caller.
  private Retrofit retrofit() {
    return DataModule_CreateRetrofitFactory.createRetrofit(dataModule, createClientProvider.get());
  }

  // Has no provider of its own. Each repository factory that needs the legacy API calls it, and
  // each call asks DataModule_ProvideServerApiFactory again, always over the one stored Retrofit.
  private ServerApi serverApi() {
    return DataModule_ProvideServerApiFactory.provideServerApi(dataModule, createRetrofitProvider.get());
  }

  // Reached only through switching provider id 3, so with DoubleCheck there is one Prefs per root
  // component.
  private Prefs prefs() {
    return DataModule_ProvideSharedPrefsFactory.provideSharedPrefs(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Trace of the first authRepositoryProvider.get(). DoubleCheck calls switching provider id 0,
  // which lands here. serverApi() then reads createRetrofitProvider (id 1), which builds Retrofit
  // from createClientProvider (id 2), which calls okHttpClient(). After that,
  // provideSharedPrefsProvider (id 3) calls prefs(). Later gets return the stored AuthRepository
  // without repeating any of these steps.
  private AuthRepository authRepository() {
    return new AuthRepository(serverApi(), provideSharedPrefsProvider.get());
  }

  // Reads the database provider. The first call to any database-using repository is what opens the
  // database through id 5.
  private UserRepository userRepository() {
    return new UserRepository(serverApi(), getDbProvider.get());
  }

  // Same inputs as UserRepository. Each receives its own ServerApi from serverApi() but shares the
  // one database.
  private ProductRepository productRepository() {
    return new ProductRepository(serverApi(), getDbProvider.get());
  }

  // Depends on the API and Prefs only; no database.
  private FavorRepository favorRepository() {
    return new FavorRepository(serverApi(), provideSharedPrefsProvider.get());
  }

  // Takes database, API and prefs in that order, unlike BasketRepository, which puts the API
  // first. Keep the order when editing either constructor call.
  private AddressRepository addressRepository() {
    return new AddressRepository(getDbProvider.get(), serverApi(), provideSharedPrefsProvider.get());
  }

  // Needs only the legacy API and no storage. Reached only via MainActivity injection.
  private RegRepository regRepository() {
    return new RegRepository(serverApi());
  }

  // Same shape as RegRepository: one ServerApi argument.
  private CreateCardRepository createCardRepository() {
    return new CreateCardRepository(serverApi());
  }

  // Uses all three shared inputs, API, database and prefs, so building it first triggers every
  // upstream provider the other legacy repositories use.
  private BasketRepository basketRepository() {
    return new BasketRepository(serverApi(), getDbProvider.get(), provideSharedPrefsProvider.get());
  }

  // Builds the API used by the rublevskyKotlin repositories over the same stored Retrofit as
  // serverApi(). Like serverApi(), it is requested anew for each repository built.
  private KotlinServerApi kotlinServerApi() {
    return DataModule_ProvideKotlinServerApiFactory.provideKotlinServerApi(dataModule, createRetrofitProvider.get());
  }

  // Geocoder built from the application Context. Only AddressRepositoryImp receives one, and a new
  // request to DataModule is made each time that repository is built.
  private Geocoder geocoder() {
    return DataModule_ProvideGeocoderFactory.provideGeocoder(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // The only Imp repository with a third argument, the geocoder. Network utilities come from a
  // factory that takes only the module, not the Context.
  private AddressRepositoryImp addressRepositoryImp() {
    return new AddressRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi(), geocoder());
  }

  // This factory and the Imp factories below share one shape: network utilities plus a
  // KotlinServerApi. Each is called once, through its scoped provider (ids 13 to 20).
  private CreateCartRepositoryImp createCartRepositoryImp() {
    return new CreateCartRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  private NotificationRepositoryImp notificationRepositoryImp() {
    return new NotificationRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  private OrdersRepositoryImp ordersRepositoryImp() {
    return new OrdersRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  // The single ProfileRepositoryImp built here is shared by three view models, because provider id
  // 16 is scoped.
  private ProfileRepositoryImp profileRepositoryImp() {
    return new ProfileRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  private QrRepositoryImp qrRepositoryImp() {
    return new QrRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  private RegRepositoryImp regRepositoryImp() {
    return new RegRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  private TestRepositoryImp testRepositoryImp() {
    return new TestRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  private TextDataRepositoryImp textDataRepositoryImp() {
    return new TextDataRepositoryImp(DataModule_ProvideNetworkUtilsFactory.provideNetworkUtils(dataModule), kotlinServerApi());
  }

  // Wraps each switching provider in DoubleCheck, which keeps the first result and returns it on
  // every later get(); this gives singleton scope. The id passed to each SwitchingProvider must
  // match the case in SwitchingProvider.get that builds the field's type, because get() casts
  // without checking. Assignment order is free, since nothing is built until the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DataModule dataModuleParam) {
    // Ids do not follow field order. The client is 2, Retrofit 1, Prefs 3 and AuthRepository 0;
    // only the pairing of id to case matters.
    this.createClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.createRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    this.provideSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<Prefs>(singletonC, 3));
    this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonC, 0));
    // Database is id 5, placed between UserRepository (4) and ProductRepository (6), which both
    // depend on it.
    this.getDbProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 5));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 4));
    this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(singletonC, 6));
    this.favorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavorRepository>(singletonC, 7));
    this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonC, 8));
    this.regRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegRepository>(singletonC, 9));
    this.createCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CreateCardRepository>(singletonC, 10));
    this.basketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasketRepository>(singletonC, 11));
    // Ids 12 to 20 cover the rublevskyKotlin repository implementations, in the same order as
    // their cases in the switch.
    this.addressRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepositoryImp>(singletonC, 12));
    this.createCartRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<CreateCartRepositoryImp>(singletonC, 13));
    this.notificationRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepositoryImp>(singletonC, 14));
    this.ordersRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<OrdersRepositoryImp>(singletonC, 15));
    this.profileRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepositoryImp>(singletonC, 16));
    this.qrRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<QrRepositoryImp>(singletonC, 17));
    this.regRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<RegRepositoryImp>(singletonC, 18));
    this.testRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<TestRepositoryImp>(singletonC, 19));
    this.textDataRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<TextDataRepositoryImp>(singletonC, 20));
  }

  // No members of App are injected from this component, so the call does nothing.
  @Override
  public void injectApp(App app) {
  }

  // Returns an empty set, meaning no module in this graph contributes a value for this flag.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Each call gives a new builder, and each build() gives a new ActivityRetainedCImpl with its own
  // lifecycle. Only the root's scoped providers are shared across them.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Services get a builder that links straight to the root and skips the retained and activity
  // components.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // One class stands in for all 21 root bindings. The integer id selects a branch in get(), which
  // calls back into the component's factory methods. It keeps no cache itself; caching comes from
  // the DoubleCheck wrapper added in initialize.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction. It must be between 0 and 20, or get() throws.
     */
    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The casts to T are unchecked. They hold only while initialize pairs each field with the id
      // of the case that builds its type.
      switch (id) {
        case 0: // ru.sellezo.rublevsky.data.repository.AuthRepository 
        return (T) singletonC.authRepository();

        case 1: // retrofit2.Retrofit 
        return (T) singletonC.retrofit();

        case 2: // okhttp3.OkHttpClient 
        return (T) singletonC.okHttpClient();

        case 3: // ru.sellezo.rublevsky.data.Prefs 
        return (T) singletonC.prefs();

        case 4: // ru.sellezo.rublevsky.data.repository.UserRepository 
        return (T) singletonC.userRepository();

        case 5: // ru.sellezo.rublevsky.db.AppDatabase 
        // The database is built inline from the module, with no Context argument and no separate
        // factory method on the component.
        return (T) DataModule_GetDbFactory.getDb(singletonC.dataModule);

        case 6: // ru.sellezo.rublevsky.data.repository.ProductRepository 
        return (T) singletonC.productRepository();

        case 7: // ru.sellezo.rublevsky.data.repository.FavorRepository 
        return (T) singletonC.favorRepository();

        case 8: // ru.sellezo.rublevsky.data.repository.AddressRepository 
        return (T) singletonC.addressRepository();

        case 9: // ru.sellezo.rublevsky.data.repository.RegRepository 
        return (T) singletonC.regRepository();

        case 10: // ru.sellezo.rublevsky.data.repository.CreateCardRepository 
        return (T) singletonC.createCardRepository();

        case 11: // ru.sellezo.rublevsky.data.repository.BasketRepository 
        return (T) singletonC.basketRepository();

        case 12: // ru.sellezo.rublevskyKotlin.repository.address.AddressRepositoryImp 
        return (T) singletonC.addressRepositoryImp();

        case 13: // ru.sellezo.rublevskyKotlin.repository.createCart.CreateCartRepositoryImp 
        return (T) singletonC.createCartRepositoryImp();

        case 14: // ru.sellezo.rublevskyKotlin.repository.notification.NotificationRepositoryImp 
        return (T) singletonC.notificationRepositoryImp();

        case 15: // ru.sellezo.rublevskyKotlin.repository.orders.OrdersRepositoryImp 
        return (T) singletonC.ordersRepositoryImp();

        case 16: // ru.sellezo.rublevskyKotlin.repository.profile.ProfileRepositoryImp 
        return (T) singletonC.profileRepositoryImp();

        case 17: // ru.sellezo.rublevskyKotlin.repository.qr.QrRepositoryImp 
        return (T) singletonC.qrRepositoryImp();

        case 18: // ru.sellezo.rublevskyKotlin.repository.reg.RegRepositoryImp 
        return (T) singletonC.regRepositoryImp();

        case 19: // ru.sellezo.rublevskyKotlin.repository.test.TestRepositoryImp 
        return (T) singletonC.testRepositoryImp();

        case 20: // ru.sellezo.rublevskyKotlin.repository.textData.TextDataRepositoryImp 
        return (T) singletonC.textDataRepositoryImp();

        // Reached only for an id outside 0 to 20. The AssertionError carries the bad id for
        // diagnosis.
        default: throw new AssertionError(id);
      }
    }
  }

  // Needs no seed instance, so build() can be called at once. It only carries the root along into
  // the new retained component.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Carries the retained component that created it, so every activity component built here hangs
  // under that retained scope.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately. build() then separately checks that this setter was called at
      // all.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails if activity() was not called before build(). The Activity is passed on to
      // ActivityCImpl as its seed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Takes all three ancestors, so the fragment component can reach the root's repositories and the
  // activity's view-model factory.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here rather than at build time, so the failure points at the caller that
      // passed it.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Same rule as the activity builder: fragment() must be called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Made only by FragmentCImpl, which passes itself as fragmentCImpl. The view set here is the
  // required seed.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails if view() was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // For views not inside a fragment. It is built from the activity component, so it carries no
  // fragment reference.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement as the view-with-fragment builder: view() before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // ActivityCImpl creates one of these for each view-model factory and each direct request. Each
  // build() yields a new ViewModelCImpl for the SavedStateHandle it was given.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Fails if savedStateHandle() was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Links only to the root, so a service component can reach nothing tied to an activity.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Fails if service() was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Holds parent references only. It has no bindings or inject methods of its own.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Injects the legacy fragments. Each public inject method forwards to a private helper that sets
  // fields through the matching MembersInjector, using the root's scoped providers, so every
  // fragment receives the same repository instances as MainActivity. Overloads whose parameters
  // come from other packages have empty bodies.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity's factory, so fragments and the activity use the same eleven
     * view-model keys. Each call yields a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the parent, so the view component can reach this fragment's ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Forwards to the private helper. The helper returns the instance, and this method drops that
     * return value.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
      injectAboutFragment2(aboutFragment);
    }

    /**
     * The helper sets three repositories. If this is the first injection in the app, the first
     * get() starts the network and prefs setup traced at authRepository().
     */
    @Override
    public void injectAddressFragment(AddressFragment addressFragment) {
      injectAddressFragment2(addressFragment);
    }

    @Override
    public void injectAddressFirstCreateFragment(
        AddressFirstCreateFragment addressFirstCreateFragment) {
      injectAddressFirstCreateFragment2(addressFirstCreateFragment);
    }

    @Override
    public void injectAddressStartFragment(AddressStartFragment addressStartFragment) {
      injectAddressStartFragment2(addressStartFragment);
    }

    @Override
    public void injectFragmentAddressCreateEdit(
        FragmentAddressCreateEdit fragmentAddressCreateEdit) {
      injectFragmentAddressCreateEdit2(fragmentAddressCreateEdit);
    }

    @Override
    public void injectMapAddressesFragment(MapAddressesFragment mapAddressesFragment) {
      injectMapAddressesFragment2(mapAddressesFragment);
    }

    @Override
    public void injectSearchAddressFragment(SearchAddressFragment searchAddressFragment) {
      injectSearchAddressFragment2(searchAddressFragment);
    }

    @Override
    public void injectSelfPickupFragment(SelfPickupFragment selfPickupFragment) {
      injectSelfPickupFragment2(selfPickupFragment);
    }

    @Override
    public void injectAuthFragment(AuthFragment authFragment) {
      injectAuthFragment2(authFragment);
    }

    @Override
    public void injectAwardsFragment(AwardsFragment awardsFragment) {
      injectAwardsFragment2(awardsFragment);
    }

    @Override
    public void injectRewardFragment(RewardFragment rewardFragment) {
      injectRewardFragment2(rewardFragment);
    }

    @Override
    public void injectBasketBonusFragment(BasketBonusFragment basketBonusFragment) {
      injectBasketBonusFragment2(basketBonusFragment);
    }

    @Override
    public void injectBasketDeliveryDialog(BasketDeliveryDialog basketDeliveryDialog) {
      injectBasketDeliveryDialog2(basketDeliveryDialog);
    }

    /**
     * Forwarding only; the helper decides which repositories BasketFragment receives.
     */
    @Override
    public void injectBasketFragment(BasketFragment basketFragment) {
      injectBasketFragment2(basketFragment);
    }

    @Override
    public void injectBasketNewFragment(BasketNewFragment basketNewFragment) {
      injectBasketNewFragment2(basketNewFragment);
    }

    @Override
    public void injectBasketPayFragment(BasketPayFragment basketPayFragment) {
      injectBasketPayFragment2(basketPayFragment);
    }

    @Override
    public void injectCreateNewCardFragment(CreateNewCardFragment createNewCardFragment) {
      injectCreateNewCardFragment2(createNewCardFragment);
    }

    @Override
    public void injectErrorConnectionFragment(ErrorConnectionFragment errorConnectionFragment) {
      injectErrorConnectionFragment2(errorConnectionFragment);
    }

    @Override
    public void injectFavorFragment(FavorFragment favorFragment) {
      injectFavorFragment2(favorFragment);
    }

    @Override
    public void injectFavFragment(FavFragment favFragment) {
      injectFavFragment2(favFragment);
    }

    @Override
    public void injectFinishOrderFragment(FinishOrderFragment finishOrderFragment) {
      injectFinishOrderFragment2(finishOrderFragment);
    }

    @Override
    public void injectBannerFragment(BannerFragment bannerFragment) {
      injectBannerFragment2(bannerFragment);
    }

    @Override
    public void injectBannersFragment(BannersFragment bannersFragment) {
      injectBannersFragment2(bannersFragment);
    }

    @Override
    public void injectDiscountGoodsFragment(DiscountGoodsFragment discountGoodsFragment) {
      injectDiscountGoodsFragment2(discountGoodsFragment);
    }

    /**
     * MainFragment's helper sets six repositories, more than any other fragment here.
     */
    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectNewGoodsFragment(NewGoodsFragment newGoodsFragment) {
      injectNewGoodsFragment2(newGoodsFragment);
    }

    @Override
    public void injectTopGoodsFragment(TopGoodsFragment topGoodsFragment) {
      injectTopGoodsFragment2(topGoodsFragment);
    }

    @Override
    public void injectMakeOrderFragment(MakeOrderFragment makeOrderFragment) {
      injectMakeOrderFragment2(makeOrderFragment);
    }

    @Override
    public void injectOneClickBuyFragment(OneClickBuyFragment oneClickBuyFragment) {
      injectOneClickBuyFragment2(oneClickBuyFragment);
    }

    @Override
    public void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment) {
      injectMyAddressesFragment2(myAddressesFragment);
    }

    @Override
    public void injectMyListFragment(MyListFragment myListFragment) {
      injectMyListFragment2(myListFragment);
    }

    @Override
    public void injectNotiFragment(NotiFragment notiFragment) {
      injectNotiFragment2(notiFragment);
    }

    @Override
    public void injectNotiListFragment(NotiListFragment notiListFragment) {
      injectNotiListFragment2(notiListFragment);
    }

    @Override
    public void injectNotiSettingsFragment(NotiSettingsFragment notiSettingsFragment) {
      injectNotiSettingsFragment2(notiSettingsFragment);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectOrderRatingFragment(OrderRatingFragment orderRatingFragment) {
      injectOrderRatingFragment2(orderRatingFragment);
    }

    @Override
    public void injectOrderDetailNewFragment(OrderDetailNewFragment orderDetailNewFragment) {
      injectOrderDetailNewFragment2(orderDetailNewFragment);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      injectOrdersFragment2(ordersFragment);
    }

    @Override
    public void injectOrdersNewFragment(OrdersNewFragment ordersNewFragment) {
      injectOrdersNewFragment2(ordersNewFragment);
    }

    @Override
    public void injectOtherListFragment(OtherListFragment otherListFragment) {
      injectOtherListFragment2(otherListFragment);
    }

    @Override
    public void injectPayFragment(PayFragment payFragment) {
      injectPayFragment2(payFragment);
    }

    @Override
    public void injectProductFragment(ProductFragment productFragment) {
      injectProductFragment2(productFragment);
    }

    @Override
    public void injectProductImagesFragment(ProductImagesFragment productImagesFragment) {
      injectProductImagesFragment2(productImagesFragment);
    }

    @Override
    public void injectProductCatalogFragment(ProductCatalogFragment productCatalogFragment) {
      injectProductCatalogFragment2(productCatalogFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectQrFragment(QrFragment qrFragment) {
      injectQrFragment2(qrFragment);
    }

    @Override
    public void injectReviewsFragment(ReviewsFragment reviewsFragment) {
      injectReviewsFragment2(reviewsFragment);
    }

    @Override
    public void injectSearchProductFragment(SearchProductFragment searchProductFragment) {
      injectSearchProductFragment2(searchProductFragment);
    }

    @Override
    public void injectShopsMapFragment(ShopsMapFragment shopsMapFragment) {
      injectShopsMapFragment2(shopsMapFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
      injectSupportFragment2(supportFragment);
    }

    /**
     * This and the empty inject methods after it take types into which this component injects no
     * members, so each call is a no-op. The name injectAboutFragment is overloaded by parameter
     * type: this one takes ru.sellezo.rublevskyKotlin.ui.about.AboutFragment, the one above takes
     * ru.sellezo.rublevsky.ui.about.AboutFragment. Which body runs depends only on the static type at
     * the call site.
     */
    @Override
    public void injectAboutFragment(
        ru.sellezo.rublevskyKotlin.ui.about.AboutFragment aboutFragment) {
    }

    @Override
    public void injectAddressCreateEditFragment(
        AddressCreateEditFragment addressCreateEditFragment) {
    }

    @Override
    public void injectAddressStartFragment(
        ru.sellezo.rublevskyKotlin.ui.address.startAddresses.AddressStartFragment addressStartFragment) {
    }

    @Override
    public void injectAwardsFragment(
        ru.sellezo.rublevskyKotlin.ui.awards.AwardsFragment awardsFragment) {
    }

    /**
     * BonusProgramFragment is in the ru.sellezo.rublevsky package, yet nothing is injected into
     * it.
     */
    @Override
    public void injectBonusProgramFragment(BonusProgramFragment bonusProgramFragment) {
    }

    @Override
    public void injectChangeNumberCheckCodeFragment(
        ChangeNumberCheckCodeFragment changeNumberCheckCodeFragment) {
    }

    @Override
    public void injectChangeNumberFragment(ChangeNumberFragment changeNumberFragment) {
    }

    /**
     * ContactsFragment also receives no members from this component.
     */
    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
    }

    /**
     * Like the other empty overloads, the parameter is accepted and nothing is set on it.
     */
    @Override
    public void injectCreateCardFragment(CreateCardFragment createCardFragment) {
    }

    @Override
    public void injectMapAddressFragment(MapAddressFragment mapAddressFragment) {
    }

    @Override
    public void injectMoreSettingsFragment(MoreSettingsFragment moreSettingsFragment) {
    }

    /**
     * Second overload of injectMoreSettingsFragment, picked by the rublevskyKotlin package of its
     * parameter. The other overload takes the ru.sellezo.rublevsky.ui.profile.moreSettings type.
     */
    @Override
    public void injectMoreSettingsFragment(
        ru.sellezo.rublevskyKotlin.ui.profile.more.MoreSettingsFragment moreSettingsFragment) {
    }

    @Override
    public void injectMyAddressesFragment(
        ru.sellezo.rublevskyKotlin.ui.address.myAddress.MyAddressesFragment myAddressesFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
    }

    @Override
    public void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment) {
    }

    @Override
    public void injectOrdersListFragment(OrdersListFragment ordersListFragment) {
    }

    @Override
    public void injectProfileEditFragment(
        ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditFragment profileEditFragment) {
    }

    @Override
    public void injectProfileFragment(
        ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileFragment profileFragment) {
    }

    @Override
    public void injectQrDialog(QrDialog qrDialog) {
    }

    /**
     * Two methods accept RegistrationPhoneFragment, this one and injectRegistrationPhoneFragment.
     * Both are empty, so the outcome is the same whichever one is called.
     */
    @Override
    public void injectRegPhoneFragment(RegistrationPhoneFragment regPhoneFragment) {
    }

    @Override
    public void injectRegSmsFragment(RegSmsFragment regSmsFragment) {
    }

    @Override
    public void injectRegistrationPhoneFragment(RegistrationPhoneFragment registrationPhoneFragment) {
    }

    @Override
    public void injectSearchAddressFragment(
        ru.sellezo.rublevskyKotlin.ui.address.searchAddress.SearchAddressFragment searchAddressFragment) {
    }

    @Override
    public void injectSelfPickAddressFragment(SelfPickAddressFragment selfPickAddressFragment) {
    }

    @Override
    public void injectSelfPickChooseDialog(SelfPickChooseDialog selfPickChooseDialog) {
    }

    @Override
    public void injectSelfPickDataDialog(SelfPickDataDialog selfPickDataDialog) {
    }

    /**
     * SendReviewFragment gets no members, unlike ReviewsFragment in the same package, which gets
     * three.
     */
    @Override
    public void injectSendReviewFragment(SendReviewFragment sendReviewFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectTestFragment(TestFragment testFragment) {
    }

    @Override
    public void injectTextDataFragment(TextDataFragment textDataFragment) {
    }

    /**
     * Each get() on a scoped provider returns the stored repository. Injecting the same fragment
     * twice therefore sets the same instance twice rather than a new one.
     */
    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      AboutFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets auth, user and product repositories. The user and product ones share the database
     * opened by provider id 5.
     */
    private AddressFragment injectAddressFragment2(AddressFragment instance) {
      AddressFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      AddressFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      AddressFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets auth and address repositories only. The address repository brings in database, API and
     * prefs on its first build.
     */
    private AddressFirstCreateFragment injectAddressFirstCreateFragment2(
        AddressFirstCreateFragment instance) {
      AddressFirstCreateFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      AddressFirstCreateFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets three repositories. The basket one is the same instance MainActivity and the basket
     * fragments hold, so changes made here are seen there.
     */
    private AddressStartFragment injectAddressStartFragment2(AddressStartFragment instance) {
      AddressStartFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      AddressStartFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      AddressStartFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs only the address repository; no auth state is injected.
     */
    private FragmentAddressCreateEdit injectFragmentAddressCreateEdit2(
        FragmentAddressCreateEdit instance) {
      FragmentAddressCreateEdit_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      return instance;
    }

    /**
     * Product and address repositories, set in that order. The order only affects which one is
     * built first when neither exists yet.
     */
    private MapAddressesFragment injectMapAddressesFragment2(MapAddressesFragment instance) {
      MapAddressesFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      MapAddressesFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      return instance;
    }

    /**
     * Same two repositories as the map fragment, in the opposite order; the injected instances are
     * identical.
     */
    private SearchAddressFragment injectSearchAddressFragment2(SearchAddressFragment instance) {
      SearchAddressFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      SearchAddressFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Four repositories: auth, user, product and address.
     */
    private SelfPickupFragment injectSelfPickupFragment2(SelfPickupFragment instance) {
      SelfPickupFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      SelfPickupFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      SelfPickupFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      SelfPickupFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and user repositories.
     */
    private AuthFragment injectAuthFragment2(AuthFragment instance) {
      AuthFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      AuthFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the auth repository is set.
     */
    private AwardsFragment injectAwardsFragment2(AwardsFragment instance) {
      AwardsFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Same single dependency as AwardsFragment.
     */
    private RewardFragment injectRewardFragment2(RewardFragment instance) {
      RewardFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories, all shared singletons.
     */
    private BasketBonusFragment injectBasketBonusFragment2(BasketBonusFragment instance) {
      BasketBonusFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      BasketBonusFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      BasketBonusFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the basket repository is set; the dialog receives no auth or product state from here.
     */
    private BasketDeliveryDialog injectBasketDeliveryDialog2(BasketDeliveryDialog instance) {
      BasketDeliveryDialog_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and product repositories only. Unlike BasketNewFragment, it is not given the basket
     * repository.
     */
    private BasketFragment injectBasketFragment2(BasketFragment instance) {
      BasketFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      BasketFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Four repositories, including address, which the older BasketFragment does not receive.
     */
    private BasketNewFragment injectBasketNewFragment2(BasketNewFragment instance) {
      BasketNewFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      BasketNewFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      BasketNewFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      BasketNewFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories.
     */
    private BasketPayFragment injectBasketPayFragment2(BasketPayFragment instance) {
      BasketPayFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      BasketPayFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      BasketPayFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the auth repository is set.
     */
    private CreateNewCardFragment injectCreateNewCardFragment2(CreateNewCardFragment instance) {
      CreateNewCardFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the auth repository is set.
     */
    private ErrorConnectionFragment injectErrorConnectionFragment2(
        ErrorConnectionFragment instance) {
      ErrorConnectionFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Favor and product repositories. This is one of the fragments that gets no AuthRepository.
     */
    private FavorFragment injectFavorFragment2(FavorFragment instance) {
      FavorFragment_MembersInjector.injectFavorRepository(instance, singletonC.favorRepositoryProvider.get());
      FavorFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user and product repositories; no favor repository despite the related name.
     */
    private FavFragment injectFavFragment2(FavFragment instance) {
      FavFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      FavFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      FavFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and product repositories.
     */
    private FinishOrderFragment injectFinishOrderFragment2(FinishOrderFragment instance) {
      FinishOrderFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      FinishOrderFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the product repository is set.
     */
    private BannerFragment injectBannerFragment2(BannerFragment instance) {
      BannerFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and product repositories.
     */
    private BannersFragment injectBannersFragment2(BannersFragment instance) {
      BannersFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      BannersFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories, the same set as NewGoodsFragment and
     * TopGoodsFragment.
     */
    private DiscountGoodsFragment injectDiscountGoodsFragment2(DiscountGoodsFragment instance) {
      DiscountGoodsFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      DiscountGoodsFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      DiscountGoodsFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Six repositories: auth, user, product, basket, favor and address. Only RegRepository and
     * CreateCardRepository from the legacy set are left out.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      MainFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      MainFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      MainFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      MainFragment_MembersInjector.injectFavorRepository(instance, singletonC.favorRepositoryProvider.get());
      MainFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories.
     */
    private NewGoodsFragment injectNewGoodsFragment2(NewGoodsFragment instance) {
      NewGoodsFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      NewGoodsFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      NewGoodsFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories.
     */
    private TopGoodsFragment injectTopGoodsFragment2(TopGoodsFragment instance) {
      TopGoodsFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      TopGoodsFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      TopGoodsFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and product repositories.
     */
    private MakeOrderFragment injectMakeOrderFragment2(MakeOrderFragment instance) {
      MakeOrderFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      MakeOrderFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Same two repositories as MakeOrderFragment.
     */
    private OneClickBuyFragment injectOneClickBuyFragment2(OneClickBuyFragment instance) {
      OneClickBuyFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      OneClickBuyFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Address, product, basket and auth repositories, with auth set last.
     */
    private MyAddressesFragment injectMyAddressesFragment2(MyAddressesFragment instance) {
      MyAddressesFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      MyAddressesFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      MyAddressesFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      MyAddressesFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Product then auth repository.
     */
    private MyListFragment injectMyListFragment2(MyListFragment instance) {
      MyListFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      MyListFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and user repositories.
     */
    private NotiFragment injectNotiFragment2(NotiFragment instance) {
      NotiFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      NotiFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      NotiFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user and product repositories.
     */
    private NotiListFragment injectNotiListFragment2(NotiListFragment instance) {
      NotiListFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      NotiListFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      NotiListFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user and favor repositories; no product repository.
     */
    private NotiSettingsFragment injectNotiSettingsFragment2(NotiSettingsFragment instance) {
      NotiSettingsFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      NotiSettingsFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      NotiSettingsFragment_MembersInjector.injectFavorRepository(instance, singletonC.favorRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the auth repository is set.
     */
    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and product repositories.
     */
    private OrderRatingFragment injectOrderRatingFragment2(OrderRatingFragment instance) {
      OrderRatingFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      OrderRatingFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories.
     */
    private OrderDetailNewFragment injectOrderDetailNewFragment2(OrderDetailNewFragment instance) {
      OrderDetailNewFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      OrderDetailNewFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      OrderDetailNewFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user and product repositories.
     */
    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      OrdersFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      OrdersFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      OrdersFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories; no user repository, unlike OrdersFragment.
     */
    private OrdersNewFragment injectOrdersNewFragment2(OrdersNewFragment instance) {
      OrdersNewFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      OrdersNewFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      OrdersNewFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user and product repositories.
     */
    private OtherListFragment injectOtherListFragment2(OtherListFragment instance) {
      OtherListFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      OtherListFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      OtherListFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and product repositories.
     */
    private PayFragment injectPayFragment2(PayFragment instance) {
      PayFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      PayFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product, basket and favor repositories.
     */
    private ProductFragment injectProductFragment2(ProductFragment instance) {
      ProductFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      ProductFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      ProductFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      ProductFragment_MembersInjector.injectFavorRepository(instance, singletonC.favorRepositoryProvider.get());
      return instance;
    }

    /**
     * Product then auth repository.
     */
    private ProductImagesFragment injectProductImagesFragment2(ProductImagesFragment instance) {
      ProductImagesFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      ProductImagesFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product, basket and address repositories.
     */
    private ProductCatalogFragment injectProductCatalogFragment2(ProductCatalogFragment instance) {
      ProductCatalogFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      ProductCatalogFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      ProductCatalogFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      ProductCatalogFragment_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user, product and favor repositories.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      ProfileFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      ProfileFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      ProfileFragment_MembersInjector.injectFavorRepository(instance, singletonC.favorRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the auth repository is set.
     */
    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and user repositories.
     */
    private QrFragment injectQrFragment2(QrFragment instance) {
      QrFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      QrFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user and product repositories.
     */
    private ReviewsFragment injectReviewsFragment2(ReviewsFragment instance) {
      ReviewsFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      ReviewsFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      ReviewsFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories.
     */
    private SearchProductFragment injectSearchProductFragment2(SearchProductFragment instance) {
      SearchProductFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      SearchProductFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      SearchProductFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, user and product repositories.
     */
    private ShopsMapFragment injectShopsMapFragment2(ShopsMapFragment instance) {
      ShopsMapFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      ShopsMapFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      ShopsMapFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth, product and basket repositories. If the splash screen is the first injection target,
     * these calls are what build the network stack, prefs and database.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      SplashFragment_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      SplashFragment_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the auth repository is set.
     */
    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      SupportFragment_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      return instance;
    }
  }

  // Holds the four ancestors for a view inside a fragment. It defines no bindings of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builds the rublevskyKotlin view models. Its providers are not wrapped in DoubleCheck, so each
  // get() constructs a new view model, while the repositories passed in remain the root's
  // singletons. getHiltViewModelMap exposes the providers under class-name keys.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the ten below are filled by initialize, with ids 0 to 10.
     */
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CreateCartViewModel> createCartViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QrViewModel> qrViewModelProvider;

    private Provider<RegViewModel> regViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TestViewModel> testViewModelProvider;

    private Provider<TextDataViewModel> textDataViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run before getHiltViewModelMap, whose entries would otherwise be null providers.
      initialize(savedStateHandleParam);

    }

    /**
     * These ids are numbered separately from the root's switching provider. They only need to
     * match this class's own switch.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.createCartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.qrViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.regViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.testViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.textDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
    }

    /**
     * Builds a new 11-entry map on every call. The raw Provider casts are needed because a
     * Provider of a subclass is not a Provider<ViewModel> under Java generics. Each key is the
     * fully qualified name of the class its provider builds.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11).put("ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel", ((Provider) addressViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCartViewModel", ((Provider) createCartViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel", ((Provider) ordersViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditViewModel", ((Provider) profileEditViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel", ((Provider) qrViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.reg.RegViewModel", ((Provider) regViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.profile.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.test.TestViewModel", ((Provider) testViewModelProvider)).put("ru.sellezo.rublevskyKotlin.ui.textData.TextDataViewModel", ((Provider) textDataViewModelProvider)).build();
    }

    /**
     * Same id-switch pattern as the root, with no caching. Every get() returns a new view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // As in the root, the casts to T hold only while initialize pairs each field with the
        // matching id.
        switch (id) {
          case 0: // ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel 
          // For example, id 0 reads addressRepositoryImpProvider. On first use that builds
          // AddressRepositoryImp with network utilities, a KotlinServerApi and a Geocoder; later
          // view models reuse it.
          return (T) new AddressViewModel(singletonC.addressRepositoryImpProvider.get());

          case 1: // ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCartViewModel 
          return (T) new CreateCartViewModel(singletonC.createCartRepositoryImpProvider.get());

          case 2: // ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel 
          return (T) new NotificationViewModel(singletonC.notificationRepositoryImpProvider.get());

          case 3: // ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel 
          // The only view model that mixes a Kotlin-side repository with two ru.sellezo.rublevsky
          // repositories. All three are singleton instances, so it sees the same basket and
          // product state as the fragments.
          return (T) new OrdersViewModel(singletonC.ordersRepositoryImpProvider.get(), singletonC.basketRepositoryProvider.get(), singletonC.productRepositoryProvider.get());

          case 4: // ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditViewModel 
          return (T) new ProfileEditViewModel(singletonC.profileRepositoryImpProvider.get());

          case 5: // ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileViewModel 
          // Shares ProfileRepositoryImp with the edit (id 4) and settings (id 8) view models.
          return (T) new ProfileViewModel(singletonC.profileRepositoryImpProvider.get());

          case 6: // ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel 
          return (T) new QrViewModel(singletonC.qrRepositoryImpProvider.get());

          case 7: // ru.sellezo.rublevskyKotlin.ui.reg.RegViewModel 
          return (T) new RegViewModel(singletonC.regRepositoryImpProvider.get());

          case 8: // ru.sellezo.rublevskyKotlin.ui.profile.settings.SettingsViewModel 
          // Third view model on the shared ProfileRepositoryImp, although its constructor takes
          // nothing named for settings.
          return (T) new SettingsViewModel(singletonC.profileRepositoryImpProvider.get());

          case 9: // ru.sellezo.rublevskyKotlin.ui.test.TestViewModel 
          return (T) new TestViewModel(singletonC.testRepositoryImpProvider.get());

          case 10: // ru.sellezo.rublevskyKotlin.ui.textData.TextDataViewModel 
          return (T) new TextDataViewModel(singletonC.textDataRepositoryImpProvider.get());

          // Reached only for an id outside 0 to 10.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-level component. It injects MainActivity, hands out fragment, view and view-model
  // builders, and assembles the view-model factory from the Application, the key set and a new
  // ViewModelCBuilder.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * ActivityAppUpdate receives no members from this component.
     */
    @Override
    public void injectActivityAppUpdate(ActivityAppUpdate activityAppUpdate) {
    }

    /**
     * Each call creates a new factory object with a new ViewModelCBuilder. The Application comes
     * from ApplicationContextModule, not from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Eleven keys, one from each view model's KeyModule factory. SetBuilder is presized to that
     * count, matching the eleven entries in ViewModelCImpl's map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(11).add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateCartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QrViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TextDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder that carries this activity's retained component and the root.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes itself as activityCImpl, so fragments built here delegate their view-model factory
     * back to this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here get the activity as parent but no fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity takes all eight ru.sellezo.rublevsky repositories and is the only target for
     * RegRepository and CreateCardRepository. Each comes from a root provider, so these are the
     * same objects the fragments receive.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAuthRepository(instance, singletonC.authRepositoryProvider.get());
      MainActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      MainActivity_MembersInjector.injectProductRepository(instance, singletonC.productRepositoryProvider.get());
      MainActivity_MembersInjector.injectFavorRepository(instance, singletonC.favorRepositoryProvider.get());
      MainActivity_MembersInjector.injectAddressRepository(instance, singletonC.addressRepositoryProvider.get());
      MainActivity_MembersInjector.injectRegRepository(instance, singletonC.regRepositoryProvider.get());
      MainActivity_MembersInjector.injectCreateCardRepository(instance, singletonC.createCardRepositoryProvider.get());
      MainActivity_MembersInjector.injectBasketRepository(instance, singletonC.basketRepositoryProvider.get());
      return instance;
    }
  }

  // Sits between the root and activity components. Its one binding is the
  // ActivityRetainedLifecycle, scoped to this instance.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so each retained component holds exactly one lifecycle object, however
     * many times it is asked for.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


      // Must run before getActivityRetainedLifecycle, which reads the provider field set here.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Gives a new ActivityCBuilder on each call, each tied to this retained component, so several
     * activity components can share one retained lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return that same object.
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 is valid. Any other id reaches the AssertionError branch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A new lifecycle object per call. The DoubleCheck in initialize limits this to one call
          // per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Links only to the root. Services receive no members from this component.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Collects module instances before build(). ApplicationContextModule is mandatory, DataModule is
  // optional, and the two deprecated setters only check their argument.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here; leaving the setter uncalled fails later, in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // Null is rejected, but not calling this setter at all is allowed.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    // Stateless module: only checked for null, nothing is kept.
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    // Stateless module: only checked for null, nothing is kept.
    @Deprecated
    public Builder sharedPrefsModule(SharedPrefsModule sharedPrefsModule) {
      Preconditions.checkNotNull(sharedPrefsModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws when applicationContextModule() was not called, because the context-based factories
      // cannot run without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A missing DataModule is replaced by one from its no-argument constructor, so callers need
      // not set it.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // The constructor runs initialize, so the returned component is ready for provider reads as
      // soon as it is returned.
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, dataModule);
    }
  }
}
