/*
 * Declares the Dagger component tree that Hilt uses for this app, grouped as static members of one
 * holder class. SingletonC is the root with application lifetime. ActivityRetainedC and ServiceC
 * are its children. ActivityRetainedC is the parent of ActivityC and ViewModelC, ActivityC is the
 * parent of FragmentC and ViewC, and FragmentC is the parent of ViewWithFragmentC. Each
 * parent-child link comes from a small nested module that lists the child under subcomponents and
 * binds the child's Builder to the matching Hilt builder type. The parent exposes that builder
 * through an entry-point interface it implements, so a child can only be built from a live parent.
 * The *_GeneratedInjector interfaces each component implements decide which application,
 * activities, fragments and dialogs it can inject, and its module list decides which bindings that
 * scope adds.
 */
package ru.sellezo.rublevsky;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.sellezo.rublevsky.di.DataModule;
import ru.sellezo.rublevsky.ui.about.AboutFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.address.AddressFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.addressNew.AddressFirstCreateFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.addressNew.AddressStartFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.addressNew.FragmentAddressCreateEdit_GeneratedInjector;
import ru.sellezo.rublevsky.ui.addressNew.map_addresses.MapAddressesFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.addressNew.search_address.SearchAddressFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.addressNew.self_pickup_map.SelfPickupFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.auth.AuthFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.awards.AwardsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.awards.RewardFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.basket.BasketBonusFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.basket.BasketDeliveryDialog_GeneratedInjector;
import ru.sellezo.rublevsky.ui.basket.BasketFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.basket.BasketNewFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.basket.BasketPayFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.basket.BonusProgramFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.create_new_card.CreateNewCardFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.create_new_card.change_phone_number.ChangeNumberCheckCodeFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.create_new_card.change_phone_number.ChangeNumberFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.error_connection.ErrorConnectionFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.favor.FavorFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.favorites.FavFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.finish_order.FinishOrderFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.main.BannerFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.main.BannersFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.main.DiscountGoodsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.main.MainFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.main.NewGoodsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.main.TopGoodsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.make_order.MakeOrderFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.make_order.OneClickBuyFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.my_addresses.MyAddressesFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.my_list.MyListFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.noti.NotiFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.noti.NotiListFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.noti_settings.NotiSettingsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.onboarding.OnboardingFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.order_rating.OrderRatingFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.orders.OrderDetailNewFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.orders.OrdersFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.orders.OrdersNewFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.other.OtherListFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.pay.PayFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.product.ProductFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.product.ProductImagesFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.profile.ProfileFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.profile.contacts.ContactsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.profile.edit.ProfileEditFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.profile.moreSettings.MoreSettingsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.qr.QrFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.reg.phone.RegistrationPhoneFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.reviews.ReviewsFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.reviews.SendReviewFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.search.SearchProductFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.shops_map.ShopsMapFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.splash.SplashFragment_GeneratedInjector;
import ru.sellezo.rublevsky.ui.support.SupportFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.di.SharedPrefsModule;
import ru.sellezo.rublevskyKotlin.repository.address.AddressRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.createCart.CreateCartRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.notification.NotificationRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.orders.OrdersRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.profile.ProfileRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.qr.QrRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.reg.RegRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.test.TestRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.repository.textData.TextDataRepository_SingletonComponent_BindingsModule;
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.address.addressCreateEdit.AddressCreateEditFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.address.mapAddress.MapAddressFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.SelfPickAddressFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs.SelfPickChooseDialog_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs.SelfPickDataDialog_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.appUpdate.ActivityAppUpdate_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCardFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCartViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.noti.notiList.NotificationListFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.noti.notification.NotificationFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.OrderDetailFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.orders.orderList.OrdersListFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.profile.settings.SettingsFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.profile.settings.SettingsViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.qr.QrDialog_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.reg.RegViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.reg.phone.RegPhoneFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.reg.sms.RegSmsFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.test.TestFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.test.TestViewModel_HiltModules;
import ru.sellezo.rublevskyKotlin.ui.textData.TextDataFragment_GeneratedInjector;
import ru.sellezo.rublevskyKotlin.ui.textData.TextDataViewModel_HiltModules;

/**
 * A class containing all components and modules for use with {@link dagger.hilt.android.AndroidEntryPoint} classes.
 */
