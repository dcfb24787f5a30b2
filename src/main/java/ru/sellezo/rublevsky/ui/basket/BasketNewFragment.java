/*
 * Shows the shopping basket: it builds the product list and the price summary from the cart info
 * that the basket repository publishes as LiveData, and lets the user change quantities, remove
 * items, clear the basket and start checkout. onCreateView injects the repositories, clears the
 * current delivery, asks the presenter for the user's card, resolves the address from preferences
 * and then requests cart info from the server, which reaches updateBasketView through the observer
 * set in initView. Each basket change first runs the repository's Completable and only updates
 * local state once it completes. After that a refresh of the totals follows. Order creation
 * results arrive through a second LiveData and are handled by createOrderResult.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentBasketNewBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoRes;
import ru.sellezo.rublevsky.models.basket.ShopingItemRes;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;
import ru.sellezo.rublevsky.models.delivery.DeliveryAddress;
import ru.sellezo.rublevsky.models.orders.OrderCreateRes;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton;
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen;
import ru.sellezo.rublevsky.ui.basket.adapters.BasketNewAdapter;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.ui.qr.makeQr.MakeQrContract;
import ru.sellezo.rublevsky.ui.qr.makeQr.MakeQrPresenter;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Toothpick;

@AndroidEntryPoint
public class BasketNewFragment extends Hilt_BasketNewFragment implements BasketListener, MakeQrContract {
    /**
     * Time of the last accepted pay tap, in milliseconds. Starting at 0 lets the first tap always
     * pass the 2000 ms check.
     */
    private long                clickTime = 0L;
    /**
     * Set in onCreateView before anything else touches the views.
     */
    FragmentBasketNewBinding    binding;
    /**
     * Progress overlay: shown when a store order starts and hidden again by the order result and
     * by the error callbacks of basket writes.
     */
    private Loader              loader;
    private MakeQrPresenter     presenter;
    /**
     * Placeholder drawn over the bottom price summary while cart info is being fetched.
     * updateBasketView hides it, and showSkeleton is the only place that toggles it.
     */
    private SkeletonScreen      skeletonBottomView;
    /**
     * Replaced by initBasket on every cart info update. successBasket and successRemoveBasket use
     * it, so they rely on at least one update having been rendered.
     */
    private BasketNewAdapter    basketAdapter;

    /**
     * Created lazily by updateInfo and used only to delay and merge server refreshes.
     */
    Handler mHandler;

    /**
     * Filled by injection. onCreateView also injects these fields from the Toothpick "DATA_SCOPE"
     * scope before it first uses them.
     */
    @Inject
    public AddressRepository    addressRepository;
    @Inject
    public BasketRepository     basketRepository;
    @Inject
    public AuthRepository       authRepository;
    @Inject
    public ProductRepository    productRepository;

    public BasketNewFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBasketNewBinding.inflate(inflater, container, false);
        // Must run before any repository field is read below.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        // Each new view starts with no delivery chosen.
        basketRepository.setCurrentDelivery(null);

        // The fragment is passed as the MakeQrContract callback, so the card result comes back
        // through successGetUserCard.
        this.presenter = new MakeQrPresenter(((MainActivity)requireActivity()).getCreateCardRepository(), this);

        // A card is requested only when a user id is stored. Without one, successGetUserCard never
        // runs and the bonus limit stays at whatever the repository already holds.
        if (!basketRepository.getPrefs().getUserId().isEmpty())
            this.presenter.getUserCard(basketRepository.getPrefs().getUserId(), basketRepository.getPrefs().getUserCard());


        loader = Loader.createInstance(getContext());

        initView();

        // The skeleton is bound over the bottom view and shown at once. The showSkeleton(true)
        // call that follows also makes the bonus view unclickable until the first cart info
        // arrives.
        skeletonBottomView = Skeleton.bind(binding.basketBottomView.rootView)
                .color(R.color.skeleton_bg_color)
                .load(R.layout.skeleton_basket_bottom)
                .show();
        showSkeleton(true);


        // The address is resolved only when a favorite shop is stored. Otherwise the title keeps
        // its layout text.
        if (!basketRepository.getPrefs().getFavoriteShopId().isEmpty()) {
            if (basketRepository.getPrefs().getChosenShop() == AppConstants.SHOP_TYPE_DELIVERY) {

                // The saved address is loaded from the local database asynchronously, so this
                // callback can run after showShopTime. On an error or a missing row it returns and
                // leaves the title and current address unchanged.
                addressRepository.getDb().addressesDao().getFromId(basketRepository.getPrefs().getSelectedAddressId()).subscribe((address, throwable) -> {
                    if (throwable != null || address == null)
                        return;
                    DeliveryAddress address1 = new DeliveryAddress(address.getAddress(), true, address.getLat(), address.getLon(), address.getComment(), address.getEntrance(), address.getFloor(), address.getApartment(), address.getIntercom());
                    basketRepository.setCurentAddress(address1);
                    binding.addressTitle.setText(address.getAddress());
                });
                showShopTime();
            }else if(basketRepository.getPrefs().getChosenShop() == AppConstants.SHOP_TYPE_PICKUP) {
                // For pickup, the address is the favorite shop's address from the shop map, and
                // every other field is empty.
                Shop shop = productRepository.getShopMap().get(basketRepository.getPrefs().getFavoriteShopId());
                DeliveryAddress address1 = new DeliveryAddress(shop.getAddress(), false, "", "", "", "", "", "", "");
                basketRepository.setCurentAddress(address1);
                binding.addressTitle.setText(basketRepository.getCurentAddress());
                showShopTime();
            }
            else{
                // Any other shop type, such as the auto type, shows the shop_auto text with no
                // shop time row. The pay button later refuses to proceed in the auto case.
                binding.addressTitle.setText(getString(R.string.shop_auto));
                Shop shop = productRepository.getShopMap().get(basketRepository.getPrefs().getFavoriteShopId());
                DeliveryAddress address1 = new DeliveryAddress(shop.getAddress(), true, "", "", "", "", "", "", "");
                basketRepository.setCurentAddress(address1);
            }
        }

        // isDelivery chooses the button label here, and the pay handler uses the same flag to
        // choose between the delivery dialog and a direct store order.
        binding.basketBottomView.pay.setText(getString(basketRepository.isDelivery() ? R.string.make_order : R.string.pay));

        // Only starts the request. The response arrives through the cart info LiveData and is
        // rendered by updateBasketView.
        basketRepository.getShopingCartInfoFromServer();

        return binding.getRoot();
    }

    /**
     * Shows the favorite shop's working time for today with a car icon for delivery or a pickup
     * icon for pickup. Any exception, such as a lookup failure, hides the row. For other shop
     * types the row is left as it is.
     */
    private void showShopTime() {
        try{
            if (basketRepository.getPrefs().getChosenShop() == AppConstants.SHOP_TYPE_DELIVERY) {
                binding.shopTimeView.setVisibility(View.VISIBLE);
                binding.shopTimeIcon.setImageResource(R.drawable.ic_car_white);
                binding.shopTime.setText(String.format("Доставка сегодня %s", productRepository.getShopMap().get(basketRepository.getPrefs().getFavoriteShopId()).getWorkTime()));
            }else if(basketRepository.getPrefs().getChosenShop() == AppConstants.SHOP_TYPE_PICKUP) {
                binding.shopTimeView.setVisibility(View.VISIBLE);
                binding.shopTimeIcon.setImageResource(R.drawable.ic_keepup);
                binding.shopTime.setText(String.format("Самовывоз сегодня %s", productRepository.getShopMap().get(basketRepository.getPrefs().getFavoriteShopId()).getWorkTime()));
            }
        }catch (Exception e){
            binding.shopTimeView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        // The observers were registered with the fragment itself as owner, so they are removed
        // here rather than when the view goes away.
        basketRepository.getShopingCartInfoResData().removeObservers(this);
        basketRepository.getOrderCreateResData().removeObservers(this);
        super.onDestroy();
    }


    /**
     * Left empty. The work is done by the no-argument initView, which onCreateView calls.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_basket_new;
    }


    private void initView(){
        // Removing this fragment's own observers first keeps a recreated view from adding a second
        // one, while other screens' observers of the shared LiveData stay.
        basketRepository.getShopingCartInfoResData().removeObservers(this);
        // The owner is the fragment, not its view lifecycle. Cart info updates are delivered to
        // updateBasketView until onDestroy.
        basketRepository.getShopingCartInfoResData().observe(this, this::updateBasketView);

        basketRepository.getOrderCreateResData().removeObservers(this);
        basketRepository.getOrderCreateResData().observe(this, this::createOrderResult);

        binding.topBar.setBackListener(view -> Navigation.findNavController(requireView()).popBackStack());

        // This view is clickable only while the skeleton is hidden, because showSkeleton toggles
        // it.
        binding.bonusClickView.setOnClickListener(view -> Navigation.findNavController(requireView()).navigate(R.id.basketBonusFragment));

        binding.basketCostBtn.setOnClickListener(view -> {
            Navigation.findNavController(requireView()).navigate(R.id.productCatalogFragment);
        });

        // Clearing goes through a confirmation dialog. Only the positive button calls clearAll,
        // and cancel does nothing.
        binding.clearAll.setOnClickListener(view ->{
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
            builder.setMessage(getString(R.string.popup_del_product_all_msg)).setTitle(getString(R.string.popup_del_product_all_title))
                    .setPositiveButton(getString(R.string.popup_del_product_btn_ok),
                            (dialog, id) -> clearAll())
                    .setNegativeButton(getString(R.string.popup_del_product_btn_cancel), (dialog, id) -> {
                    });
            final AlertDialog alert = builder.create();
            alert.show();
         });


        binding.basketBottomView.pay.setOnClickListener(view -> {
            // ignore repeated taps within two seconds
            if (System.currentTimeMillis() - clickTime < 2000)
                 return;
            // The time is recorded before the branch, so a tap that only shows the auto-shop toast
            // also starts the 2000 ms window.
            clickTime = System.currentTimeMillis();
            if (basketRepository.getPrefs().getChosenShop() == AppConstants.SHOP_TYPE_AUTO )
                Toast.makeText(getContext(), getString(R.string.shop_auto), Toast.LENGTH_SHORT).show();
            else {
                // Delivery orders continue in the delivery dialog. Pickup orders are created at
                // once, with the button disabled and progress shown until createOrderResult
                // restores them.
                if (basketRepository.isDelivery())
                    Navigation.findNavController(requireView()).navigate(R.id.basketDeliveryDialog);
                else {
                    binding.basketBottomView.progress.setVisibility(View.VISIBLE);
                    binding.basketBottomView.pay.setClickable(false);
                    loader.onLoader(true);
                    basketRepository.createStoreOrder();
                }
            }
        });

        binding.addressView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ru.sellezo.rublevsky.my.address.change", true);
            Navigation.findNavController(requireView()).navigate(R.id.myAddressesFragment, bundle);
        });

    }


    @SuppressLint("SetTextI18n")
    private void updateBasketView(ShopingCartInfoRes shopingCartInfoRes) {
        if(shopingCartInfoRes == null)
            return;
        initBasket(shopingCartInfoRes);
        // Bonus use is capped at half the goods amount and at the card balance, truncated to int.
        // For example, goods 901 and balance 600 give min(450.5, 600) = 450, so an applied bonus
        // of 500 is lowered to 450.
        int maxBonus = (int) Math.min(shopingCartInfoRes.getGoodsAmount() / 2.0F, basketRepository.getBonusMax());
        if (basketRepository.getBonusSet() > maxBonus)
            basketRepository.setBonusSet(maxBonus);
        // The delivery cost rows are hidden on every update, even though costDelivery still gets
        // its text below.
        binding.basketBottomView.costDelivery.setVisibility(View.GONE);
        binding.basketBottomView.costDeliveryTitle.setVisibility(View.GONE);
        binding.basketBottomView.deliveryInfo.setVisibility(View.GONE);
        binding.basketBottomView.deliveryInfo.setOnClickListener(view -> Navigation.findNavController(requireView()).navigate(R.id.deliveryInfoDialog));

        binding.basketBottomView.costTotal.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getOrderAmountWhole())));
        binding.basketBottomView.costDelivery.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getDeliveryAmount())));

        // A positive applied bonus is shown as "- N" in red with the active coin. Otherwise the
        // row shows "0" with the plain coin.
        if (basketRepository.getBonusSet() > 0) {
            binding.basketBottomView.costBonus.setTextColor(requireContext().getColor(R.color.bgRed));
            binding.basketBottomView.costBonusImage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_bonus_coin_active));
            binding.basketBottomView.costBonus.setText("- " +  (int) basketRepository.getBonusSet());
        }else{
            binding.basketBottomView.costBonus.setTextColor(requireContext().getColor(R.color.textDialogTitle));
            binding.basketBottomView.costBonusImage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_bonus_coin));
            binding.basketBottomView.costBonus.setText("0");
        }

        // Updated only for a positive count, so a zero leaves the previous text in place.
        if(shopingCartInfoRes.getBonusCount() > 0)
            binding.basketBottomView.bonusesCountLayout.bonusesCount.setText(String.valueOf((int)shopingCartInfoRes.getBonusCount()));

        // The discount rows stay hidden unless discount plus applied bonus reaches 1. For example,
        // 0 + 0 hides them and 0 + 50 shows them. The amount shown is only the cart discount.
        if (shopingCartInfoRes.getDiscountAmount() + basketRepository.getBonusSet() < 1) {
            binding.basketBottomView.costDiscountTitle.setVisibility(View.GONE);
            binding.basketBottomView.costDiscount.setVisibility(View.GONE);
        }
        else{
            binding.basketBottomView.costDiscountTitle.setVisibility(View.VISIBLE);
            binding.basketBottomView.costDiscount.setVisibility(View.VISIBLE);
            binding.basketBottomView.costDiscount.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getDiscountAmount())));
        }
        // The payable total is the order amount minus the applied bonus. For example, 1200 − 450
        // gives 750.
        binding.basketBottomView.costFinal.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getOrderAmount() - basketRepository.getBonusSet())));

        // The pickup discount gets its own row only for a positive amount on non-delivery orders.
        // In that case the general discount row is relabelled as a goods discount.
        if(shopingCartInfoRes.getPickupDiscount()>0 && basketRepository.isDelivery() == false) {
            binding.basketBottomView.pickupDiscountTitle.setVisibility(View.VISIBLE);
            binding.basketBottomView.pickupDiscount.setVisibility(View.VISIBLE);
            binding.basketBottomView.costDiscountTitle.setText(getText(R.string.discount_goods));
            binding.basketBottomView.pickupDiscount.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getPickupDiscount())));
        } else{
            binding.basketBottomView.pickupDiscountTitle.setVisibility(View.GONE);
            binding.basketBottomView.pickupDiscount.setVisibility(View.GONE);
            binding.basketBottomView.costDiscountTitle.setText(getText(R.string.discount));
        }

        showSkeleton(false);
    }


    /**
     * Runs for every value of the order LiveData, including the null this method posts itself.
     * Progress and the button are restored before the null check, so the UI is unlocked in both
     * cases.
     */
    private void createOrderResult(OrderCreateRes orderCreateRes){
        Log.d("DELIVERY_PAY_LOG", "BasketNewFragment createOrderResult isCreated - " + orderCreateRes );

        loader.onLoader(false);
        binding.basketBottomView.progress.setVisibility(View.GONE);
        binding.basketBottomView.pay.setClickable(true);

        if(orderCreateRes == null)
            return;

        // On success it opens the pay screen with the payment URL. Otherwise it shows the error
        // text returned with the result.
        if (orderCreateRes.isCreated()) {
            Bundle bundle = new Bundle();
            bundle.putString("ru.sellezo.rublevsky.pay_url", orderCreateRes.getPaymentUrl());
            Navigation.findNavController(requireView()).navigate(R.id.basketPayFragment, bundle);
        }else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(orderCreateRes.getError())
                    .setPositiveButton(getString(R.string.popup_auth_call_btn_ok), (dialog, id) -> dialog.cancel()).create().show();
        }
        // Clearing the value means a later observer does not receive this result again. The posted
        // null comes back here and only resets the progress state.
        basketRepository.getOrderCreateResData().postValue(null);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();

        // The skeleton is shown again on every resume. It stays until the next cart info update
        // reaches updateBasketView.
        if (skeletonBottomView != null)
            showSkeleton(true);

        // When cart info is already cached, the bonus, discount and final rows are filled from it
        // before the skeleton lifts.
        if (basketRepository.getShopingCartInfoResData().getValue() != null) {

            binding.basketBottomView.costBonus.setText(getString(R.string.show_price, BasketRepository.formatMoney(basketRepository.getBonusSet())));
            binding.basketBottomView.costDiscount.setText(getString(R.string.show_price, BasketRepository.formatMoney(basketRepository.getShopingCartInfoResData().getValue().getDiscountAmount())));
            binding.basketBottomView.costFinal.setText(getString(R.string.show_price, String.valueOf(basketRepository.getShopingCartInfoResData().getValue().getOrderAmount() - basketRepository.getBonusSet())));

        }
    }


    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void successGetUserCard(@Nullable GetUserCardRes getUserCardRes) {
        if(!isAdded())
            return;
        if(getUserCardRes.getBonusCount() != null){

            basketRepository.setBonusMax((int) Float.parseFloat(getUserCardRes.getBonusCount().toString()));
            if (basketRepository.getBonusSet() > getUserCardRes.getBonusCount())
                basketRepository.setBonusSet((int) Float.parseFloat(getUserCardRes.getBonusCount().toString()));
            String bonus = getUserCardRes.getBonusCount().toString();

            // A whole-valued number prints as, for example, "25.0", which is cut to "25" so that
            // the last character is a digit of the integer part.
            if (bonus.endsWith(".0"))
                bonus = bonus.substring(0, bonus.length() - 2);

            // numbers ending in 11..19 take the plural form
            int k = bonus.length() >=  2 && bonus.charAt(bonus.length() - 2) == '1' ? 1 : 0;
            // Worked cases: "21" takes the form for 1, "11" and "12" take the 5–0 form because k
            // is 1, "23" takes the 2–4 form, and "25" takes the 5–0 form.
            switch (bonus.charAt(bonus.length() - 1)){
                case '0':
                default:
                    binding.bottomBonusSubTitle.setText(getString(R.string.bonus_start_str) + bonus + getString(R.string.qr_dialog_bonus_5_0));
                    break;
                case '1':
                    if (k==1)
                        binding.bottomBonusSubTitle.setText(getString(R.string.bonus_start_str) + bonus + getString(R.string.qr_dialog_bonus_5_0));
                    else
                        binding.bottomBonusSubTitle.setText(getString(R.string.bonus_start_str) + bonus + getString(R.string.qr_dialog_bonus_1));
                    break;
                case '2':
                case '3':
                case '4':
                    if (k==1) binding.bottomBonusSubTitle.setText(getString(R.string.bonus_start_str) + bonus + getString(R.string.qr_dialog_bonus_5_0));
                    else binding.bottomBonusSubTitle.setText(getString(R.string.bonus_start_str)+bonus + getString(R.string.qr_dialog_bonus_2_4));
                    break;
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    binding.bottomBonusSubTitle.setText(getString(R.string.bonus_start_str) + bonus + getString(R.string.qr_dialog_bonus_5_0));
                    break;
            }

        }
    }

    /**
     * Each cart item is matched to a product in the repository's product map, and items with no
     * match are skipped. The shared Product objects are changed in place: the stock count is
     * always set, but the discount price is set only when the server price is lower. A new adapter
     * is built on each call.
     */
    private void initBasket(@NonNull ShopingCartInfoRes shopingCartInfoRes) {
        List<Product> itemsShopped = new ArrayList<>();
        Product product;
        for (ShopingItemRes shopingItemRes : shopingCartInfoRes.getItems())
        if ((product = productRepository.getProductsMap().get(shopingItemRes.getItemId())) != null) {
            product.setStockCount(shopingItemRes.getItemStockQuantity());
            if (shopingItemRes.getItemPrice()< product.getPrice()) {
                product.setDiscountPrice(shopingItemRes.getItemPrice());//скидка на товар
            }
            itemsShopped.add(product);
        }

        basketAdapter = new BasketNewAdapter(this, itemsShopped, basketRepository, this);
        binding.productRecycler.setAdapter(basketAdapter);
    }

    /**
     * Stores the product as current so that the product screen can read it, then navigates through
     * the auth repository.
     */
    public void chooseProduct(Product product) {
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.productFragment);
    }

    @Override
    public void addToBasket(final Product product, final int position) {
        BasketProduct basketProduct = new BasketProduct(1, product);

        basketRepository.addToBasketNew(basketProduct).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) { }

            @Override
            public void onComplete() {
                basketRepository.addToBasketLocal(product);
                successBasket(position);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = "+e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void removeFromBasket(final Product  product, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.popup_del_product_msg)).setTitle(getString(R.string.popup_del_product_title))
                .setPositiveButton(getString(R.string.popup_del_product_btn_ok),
                        (dialog, id) -> removeFromBasketFinal(product, position))
                .setNegativeButton(getString(R.string.popup_del_product_btn_cancel), (dialog, id) -> {
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Removes the item by guid. On completion the local basket is updated and the row is dropped.
     * On error the row is only redrawn and refreshed.
     */
    private void removeFromBasketFinal(Product product, int position) {

        basketRepository.removeFromBasketNew(product.getGuid()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) { }

            @Override
            public void onComplete() {
                basketRepository.removeFromBasketLocal(product);
                successRemoveBasket(position);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                successBasket(position);
                Log.d("ProductRepository", "Basket writeDB onError = "+e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    /**
     * Clears the stored basket first, then the in-memory one, and then leaves the screen. On error
     * the screen stays as it is.
     */
    private void clearAll() {
        basketRepository.clearAllDb().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) { }

            @Override
            public void onComplete() {
                basketRepository.clearAll();
                Navigation.findNavController(requireView()).popBackStack();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("ProductRepository", "Basket writeDB onError = "+e.getMessage());
                loader.onLoader(false);
            }
        });
    }

    @Override
    public void updateBasketCount(final Product  product, final boolean isPlus, final  int position) {

        if(!isPlus && Objects.requireNonNull(basketRepository.getBasketNew().get(product.getGuid())).getBasketCount() <= 1){
            removeFromBasket(product, position);
        }else{
            basketRepository.updateBasketCount(product, isPlus).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(@NonNull Disposable d) { }

                @Override
                public void onComplete() {
                    basketRepository.updateBasketLocalCount(product, isPlus);
                    successBasket(position);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    Log.d("ProductRepository", "Basket writeDB onError = "+e.getMessage());
                    loader.onLoader(false);
                }
            });
        }
    }

    /**
     * Redraws one row, hides the loader and schedules a refresh of the totals.
     */
    private void successBasket(int position) {
        basketAdapter.notifyItemChanged(position);
        loader.onLoader(false);
        updateInfo();

    }

    /**
     * Removing the last item leaves the screen. Otherwise the row is dropped and cart info is
     * fetched at once, with the skeleton covering the old totals.
     */
    private void successRemoveBasket(int position) {
        if (basketRepository.getBasketNew().isEmpty())
            Navigation.findNavController(requireView()).popBackStack();
        else{
            basketAdapter.remove(position);
            loader.onLoader(false);
            basketRepository.getShopingCartInfoFromServer();
            showSkeleton(true);
        }

    }

    /**
     * Each call cancels the pending refresh, so only the last call within 1000 ms fetches. For
     * example, three taps 300 ms apart cause one fetch 1 s after the last tap, and the skeleton
     * stays up meanwhile.
     */
    private void updateInfo() {
        if(mHandler == null)
            mHandler = new Handler();
        showSkeleton(true);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            Log.i("postDelayed", "postDelayed");
            basketRepository.getShopingCartInfoFromServer();
        }, 1000L);
    }


    /**
     * Also blocks the bonus screen while the totals are loading.
     */
    private void showSkeleton(boolean isShown) {
        binding.bonusClickView.setClickable(!isShown);
        if(isShown)
            skeletonBottomView.show();
        else
            skeletonBottomView.hide();
    }

}
