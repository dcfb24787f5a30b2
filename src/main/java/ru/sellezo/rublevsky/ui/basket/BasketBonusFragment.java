/*
 * Shows the basket's bonus step, where the user picks with a seek bar how many bonus points to
 * spend and the goods, discount and final prices are recomputed before ordering. Hilt and then
 * Toothpick fill the repository fields, and onCreateView inflates the binding, creates the loader,
 * wires observers and listeners in initView and fills the plural bonus label in initBonusView.
 * Cart data arrives through the shared cart LiveData in updateBasketView, which sizes the bar and
 * fills the price rows, and each bar move is stored in BasketRepository through setBonusSet. Pay
 * either opens the delivery dialog or calls createStoreOrder, and its result comes back through
 * the order LiveData to createOrderResult.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentBasketBonusBinding;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoRes;
import ru.sellezo.rublevsky.models.orders.OrderCreateRes;
import ru.sellezo.rublevsky.ui.base.BaseFragment;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Scope;
import toothpick.Toothpick;

@AndroidEntryPoint
public class BasketBonusFragment extends Hilt_BasketBonusFragment {

    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public BasketRepository basketRepository;

    FragmentBasketBonusBinding binding;
    private Loader loader;

    /**
     * Time in milliseconds of the last pay click that passed the two-second guard; starting at 0
     * lets the first click through.
     */
    private long clickTime = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_basket_bonus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBasketBonusBinding.inflate(inflater, container, false);

        // Toothpick injects the @Inject fields again from the scope named DATA_SCOPE, so the
        // repositories used below are the ones that scope provides.
        Scope scope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, scope);

        // Created before initView because the pay listener and createOrderResult both switch this
        // loader on and off.
        loader = Loader.createInstance(getContext());

        initView();
        initBonusView();

        return binding.getRoot();
    }

    private void initBonusView() {
        // If the value prints with a trailing ".0", as a whole float or double does, bonusCount
        // shows it that way, because the stripping below happens after this line.
        String bonusText = String.valueOf(this.basketRepository.getBonusMax());
        this.binding.bonusCount.setText(getString(R.string.bonus_view_title, bonusText));
        boolean isDigitWasEqualsOnePenultimate = false;

        // Stripping leaves the units and tens digits of a whole number at the end, for example
        // "25.0" becomes "25".
        if (bonusText.endsWith(".0")) {
            bonusText = bonusText.substring(0, bonusText.length() - 2);
        }

        // A tens digit of 1 means 10 to 19, which always take the same word form as 5 to 0.
        if (bonusText.length() >= 2) {
            isDigitWasEqualsOnePenultimate = bonusText.charAt(bonusText.length() - 2) == '1';
        }

        // Picks the Russian plural suffix from the last digit: 21 gets qr_dialog_bonus_1, 23 gets
        // qr_dialog_bonus_2_4, and 11, 13 and 25 get qr_dialog_bonus_5_0; bonusDesc wraps the same
        // text between bonus_start_str and bonus_start_str_2.
        switch (bonusText.charAt(bonusText.length() - 1)) {
            case '1': //1, 11, 21, 31....
                if (isDigitWasEqualsOnePenultimate) {
                    String bonusStr = getString(R.string.bonus_start_str) + bonusText + getString(R.string.qr_dialog_bonus_5_0);
                    this.binding.bonusViewCount.setText(bonusText + getString(R.string.qr_dialog_bonus_5_0));
                    this.binding.bonusDesc.setText(bonusStr + getString(R.string.bonus_start_str_2));
                } else {
                    String bonusStr = getString(R.string.bonus_start_str) + bonusText + getString(R.string.qr_dialog_bonus_1);
                    this.binding.bonusViewCount.setText(bonusText + getString(R.string.qr_dialog_bonus_1));
                    this.binding.bonusDesc.setText(bonusStr + getString(R.string.bonus_start_str_2));
                }
                break;
            case '2':
            case '3':
            case '4': //2, 3, 4, 22, 23, 24...
                if (isDigitWasEqualsOnePenultimate) {
                    String bonusStr = getString(R.string.bonus_start_str) + bonusText + getString(R.string.qr_dialog_bonus_5_0);
                    this.binding.bonusViewCount.setText(bonusText + getString(R.string.qr_dialog_bonus_5_0));
                    this.binding.bonusDesc.setText(bonusStr + getString(R.string.bonus_start_str_2));
                } else {
                    String bonusStr = getString(R.string.bonus_start_str) + bonusText + getString(R.string.qr_dialog_bonus_2_4);
                    this.binding.bonusViewCount.setText(bonusText + getString(R.string.qr_dialog_bonus_2_4));
                    this.binding.bonusDesc.setText(bonusStr + getString(R.string.bonus_start_str_2));
                }
                break;
            case '5': //5...
            case '6':
            case '7':
            case '8':
            case '9': //всё остальное
            case '0':
            // Digits 5 to 9, 0 and any other last character land here, so a fractional value such
            // as "12.5" is judged by its last printed digit.
            default: {
                String bonusStr = getString(R.string.bonus_start_str) + bonusText + getString(R.string.qr_dialog_bonus_5_0);
                this.binding.bonusViewCount.setText(bonusText + getString(R.string.qr_dialog_bonus_5_0));
                this.binding.bonusDesc.setText(bonusStr + getString(R.string.bonus_start_str_2));
            }
            break;
        }
    }

    private void initView() {
        // This fragment's own observers are replaced, never added twice, on this shared LiveData;
        // the basket screen under it keeps its own. onDestroy removes them.
        basketRepository.getShopingCartInfoResData().removeObservers(this);
        basketRepository.getShopingCartInfoResData().observe(this, this::updateBasketView);

        basketRepository.getOrderCreateResData().removeObservers(this);
        basketRepository.getOrderCreateResData().observe(this, this::createOrderResult);

        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());

        binding.basketBottomView.pay.setOnClickListener(v -> {
            // Drops clicks within two seconds of the last accepted one: after a click at 10000 ms,
            // one at 11500 is ignored (9500 < 10000) and one at 12500 goes through.
            if (System.currentTimeMillis() - 2000 < clickTime)
                return;
            clickTime = System.currentTimeMillis();

            // With the automatic shop choice no order is made and only a toast is shown.
            if (this.basketRepository.getPrefs().getChosenShop() == AppConstants.SHOP_TYPE_AUTO)
                Toast.makeText(getContext(), getString(R.string.shop_auto), Toast.LENGTH_SHORT).show();
            else {
                // Delivery hands over to the delivery dialog, while pickup creates the store order
                // straight from this screen.
                if (this.basketRepository.isDelivery())
                    Navigation.findNavController(requireView()).navigate(R.id.basketDeliveryDialog);
                else {
                    // The loader and the disabled pay button stay until createOrderResult receives
                    // the result and reverses both.
                    loader.onLoader(true);
                    binding.basketBottomView.pay.setClickable(false);
                    this.basketRepository.createStoreOrder();
                }
            }
        });

        // The button label is fixed once, when the view is created, from the delivery mode at that
        // moment.
        binding.basketBottomView.pay.setText(getString(basketRepository.isDelivery() ? R.string.make_order : R.string.pay));

        binding.info.setOnClickListener(v -> Navigation.findNavController(requireView()).navigate(R.id.bonusProgramFragment));
    }

    /**
     * Receives order results from the shared order LiveData, including the null that this method
     * posts itself at its end.
     */
    private void createOrderResult(OrderCreateRes orderCreateRes) {
        Log.d("DELIVERY_PAY_LOG", "BasketBonusFragment createOrderResult isCreated - " + orderCreateRes);
        loader.onLoader(false);
        binding.basketBottomView.pay.setClickable(true);
        // A null value is the cleared state, so only the loader and button are reset.
        if (orderCreateRes == null)
            return;
        if (orderCreateRes.isCreated()) {
            Bundle bundle = new Bundle();
            bundle.putString("ru.sellezo.rublevsky.pay_url", orderCreateRes.getPaymentUrl());
            // The payment URL goes to the pay screen under the key ru.sellezo.rublevsky.pay_url.
            Navigation.findNavController(requireView()).navigate(R.id.basketPayFragment, bundle);
        } else {
            // requireContext throws when the fragment is no longer attached, and the catch then
            // silently drops the toast.
            try {
                Toast.makeText(requireContext(), orderCreateRes.getError(), Toast.LENGTH_LONG).show();
            } catch (Exception ignored) {
            }
        }
        // Clearing the result stops LiveData from replaying this finished order to an observer
        // that registers later, for example when this screen is created again.
        this.basketRepository.getOrderCreateResData().postValue(null);
    }

    @Override
    public void onDestroy() {
        this.basketRepository.getOrderCreateResData().removeObservers(this);
        this.basketRepository.getShopingCartInfoResData().removeObservers(this);
        super.onDestroy();
    }

    private void updateBasketView(ShopingCartInfoRes shopingCart) {
        // A null cart leaves every view as it was.
        if (shopingCart == null)
            return;
        // The bar allows at most half the goods amount and no more than the bonus balance: goods
        // 900 and a balance of 600 give min(450, 600) = 450, and the int cast truncates 451.5 to
        // 451.
        int maxBonusUse = (int) Math.min(shopingCart.getGoodsAmount() / 2.0F, basketRepository.getBonusMax());
        binding.seekBonus.setMax(maxBonusUse);
        // setProgress clamps a stored value above the new maximum, so the bar never shows more
        // than the limit.
        binding.seekBonus.setProgress((int) basketRepository.getBonusSet());
        binding.bonusCount.setText(getString(R.string.bonus_view_title, BasketRepository.formatMoney(basketRepository.getBonusSet())));

        // Each cart update installs a new listener that replaces the previous one and captures
        // this shopingCart for the priceCount row.
        binding.seekBonus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, including ones made in code, is written back, so getBonusSet
                // always follows the bar.
                BasketBonusFragment.this.basketRepository.setBonusSet(progress);

                binding.bonusCount.setText(getString(R.string.bonus_view_title, String.valueOf(progress)));
                binding.basketBottomView.costDiscount.setText(getString(R.string.show_price, BasketRepository.formatMoney(BasketBonusFragment.this.basketRepository.getShopingCartInfoResData().getValue().getDiscountAmount())));
                // The final price is the current order amount minus the spent bonus, for example
                // 1200 − 300 = 900, read from the LiveData's current value rather than from the
                // captured cart.
                binding.basketBottomView.costFinal.setText(getString(R.string.show_price, BasketRepository.formatMoney(BasketBonusFragment.this.basketRepository.getShopingCartInfoResData().getValue().getOrderAmount() - progress)));

                // The goods price comes from the cart captured when the listener was installed,
                // minus the bonus.
                binding.priceCount.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCart.getGoodsAmount() - progress)));

                // Any spent bonus turns the row red and switches to the active coin icon; zero
                // restores the plain look.
                if (progress > 0) {
                    binding.basketBottomView.costBonus.setTextColor(requireContext().getColor(R.color.bgRed));
                    binding.basketBottomView.costBonusImage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_bonus_coin_active));
                    binding.basketBottomView.costBonus.setText("- " + progress);
                } else {
                    binding.basketBottomView.costBonus.setTextColor(requireContext().getColor(R.color.textDialogTitle));
                    binding.basketBottomView.costBonusImage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_bonus_coin));
                    binding.basketBottomView.costBonus.setText("0");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The delivery rows are hidden on this screen whatever the delivery mode.
        binding.basketBottomView.deliveryInfo.setVisibility(View.GONE);
        binding.basketBottomView.costDelivery.setVisibility(View.GONE);
        binding.basketBottomView.costDeliveryTitle.setVisibility(View.GONE);

        binding.priceCount.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCart.getGoodsAmount() - basketRepository.getBonusSet())));
        binding.basketBottomView.costTotal.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCart.getOrderAmountWhole())));
        binding.basketBottomView.costBonus.setText(getString(R.string.show_price, BasketRepository.formatMoney(basketRepository.getBonusSet())));
        //discountAmount - это скидка
        binding.basketBottomView.costDiscount.setText(getString(R.string.show_price, BasketRepository.formatMoney(BasketBonusFragment.this.basketRepository.getShopingCartInfoResData().getValue().getDiscountAmount())));
        binding.basketBottomView.costFinal.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCart.getOrderAmount() - basketRepository.getBonusSet())));

        // The pickup discount row appears only for pickup with a positive discount, and then the
        // general discount is relabelled as the goods discount.
        if (shopingCart.getPickupDiscount() > 0 && !this.basketRepository.isDelivery()) {
            binding.basketBottomView.pickupDiscountTitle.setVisibility(View.VISIBLE);
            binding.basketBottomView.pickupDiscount.setVisibility(View.VISIBLE);
            binding.basketBottomView.costDiscountTitle.setText(getText(R.string.discount_goods));
            binding.basketBottomView.pickupDiscount.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCart.getPickupDiscount())));
        } else {
            binding.basketBottomView.pickupDiscountTitle.setVisibility(View.GONE);
            binding.basketBottomView.pickupDiscount.setVisibility(View.GONE);
            binding.basketBottomView.costDiscountTitle.setText(getText(R.string.discount));
        }

        // The bonus count is rewritten only when positive; otherwise the earlier text stays.
        if (shopingCart.getBonusCount() > 0)
            binding.basketBottomView.bonusesCountLayout.bonusesCount.setText(String.valueOf((int) shopingCart.getBonusCount()));
    }
}
