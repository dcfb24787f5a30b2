/*
 * Checkout screen: picks the delivery zone, date, time window, address and payment, shows basket
 * totals with the delivery charge, and submits the order. initView wires the listeners, restores
 * the zone and address kept in ProductRepository and computes a default date and window. Each zone
 * click stores the type in the repository and calls initTotal, whose free-delivery flags
 * initMakeOrder later reuses for the shipping cost. chooseDate and chooseTime replace the date and
 * window that submission reads. The request runs off the main thread, and its reply arrives on the
 * main thread in addOrderSuccessful, which clears the basket, or in addOrderError.
 */
package ru.sellezo.rublevsky.ui.make_order;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentMakeOrderBinding;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.Goods;
import ru.sellezo.rublevsky.models.MakeOrder;
import ru.sellezo.rublevsky.models.MakeOrderAddress;
import ru.sellezo.rublevsky.models.MakeOrderReply;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.popup.CalendarPopup;
import ru.sellezo.rublevsky.ui.popup.TimePopup;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.DateTimeUtil;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.ProductCounterUtil;
import ru.sellezo.rublevsky.util.ProductValueUtil;

@AndroidEntryPoint
public class MakeOrderFragment extends Hilt_MakeOrderFragment {

    /**
     * Supplies the main activity, the current user and navigation. Hilt fills it through
     * MakeOrderFragment_GeneratedInjector.
     */
    @Inject
    public AuthRepository authRepository;
    /**
     * Holds the basket, its totals, the chosen delivery type and the order address, and sends the
     * order.
     */
    @Inject
    public ProductRepository productRepository;

    private FragmentMakeOrderBinding binding;
    /**
     * Progress overlay shown while the order request is in flight; it is created in initView.
     */
    private Loader loader;
    /**
     * Delivery date in epoch milliseconds; 0 means not chosen yet, so initView fills it with the
     * current time. As a fragment field it keeps its value when only the view is rebuilt.
     */
    private long date = 0;
    /**
     * Time window bounds, kept as strings and joined as hour:minute for display and for the order.
     * A null hourFrom means no window is chosen yet and triggers the default calculation in
     * initView.
     */
    private String hourFrom;
    private String minuteFrom;
    private String hourTo;
    private String minuteTo;
    /**
     * Set by initTotal by comparing the total price with each zone's free-delivery threshold, and
     * reused by initMakeOrder for the shipping cost. initTotal must therefore have run after the
     * last basket or zone change.
     */
    private boolean freeDeliveryWithinMkad = false;
    private boolean freeDeliveryBeyondMkadWithinCkad = false;
    private boolean freeDeliveryBeyondCkad = false;
    /**
     * Delivery charge added to the displayed price; it keeps its previous value if no zone box is
     * checked.
     */
    private float deliveryPrice = 0;
    /**
     * Address read from the repository in initView; while it is null, submission is blocked.
     */
    private Address orderAddress;
    private MakeOrder makeOrder;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_make_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMakeOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears every item, so the screen shows no options menu entries whatever was added
        // before.
        menu.clear();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        authRepository.getMainActivity().initBottomCheck(2);
        loader = Loader.createInstance(getContext());
        // Surcharge labels for each zone; initTotal hides them once the basket reaches that zone's
        // free-delivery threshold.
        binding.courierDesc.setText("+ " + AppConfig.DELIVERY_WITHIN_MKAD + " ₽");
        binding.mkadDesc.setText("+ " + AppConfig.DELIVERY_BEYOND_MKAD_WITHIN_CKAD + " " + App.getAppContext().getString(R.string.fragment_make_order_beyond_mkad_desc));
        binding.ckadDesc.setText("+ " + AppConfig.DELIVERY_BEYOND_CKAD + " " + App.getAppContext().getString(R.string.fragment_make_order_beyond_mkad_desc));
        // The zone rows act as a radio group: each stores its type (0 courier, 1 mkad, 2 ckad) in
        // the repository, checks only its own box and recomputes totals so the delivery charge
        // follows the choice.
        binding.courierCl.setOnClickListener(v -> {
            productRepository.setTypeDelivery(0);
            binding.mkadCheck.setChecked(false);
            binding.courierCheck.setChecked(true);
            binding.ckadCheck.setChecked(false);
            initTotal();
        });
        binding.mkadCl.setOnClickListener(v -> {
            productRepository.setTypeDelivery(1);
            binding.courierCheck.setChecked(false);
            binding.mkadCheck.setChecked(true);
            binding.ckadCheck.setChecked(false);
            initTotal();
        });
        binding.ckadCl.setOnClickListener(v -> {
            productRepository.setTypeDelivery(2);
            binding.courierCheck.setChecked(false);
            binding.mkadCheck.setChecked(false);
            binding.ckadCheck.setChecked(true);
            initTotal();
        });
        // Restores the checked zone from the repository. A type outside 0 to 2 leaves all three
        // boxes unchecked, which the submit check then reports.
        if (productRepository.getTypeDelivery() == 0) {
            binding.mkadCheck.setChecked(false);
            binding.courierCheck.setChecked(true);
            binding.ckadCheck.setChecked(false);
        } else if (productRepository.getTypeDelivery() == 1) {
            binding.courierCheck.setChecked(false);
            binding.mkadCheck.setChecked(true);
            binding.ckadCheck.setChecked(false);
        } else if (productRepository.getTypeDelivery() == 2) {
            binding.courierCheck.setChecked(false);
            binding.mkadCheck.setChecked(false);
            binding.ckadCheck.setChecked(true);
        }