public final class App_HiltComponents {
  /**
   * The private constructor with no body stops anyone from creating the holder, so the class only
   * serves as a namespace for the nested components and modules. Code that needs a component
   * reaches it through Hilt's component managers, never by building App_HiltComponents itself.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the lifetime of a View annotated with {@link dagger.hilt.android.WithFragmentBindings}
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * A builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a Fragment annotated with {@link dagger.hilt.android.AndroidEntryPoint}. This
   * class is also a parent component to {@link ViewWithFragmentC}.
   */
  @Subcomponent(
      modules = {
          ViewModelFactoryModules.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AboutFragment_GeneratedInjector, AddressFragment_GeneratedInjector, AddressFirstCreateFragment_GeneratedInjector, AddressStartFragment_GeneratedInjector, FragmentAddressCreateEdit_GeneratedInjector, MapAddressesFragment_GeneratedInjector, SearchAddressFragment_GeneratedInjector, SelfPickupFragment_GeneratedInjector, AuthFragment_GeneratedInjector, AwardsFragment_GeneratedInjector, RewardFragment_GeneratedInjector, BasketBonusFragment_GeneratedInjector, BasketDeliveryDialog_GeneratedInjector, BasketFragment_GeneratedInjector, BasketNewFragment_GeneratedInjector, BasketPayFragment_GeneratedInjector, BonusProgramFragment_GeneratedInjector, CreateNewCardFragment_GeneratedInjector, ChangeNumberCheckCodeFragment_GeneratedInjector, ChangeNumberFragment_GeneratedInjector, ErrorConnectionFragment_GeneratedInjector, FavorFragment_GeneratedInjector, FavFragment_GeneratedInjector, FinishOrderFragment_GeneratedInjector, BannerFragment_GeneratedInjector, BannersFragment_GeneratedInjector, DiscountGoodsFragment_GeneratedInjector, MainFragment_GeneratedInjector, NewGoodsFragment_GeneratedInjector, TopGoodsFragment_GeneratedInjector, MakeOrderFragment_GeneratedInjector, OneClickBuyFragment_GeneratedInjector, MyAddressesFragment_GeneratedInjector, MyListFragment_GeneratedInjector, NotiFragment_GeneratedInjector, NotiListFragment_GeneratedInjector, NotiSettingsFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, OrderRatingFragment_GeneratedInjector, OrderDetailNewFragment_GeneratedInjector, OrdersFragment_GeneratedInjector, OrdersNewFragment_GeneratedInjector, OtherListFragment_GeneratedInjector, PayFragment_GeneratedInjector, ProductFragment_GeneratedInjector, ProductImagesFragment_GeneratedInjector, ProductCatalogFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ContactsFragment_GeneratedInjector, ProfileEditFragment_GeneratedInjector, MoreSettingsFragment_GeneratedInjector, QrFragment_GeneratedInjector, RegistrationPhoneFragment_GeneratedInjector, ReviewsFragment_GeneratedInjector, SendReviewFragment_GeneratedInjector, SearchProductFragment_GeneratedInjector, ShopsMapFragment_GeneratedInjector, SplashFragment_GeneratedInjector, SupportFragment_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.about.AboutFragment_GeneratedInjector, AddressCreateEditFragment_GeneratedInjector, MapAddressFragment_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.address.myAddress.MyAddressesFragment_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.address.searchAddress.SearchAddressFragment_GeneratedInjector, SelfPickAddressFragment_GeneratedInjector, SelfPickChooseDialog_GeneratedInjector, SelfPickDataDialog_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.address.startAddresses.AddressStartFragment_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.awards.AwardsFragment_GeneratedInjector, CreateCardFragment_GeneratedInjector, NotificationListFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, OrderDetailFragment_GeneratedInjector, OrdersListFragment_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.profile.more.MoreSettingsFragment_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileFragment_GeneratedInjector, ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, QrDialog_GeneratedInjector, RegPhoneFragment_GeneratedInjector, RegSmsFragment_GeneratedInjector, TestFragment_GeneratedInjector, TextDataFragment_GeneratedInjector {
    /**
     * A builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a View annotated with {@link dagger.hilt.android.AndroidEntryPoint}.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a {@link androidx.lifecycle.ViewModel}.
   */
  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.BindsModule.class,
          CreateCartViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          ProfileEditViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QrViewModel_HiltModules.BindsModule.class,
          RegViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TestViewModel_HiltModules.BindsModule.class,
          TextDataViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * A builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of an {@link android.app.Activity} that is annotated with
   * {@link dagger.hilt.android.AndroidEntryPoint}. This class is also a parent component to {@link ViewC} and
   * {@link FragmentC}.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, ActivityAppUpdate_GeneratedInjector {
    /**
     * A builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of an {@link android.app.Activity} with a
   * {@link androidx.lifecycle.ViewModelProvider} that will be retained across configuration changes.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          CreateCartViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          ProfileEditViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QrViewModel_HiltModules.KeyModule.class,
          RegViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          TestViewModel_HiltModules.KeyModule.class,
          TextDataViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * A builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a {@link android.app.Service} annotated with
   * {@link dagger.hilt.android.AndroidEntryPoint}.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * A builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of the application. This class is also a parent component to
   * {@link ActivityRetainedC}.
   */
  @Component(
      modules = {
          AddressRepository_SingletonComponent_BindingsModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CreateCartRepository_SingletonComponent_BindingsModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NotificationRepository_SingletonComponent_BindingsModule.class,
          OrdersRepository_SingletonComponent_BindingsModule.class,
          ProfileRepository_SingletonComponent_BindingsModule.class,
          QrRepository_SingletonComponent_BindingsModule.class,
          RegRepository_SingletonComponent_BindingsModule.class,
          SharedPrefsModule.class,
          TestRepository_SingletonComponent_BindingsModule.class,
          TextDataRepository_SingletonComponent_BindingsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whatever component installs
   * this module. FragmentC is that component, since it names ViewWithFragmentCBuilderModule in its
   * own modules. So a ViewWithFragmentC can resolve everything FragmentC, ActivityC,
   * ActivityRetainedC and SingletonC provide, but nothing bound only inside ViewWithFragmentC
   * leaks back up to the fragment. Removing this module from FragmentC would leave
   * ViewWithFragmentC with no parent, and no builder for it could be injected.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, this module makes FragmentC a child of ActivityC, so each
   * fragment component is created from its host activity's component. Fragments therefore see
   * activity, retained and singleton bindings, while ViewC siblings do not see FragmentC bindings.
   * FragmentC implements injector interfaces from both the ru.sellezo.rublevsky.ui and
   * ru.sellezo.rublevskyKotlin.ui packages. Where simple names clash, such as
   * AboutFragment_GeneratedInjector or ProfileFragment_GeneratedInjector, the second one is
   * written fully qualified to keep both.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder under the FragmentComponentBuilder type. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which pulls the builder by that
     * type when a fragment needs its component. Each call on the builder yields a new FragmentC
     * scoped to one fragment instance, and that FragmentC always has the activity's component as
     * its parent.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, so views are injected from their activity's component and
   * not from any fragment. That is the difference from ViewWithFragmentC, which sits under
   * FragmentC. A view that needs fragment-scoped bindings has to use the ViewWithFragmentC path
   * instead, because ViewC cannot reach FragmentC bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder. ActivityC implements
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which returns the builder under this
     * type, so view component managers can build a ViewC from any activity component without
     * naming this app's classes.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, this module makes ViewModelC a child of the retained component
   * and not of ActivityC. ViewModel dependencies therefore come from a scope that outlives a
   * single activity instance and cannot reach activity-only bindings. The per-ViewModel modules
   * are split: each *_HiltModules.KeyModule is installed in ActivityRetainedC, while the matching
   * BindsModule is installed in ViewModelC. Adding a ViewModel means adding both of its modules,
   * in their matching components.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder, the type the library's ViewModel
     * factory side asks for. A ViewModelC built through it implements
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint, which exposes the ViewModel providers
     * contributed by the BindsModules listed on ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Places ActivityC under ActivityRetainedC, so the activity component is a short-lived child of
   * a component that survives configuration changes. ActivityRetainedC implements
   * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which is how the activity's
   * manager reaches this builder. The order of steps is therefore fixed: the retained component
   * must exist before an ActivityC can be built for MainActivity or ActivityAppUpdate.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder so the retained component can hand out
     * a builder typed only with the library interface. Each ActivityC built this way injects
     * through MainActivity_GeneratedInjector or ActivityAppUpdate_GeneratedInjector, the two
     * activity injectors ActivityC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder. SingletonC implements
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which fetches it by that type. Through this route the application component supplies the
     * first link in the chain from application down to activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC and a sibling of ActivityRetainedC. Services can use
   * application-wide bindings but nothing from retained, activity or fragment scopes. ServiceC
   * installs no modules of its own and implements no service injectors, so as written it adds no
   * bindings beyond those of SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which returns the builder under
     * that type so a service's component manager can create a ServiceC from the application
     * component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
