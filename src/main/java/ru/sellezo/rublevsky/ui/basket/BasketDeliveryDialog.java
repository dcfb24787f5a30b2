/*
 * Shows the basket's delivery step as a bottom-sheet dialog with a list of delivery options, a
 * cost summary and a pay button. onCreateView wires the views, asks BasketRepository to load
 * delivery prices, and observes three streams: the price list, an error string and the cart info.
 * Cart info fills totalPrice and totalBonusAmount, which updateDeliveryInfo combines with
 * whichever delivery is current, either picked in the adapter or the first option preselected on
 * arrival. Pay starts an order only when a current delivery exists, and locks the list and button
 * until a new non-empty price list arrives. onDestroy detaches the observers and clears the
 * repository's delivery data.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.DialogBasketDeliveryBinding;
import ru.sellezo.rublevsky.models.basket.DeliveryPriceModel;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoRes;
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton;
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen;
import ru.sellezo.rublevsky.ui.basket.adapters.BasketDeliveryAdapter;

import toothpick.Scope;
import toothpick.Toothpick;

@AndroidEntryPoint
public class BasketDeliveryDialog extends Hilt_BasketDeliveryDialog {

    /**
     * Set in onCreateView; every update method writes through it, so none of them may run before
     * onCreateView.
     */
    DialogBasketDeliveryBinding binding;
    /**
     * Assigned by BasketDeliveryDialog_MembersInjector; onCreateView also runs Toothpick.inject on
     * this same instance.
     */
    @Inject
    public BasketRepository basketRepository;

    private SkeletonScreen basketDeliverySkeleton;
    private BasketDeliveryAdapter basketDeliveryAdapter;

    /**
     * Order amount minus applied bonuses, set by updateBasketView and stays 0 until cart info
     * arrives; updateDeliveryInfo adds the delivery price to it for the final cost.
     */
    private float totalPrice = 0;

    /**
     * Kept in fields so onDestroy can remove these exact observer instances; a fresh method
     * reference there would not match and would stay registered.
     */
    Observer<List<DeliveryPriceModel>> observable = this::updateDeliveryPrices;
    Observer<String> observableError = this::updateDeliveryPricesError;

    /**
     * Bonus count from the cart info, added to the delivery bonus in initDeliveryBonuses.
     */
    int totalBonusAmount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogBasketDeliveryBinding.inflate(inflater, container, false);

        // Injects this dialog from the Toothpick scope named "DATA_SCOPE" as well, after the Hilt
        // field injection has already filled basketRepository.
        Scope RX_SCOPE = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, RX_SCOPE);

        // Starts in the loading state; updateDeliveryPrices later hides the progress and either
        // hides the info view or shows the error view.
        binding.infoView.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.infoErrorView.setVisibility(View.GONE);

        binding.close.setOnClickListener(v -> dismiss());

        // The cast means the banner tap works only when the host activity is MainActivity.
        binding.bannerLayout.imageInfo.setOnClickListener(v -> ((MainActivity) requireActivity()).getNavController().navigate(R.id.bonusProgramFragment));

        binding.basketBottomView.pay.setOnClickListener(v -> {
            Log.d("DELIVERY_PAY_LOG", "BasketDeliveryDialog pay OnClick");
            // With no current delivery the tap does nothing. Otherwise editing is turned off,
            // progress shown and the button made unclickable so a second tap cannot start another
            // order; updateDeliveryPrices turns them back on.
            if (basketRepository.getCurrentDelivery() != null) {
                basketDeliveryAdapter.canEdit = false;

                binding.basketBottomView.progress.setVisibility(View.VISIBLE);
                binding.basketBottomView.pay.setClickable(false);

                basketRepository.createStoreOrder();
            }
        });

        // Starts with an empty list; a row tap stores the model as the current delivery and
        // recomputes the delivery and final cost lines.
        basketDeliveryAdapter = new BasketDeliveryAdapter(new ArrayList<>(), model -> {
            basketRepository.setCurrentDelivery(model);
            updateDeliveryInfo(model);
        });

        binding.recyclerDelivery.setAdapter(basketDeliveryAdapter);

        // Shows three skeleton_delivery placeholder rows over the recycler until
        // updateDeliveryPrices hides them on a non-empty list.
        basketDeliverySkeleton = Skeleton.bind(binding.recyclerDelivery)
                .adapter(basketDeliveryAdapter)
                .load(R.layout.skeleton_delivery)
                .color(R.color.recycler_shimmer_color)
                .count(3)
                .show();

        // Delivery data is initialised, observers are attached, and only then is the price request
        // made, so the result reaches the observers registered here.
        basketRepository.initDeliveryPriceData();

        basketRepository.getDeliveryPriceData().observe(this, observable);
        basketRepository.getDeliveryPriceDataError().observe(this, observableError);

        // This observer is not kept in a field; it is tied to the dialog's lifecycle rather than
        // removed in onDestroy.
        basketRepository.getShopingCartInfoResData().observe(this, this::updateBasketView);


        basketRepository.getDeliveryPrice();

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // On show, forces the bottom sheet to the expanded state so the whole dialog is visible at
        // once; the cast relies on the superclass creating a BottomSheetDialog.
        dialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog1).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    private void updateBasketView(final ShopingCartInfoRes shopingCartInfoRes) {
        if (shopingCartInfoRes == null) return;

        // Bonus cap is half the goods amount, limited by getBonusMax and truncated to int; e.g.
        // goods 1235 gives 617.5, so a max of 500 yields 500 and a max of 1000 yields 617.
        final int bonusCount = (int) Math.min(shopingCartInfoRes.getGoodsAmount() / 2.0f, basketRepository.getBonusMax());

        // An earlier bonus choice above the cap is lowered, so the totals below never subtract
        // more than the cap.
        if (basketRepository.getBonusSet() > bonusCount) basketRepository.setBonusSet(bonusCount);

        binding.basketBottomView.deliveryInfo.setVisibility(View.GONE);
        binding.basketBottomView.deliveryInfo.setOnClickListener((v) -> {
            Navigation.findNavController(requireView()).navigate(R.id.deliveryInfoDialog);
        });

        binding.basketBottomView.costTotal.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getOrderAmountWhole())));
        // Applied bonuses get active colour, active coin icon and "- n"; otherwise neutral styling
        // and "0".
        if (basketRepository.getBonusSet() > 0) {
            binding.basketBottomView.costBonus.setTextColor(requireContext().getColor(R.color.bgRed));
            binding.basketBottomView.costBonusImage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_bonus_coin_active));
            binding.basketBottomView.costBonus.setText("- " + (int) basketRepository.getBonusSet());
        } else {
            binding.basketBottomView.costBonus.setTextColor(requireContext().getColor(R.color.textDialogTitle));
            binding.basketBottomView.costBonusImage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_bonus_coin));
            binding.basketBottomView.costBonus.setText("0");
        }

        // Discount row shows when discount plus bonuses is at least 1; e.g. discount 0 with
        // bonuses 0 hides it, discount 0 with bonuses 1 shows it, though the row text holds only
        // the discount amount.
        if (!(shopingCartInfoRes.getDiscountAmount() + basketRepository.getBonusSet() < 1)) {
            binding.basketBottomView.costDiscountTitle.setVisibility(View.VISIBLE);
            binding.basketBottomView.costDiscount.setVisibility(View.VISIBLE);
            binding.basketBottomView.costDiscount.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getDiscountAmount())));
        } else {
            binding.basketBottomView.costDiscountTitle.setVisibility(View.GONE);
            binding.basketBottomView.costDiscount.setVisibility(View.GONE);
        }

        // costFinal here excludes delivery; updateDeliveryInfo overwrites it once a delivery is
        // known. E.g. order 2000 and bonuses 300 give 1700, and a 350 delivery then shows 2050.
        totalPrice = shopingCartInfoRes.getOrderAmount() - basketRepository.getBonusSet();
        binding.basketBottomView.costFinal.setText(getString(R.string.show_price, BasketRepository.formatMoney(shopingCartInfoRes.getOrderAmount() - basketRepository.getBonusSet())));

        totalBonusAmount = (int) shopingCartInfoRes.getBonusCount();
    }

    /**
     * A non-empty list unlocks editing and pay, hides loading, fills the adapter and preselects
     * the first option; null or empty shows the error view. Progress is hidden in both cases.
     */
    private void updateDeliveryPrices(final List<DeliveryPriceModel> deliveryPriceModels) {
        if (deliveryPriceModels != null && deliveryPriceModels.size() > 0) {
            basketDeliveryAdapter.canEdit = true;

            binding.basketBottomView.progress.setVisibility(View.GONE);
            binding.basketBottomView.pay.setClickable(true);

            binding.infoView.setVisibility(View.GONE);
            basketDeliverySkeleton.hide();
            basketDeliveryAdapter.updateAll(deliveryPriceModels);

            // Each new list resets the current delivery to its first entry, replacing any earlier
            // choice.
            basketRepository.setCurrentDelivery(deliveryPriceModels.get(0));
            updateDeliveryInfo(deliveryPriceModels.get(0));
        } else {
            binding.infoErrorView.setVisibility(View.VISIBLE);
        }

        binding.progressView.setVisibility(View.GONE);
    }

    /**
     * The alert is built on the activity, so it stays visible after this dialog dismisses itself
     * right away.
     */
    private void updateDeliveryPricesError(final String error) {
        new AlertDialog.Builder(getActivity())
                .setMessage(error)
                .setPositiveButton(getString(R.string.popup_auth_call_btn_ok), (dialog, i) -> dialog.cancel())
                .create()
                .show();
        this.dismiss();
    }

    /**
     * Only basketRepository is checked; deliveryPriceModel is dereferenced without a null check.
     */
    private void updateDeliveryInfo(final DeliveryPriceModel deliveryPriceModel) {
        if (basketRepository != null) {
            binding.basketBottomView.costDelivery.setText(getString(R.string.show_price, BasketRepository.formatMoney(deliveryPriceModel.getDeliveryPrice())));
            binding.basketBottomView.costFinal.setText(getString(R.string.show_price, BasketRepository.formatMoney(totalPrice + deliveryPriceModel.getDeliveryPrice())));
            initDeliveryBonuses(deliveryPriceModel);
        }
    }

    /**
     * Delivery bonus is half the delivery price capped at 300, truncated, plus totalBonusAmount;
     * e.g. delivery 450 gives 225 + 40 = 265, delivery 800 gives 300 + 40 = 340. A price of 0 or
     * less leaves the text unchanged.
     */
    private void initDeliveryBonuses(final DeliveryPriceModel deliveryPriceModel) {
        if (deliveryPriceModel.getDeliveryPrice() > 0) {
            float floatBonus = deliveryPriceModel.getDeliveryPrice() * 0.5f;
            floatBonus = (floatBonus >= 300) ? 300f : floatBonus;
            binding.basketBottomView.bonusesCountLayout.bonusesCount.setText(String.valueOf((int) floatBonus + totalBonusAmount));
        }
    }

    @Override
    public void onDestroy() {
        // Observers are removed before null is posted, so neither sees the null; clearing the
        // values keeps a later dialog from receiving stale prices or an old error when it starts
        // observing.
        basketRepository.getDeliveryPriceData().removeObserver(observable);
        basketRepository.getDeliveryPriceData().postValue(null);
        basketRepository.getDeliveryPriceDataError().removeObserver(observableError);
        basketRepository.getDeliveryPriceDataError().postValue(null);

        // Repository delivery data is cleared before super.onDestroy.
        basketRepository.clearDeliveryPriceData();
        super.onDestroy();
    }
}