        // Only on first build: the date defaults to now.
        if(date == 0) {
            date = Calendar.getInstance().getTime().getTime();
        }
        binding.deliveryDate.setText(DateTimeUtil.parseLongDateToString(date));
        // Default window, computed only when none is chosen. Today is detected by comparing
        // formatted date strings. For today the start is rounded up to the next half hour, so
        // 11:10 becomes 11:30 and 11:40 becomes 12:00. A start at 13 or later moves to tomorrow at
        // 10:00, so 12:40 rounds to 13:00 and goes to tomorrow. A start before 10, or any other
        // date, gets 10:00. The end is always hour 20 with the start's minutes, so 11:10 today
        // gives 11:30 to 20:30.
        if (hourFrom == null) {
            Calendar calendar = Calendar.getInstance();
            String todayDate = DateTimeUtil.parseLongDateToString(calendar.getTime().getTime());
            String selectedDate = DateTimeUtil.parseLongDateToString(date);
            if(todayDate.equals(selectedDate)) {
                hourFrom = DateTimeUtil.parseLongHourToString(date);
                minuteFrom = DateTimeUtil.parseLongMinuteToString(date);
                hourTo = "20";
                if (Integer.valueOf(minuteFrom) >= 30) {
                    // Integer arithmetic drops any leading zero; 23:40 gives hour 24, which the
                    // next check sends to tomorrow.
                    hourFrom = "" + (Integer.valueOf(hourFrom) + 1);
                    minuteFrom = "00";
                } else {
                    minuteFrom = "30";
                }
                if(Integer.valueOf(hourFrom) >= 13) {
                    // calendar still holds the current moment, so adding a day gives the same time
                    // tomorrow.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    date = calendar.getTime().getTime();
                    binding.deliveryDate.setText(DateTimeUtil.parseLongDateToString(date));
                    hourFrom = "10";
                    minuteFrom = "00";
                    hourTo = "20";
                } else if(Integer.valueOf(hourFrom) < 10) {
                    hourFrom = "10";
                    minuteFrom = "00";
                    hourTo = "20";
                    minuteTo = "00";
                }
            } else {
                hourFrom = "10";
                minuteFrom = "00";
                hourTo = "20";
            }
            minuteTo = minuteFrom;
            binding.deliveryTime.setText("с " + hourFrom + ":" + minuteFrom + " до " + hourTo + ":" + minuteTo);
        } else {
            binding.deliveryTime.setText("с " + hourFrom + ":" + minuteFrom + " до " + hourTo + ":" + minuteTo);
        }
        // Each popup is built with this fragment and the current selection. The transparent window
        // background lets only the popup's own layout show, and outside taps do not dismiss it.
        binding.deliveryDateLayout.setOnClickListener(v -> {
            CalendarPopup calendarPopup = new CalendarPopup(this, date);
            calendarPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            calendarPopup.setCanceledOnTouchOutside(false);
            calendarPopup.show();
        });
        binding.deliveryTimeLayout.setOnClickListener(v -> {
            TimePopup timePopup = new TimePopup(this, date, hourFrom, minuteFrom, hourTo, minuteTo);
            timePopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            timePopup.setCanceledOnTouchOutside(false);
            timePopup.show();
        });
        // Opens the address screen with addressForOrder true. The address shown here is always
        // re-read from productRepository when initView runs again.
        binding.addressCl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("addressForOrder", true);
            authRepository.navigateBundle(R.id.action_makeOrderFragment_to_addressFragment, bundle);
        });
        orderAddress = productRepository.getOrderAddress();
        // The title shows the street, or is blank if there is none. The description joins only the
        // non-empty parts, so place A, street B, house 5 and flat 12 give 'A, B 5, 12'.
        if(orderAddress != null) {
            if(orderAddress.getStreet() != null) {
                binding.addressTitle.setText(orderAddress.getStreet());
            } else {
                binding.addressTitle.setText("");
            }
            binding.addressDesc.setVisibility(View.VISIBLE);
            StringBuilder addressDesc = new StringBuilder();
            if(orderAddress.getPlace() != null && !orderAddress.getPlace().isEmpty()) { addressDesc.append(orderAddress.getPlace() + ", "); }
            if(orderAddress.getStreet() != null && !orderAddress.getStreet().isEmpty()) { addressDesc.append(orderAddress.getStreet() + " "); }
            if(orderAddress.getHouse() != null && !orderAddress.getHouse().isEmpty()) { addressDesc.append(orderAddress.getHouse() + ", "); }
            if(orderAddress.getFlat() != null && !orderAddress.getFlat().isEmpty()) { addressDesc.append(orderAddress.getFlat()); }
            binding.addressDesc.setText(addressDesc.toString());
        } else {
            binding.addressDesc.setVisibility(View.GONE);
            binding.addressTitle.setText(getString(R.string.fragment_make_order_add_address));
        }

        // The payment rows behave as a two-way radio pair. Neither is checked at start, so the
        // user must pick one before submitting.
        binding.cashCl.setOnClickListener(v -> {
            binding.cardCheck.setChecked(false);
            binding.cashCheck.setChecked(true);
        });
        binding.cardCl.setOnClickListener(v -> {
            binding.cashCheck.setChecked(false);
            binding.cardCheck.setChecked(true);
        });
        // Runs all three checks, so each missing choice gets its own toast, and submits only when
        // none of them failed.
        binding.makeOrder.setOnClickListener(v -> {
            boolean isError = false;
            if(!binding.mkadCheck.isChecked() && !binding.courierCheck.isChecked() && !binding.ckadCheck.isChecked()) {
                isError = true;
                Toast.makeText(getContext(), getString(R.string.error_make_order_delivery), Toast.LENGTH_SHORT).show();
            }
            if(orderAddress == null) {
                isError = true;
                Toast.makeText(getContext(), getString(R.string.error_make_order_address), Toast.LENGTH_SHORT).show();
            }
            if(!binding.cashCheck.isChecked() && !binding.cardCheck.isChecked()) {
                isError = true;
                Toast.makeText(getContext(), getString(R.string.error_make_order_pay), Toast.LENGTH_SHORT).show();
            }
            if(!isError) {
                initMakeOrder();
            }
        });
        // Fills the totals for the zone restored above.
        initTotal();
    }

    /**
     * Sets the date and its label but leaves the time window as it is. initMakeOrder sends the
     * label text, not this number.
     */
    public void chooseDate(long selectedDate) {
        date = selectedDate;
        binding.deliveryDate.setText(DateTimeUtil.parseLongDateToString(selectedDate));
    }

    /**
     * Replaces the whole window. The values are stored exactly as given, so the caller decides
     * their format.
     */
    public void chooseTime(String selectedHourFrom, String selectedMinuteFrom, String selectedHourTo, String selectedMinuteTo) {
        hourFrom = selectedHourFrom;
        minuteFrom = selectedMinuteFrom;
        hourTo = selectedHourTo;
        minuteTo = selectedMinuteTo;
        binding.deliveryTime.setText("с " + selectedHourFrom + ":" + selectedMinuteFrom + " до " + selectedHourTo + ":" + selectedMinuteTo);
    }

    /**
     * Recomputes the basket summary and the delivery charge from the repository totals. Each zone
     * is free once the total price reaches its own threshold. Reaching the ckad threshold also
     * hides the courier and mkad labels, and reaching the mkad threshold hides the courier label.
     * The charge then comes from whichever zone box is checked.
     */
    private void initTotal() {
        // Shows the count with the word form from ProductCounterUtil and the weight to two
        // decimals, so 3 items weighing 1.5 show as 3, the word, then 1.50 and the kg label. The
        // decimal separator follows the default locale.
        binding.basket.setText(productRepository.getTotalCount() + " " + ProductCounterUtil.getCountAddition(productRepository.getTotalCount()) + " - " + String.format("%.02f", productRepository.getTotalGr()) + " " + getString(R.string.fragment_basket_kg));
        binding.discount.setText(String.format("%.02f", productRepository.getTotalDiscount()) + " ₽");

        if (productRepository.getTotalPrice() >= AppConfig.FREE_DELIVERY_WITHIN_MKAD) {
            freeDeliveryWithinMkad = true;
            binding.courierDesc.setVisibility(View.GONE);
        } else {
            freeDeliveryWithinMkad = false;
            binding.courierDesc.setVisibility(View.VISIBLE);
        }

        if (productRepository.getTotalPrice() >= AppConfig.FREE_DELIVERY_BEYOND_MKAD_WITHIN_CKAD) {
            freeDeliveryBeyondMkadWithinCkad = true;
            binding.courierDesc.setVisibility(View.GONE);
            binding.mkadDesc.setVisibility(View.GONE);
        } else {
            // Only this zone's own label is shown again here; the courier label is left to the
            // first threshold check.
            freeDeliveryBeyondMkadWithinCkad = false;
            binding.mkadDesc.setVisibility(View.VISIBLE);
        }

        if (productRepository.getTotalPrice() >= AppConfig.FREE_DELIVERY_BEYOND_CKAD) {
            freeDeliveryBeyondCkad = true;
            binding.courierDesc.setVisibility(View.GONE);
            binding.mkadDesc.setVisibility(View.GONE);
            binding.ckadDesc.setVisibility(View.GONE);
        } else {
            freeDeliveryBeyondCkad = false;
            binding.ckadDesc.setVisibility(View.VISIBLE);
        }

        // With no box checked, deliveryPrice keeps its last value.
        if(binding.courierCheck.isChecked()) {
            if (freeDeliveryWithinMkad) {
                deliveryPrice = 0;
                binding.delivery.setText("Бесплатно");
            } else {
                deliveryPrice = AppConfig.DELIVERY_WITHIN_MKAD;
                binding.delivery.setText(AppConfig.DELIVERY_WITHIN_MKAD + " ₽");
            }
        } else if(binding.mkadCheck.isChecked()) {
            if (freeDeliveryBeyondMkadWithinCkad) {
                deliveryPrice = 0;
                binding.delivery.setText("Бесплатно");
            } else {
                deliveryPrice = AppConfig.DELIVERY_BEYOND_MKAD_WITHIN_CKAD;
                binding.delivery.setText(AppConfig.DELIVERY_BEYOND_MKAD_WITHIN_CKAD + " ₽");
            }
        } else if(binding.ckadCheck.isChecked()) {
            if (freeDeliveryBeyondCkad) {
                deliveryPrice = 0;
                binding.delivery.setText("Бесплатно");
            } else {
                deliveryPrice = AppConfig.DELIVERY_BEYOND_CKAD;
                binding.delivery.setText(AppConfig.DELIVERY_BEYOND_CKAD + " ₽");
            }
        }
        // The price shown is the basket total plus the charge, so a total of 1500.5 with a charge
        // of 300 shows 1800.50 ₽.
        binding.price.setText(String.format("%.02f", (productRepository.getTotalPrice() + deliveryPrice)) + " ₽");

    }

    /**
     * Builds the request from the current screen state and sends it. It relies on initTotal's
     * free-delivery flags being current and on orderAddress being non-null, which the submit click
     * checks first.
     */
    private void initMakeOrder() {
        makeOrder = new MakeOrder();
        makeOrder.setUser_id(authRepository.getUser().getId());
        List<Goods> goodsList = new ArrayList<>();
        // One Goods entry for each basket product, with its id, its basket count and the price
        // ProductValueUtil.initPrice gives for it.
        for (Product product : productRepository.getBasket()) {
            Goods goods = new Goods();
            goods.setId(product.getId());
            goods.setCount(product.getBasketCount());
            goods.setPrice(ProductValueUtil.initPrice(product));
            goodsList.add(goods);
        }
        makeOrder.setGoods(goodsList);
        // Same zone-to-cost rule as initTotal: free when that zone's flag is set, otherwise the
        // zone's AppConfig charge.
        if(binding.courierCheck.isChecked()) {
            if (freeDeliveryWithinMkad) {
                makeOrder.setShipping_cost(0);
            } else {
                makeOrder.setShipping_cost(AppConfig.DELIVERY_WITHIN_MKAD);
            }
        } else if(binding.mkadCheck.isChecked()) {
            if (freeDeliveryBeyondMkadWithinCkad) {
                makeOrder.setShipping_cost(0);
            } else {
                makeOrder.setShipping_cost(AppConfig.DELIVERY_BEYOND_MKAD_WITHIN_CKAD);
            }
        } else if(binding.ckadCheck.isChecked()) {
            if (freeDeliveryBeyondCkad) {
                makeOrder.setShipping_cost(0);
            } else {
                makeOrder.setShipping_cost(AppConfig.DELIVERY_BEYOND_CKAD);
            }
        }
        // The city comes from place. The address line is the street, then the house, then 'кв.'
        // and the flat, each part added only if the one before it exists, so street B, house 5 and
        // flat 12 give 'B 5 кв.12'. A flat without a house is dropped.
        MakeOrderAddress address = new MakeOrderAddress();
        if(orderAddress.getPlace() != null) { address.setCity(orderAddress.getPlace()); }
        if (orderAddress.getStreet() != null) {
            if (orderAddress.getHouse() != null) {
                if (orderAddress.getFlat() != null) {
                    address.setAddress(orderAddress.getStreet() + " " + orderAddress.getHouse() + " кв." + orderAddress.getFlat());
                } else {
                    address.setAddress(orderAddress.getStreet() + " " + orderAddress.getHouse());
                }
            } else {
                address.setAddress(orderAddress.getStreet());
            }
        }
        // The address comment is appended after the line, or stands alone with its label when
        // there is no line, e.g. 'B 5 кв.12 Комментарий: <text>'.
        if(orderAddress.getComment() != null) {
            if(address.getAddress() != null && !address.getAddress().isEmpty()) {
                address.setAddress(address.getAddress() + " Комментарий: " + orderAddress.getComment());
            } else {
                address.setAddress("Комментарий: " + orderAddress.getComment());
            }
        }
        makeOrder.setAddress(address);
        // The date is sent as the displayed text, so its format is whatever
        // DateTimeUtil.parseLongDateToString produced.
        makeOrder.setDelivery_date(binding.deliveryDate.getText().toString());
        // The window is sent as hour:minute strings, e.g. 11:30 and 20:30.
        makeOrder.setMin_time(hourFrom + ":" + minuteFrom);
        makeOrder.setMax_time(hourTo + ":" + minuteTo);
        // Validation guarantees that at least one payment box is checked; cash wins if both are.
        if (binding.cashCheck.isChecked()) {
            makeOrder.setPayment_method("cash");
        } else if(binding.cardCheck.isChecked()) {
            makeOrder.setPayment_method("card");
        }
        makeOrder.setComment(binding.comment.getText().toString());

        // The loader stays on until one of the two callbacks turns it off. The request runs on the
        // io scheduler, and its result is delivered on the main thread because the callbacks touch
        // views and navigation.
        loader.onLoader(true);
        productRepository.addOrder(makeOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addOrderSuccessful, this::addOrderError);
    }

    /**
     * Classifies failures by searching the throwable's text for a status code. 409 gets its own
     * message, 403 sends the user to the profile exit flow, and anything else is reported as a
     * connection error. The loader is turned off in every case.
     */
    public void addOrderError(Throwable throwable) {
        Log.d("MakeOrderFragment", "addOrderError = " + "\n" + throwable.getMessage());
        if(throwable.toString().contains("409")){
            Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_409), Toast.LENGTH_SHORT).show();
        } else if(throwable.toString().contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else {
            Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        }
        loader.onLoader(false);
    }
    /**
     * The reply is only logged. The method then resets every basket total to 0, empties the
     * in-memory basket and its database copy, and opens the finish screen with oneClick false.
     */
    public void addOrderSuccessful(MakeOrderReply makeOrderReply) {
        Log.d("MakeOrderFragment", "addOrderSuccessful = " + makeOrderReply.getOrder_amount());
        loader.onLoader(false);
        productRepository.setTotalCount(0);
        productRepository.setTotalGr(0);
        productRepository.setTotalDiscount(0);
        productRepository.setTotalPrice(0);
        productRepository.getBasket().clear();
        productRepository.deleteFromBasketDb();
        Bundle bundle = new Bundle();
        bundle.putBoolean("oneClick", false);
        authRepository.navigateBundle(R.id.finishOrderFragment, bundle);
    }
}
