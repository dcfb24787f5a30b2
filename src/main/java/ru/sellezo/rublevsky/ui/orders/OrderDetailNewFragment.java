/*
 * Shows the order held as selectedOrder in BasketRepository: its number, address, delivery or
 * pickup, date, costs, status and goods. onCreateView puts a skeleton over the goods list and
 * loads the store order; on success setupViews fills the screen, matching each store item to a
 * catalogue product for its unit and image. setStatus chooses the visible buttons from the status
 * id. The cancel and confirm actions send a status update whose result reaches updateOrder, which
 * redraws the status. The store-order subscription is disposed in onDestroyView.
 */
package ru.sellezo.rublevsky.ui.orders;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentAboutPurchaseBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptRes;
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes;
import ru.sellezo.rublevsky.models.orders.OrderStatusModel;
import ru.sellezo.rublevsky.models.orders.OrderStoreGoodsModel;
import ru.sellezo.rublevsky.models.orders.OrderStoreRes;
import ru.sellezo.rublevsky.models.orders.OrderUpdateReq;
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton;
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen;
import ru.sellezo.rublevsky.util.DateTimeUtil;

import toothpick.Toothpick;

/**
 * Покупки
 */
public class OrderDetailNewFragment extends Hilt_OrderDetailNewFragment implements OrdersListener {
    /**
     * UI элементы
     */
    FragmentAboutPurchaseBinding binding;

    /**
     * Скелетон списка товаров
     */
    SkeletonScreen goodsSkeleton;

    /**
     * Репозитории
     */
    @Inject
    public AuthRepository authRepository;
    /**
     * Продукты
     */
    @Inject
    public ProductRepository productRepository;
    /**
     * Заказы
     */
    @Inject
    public BasketRepository basketRepository;

    /**
     * Адаптеры
     */
    private OrdersDetailNewAdapter goodsAdapter;

    /**
     * Подписка на заказ магазина
     */
    private Disposable storeOrderDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutPurchaseBinding.inflate(inflater, container, false);

        // Injects this fragment again from the Toothpick scope named DATA_SCOPE, on top of the
        // Hilt field injection.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));

        // The skeleton goes up before the request so the list shows placeholders while the store
        // order loads.
        initSkeletons();

        // With no selected order, no request is made and only an error toast is shown, so the
        // skeleton stays on screen.
        if (basketRepository.getSelectedOrder() != null) {
            basketRepository.getStoreOrder(basketRepository.getSelectedOrder().getStoreOrderId())
                    .subscribe(new SingleObserver<OrderStoreRes>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Kept so onDestroyView can cancel the request if the view goes away
                            // first.
                            storeOrderDisposable = d;
                        }

                        @Override
                        public void onSuccess(@NonNull OrderStoreRes orderStoreRes) {
                            setupViews(orderStoreRes);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("getStoreOrder", String.valueOf(e.getMessage()));
                            // Hides the skeleton so the list is left empty instead of showing
                            // placeholders after a failure.
                            goodsSkeleton.hide();
                            Toast.makeText(requireContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(requireContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT).show();
        }

        return binding.getRoot();
    }

    /**
     * Инициализация скелетонов
     */
    private void initSkeletons() {
        // The adapter starts empty; setupViews replaces its items once the store order arrives.
        goodsAdapter = new OrdersDetailNewAdapter(new ArrayList<>());
        binding.goodsRecycler.setAdapter(goodsAdapter);

        goodsSkeleton = Skeleton.bind(binding.goodsRecycler).adapter(goodsAdapter).load(R.layout.skeleton_purchase_product).color(R.color.recycler_shimmer_color).show();
    }

    /**
     * Fills the screen from two sources: the selected OrderHistoryRes for number, address, mode,
     * date and amounts, and the OrderStoreRes for bonuses and goods.
     */
    private void setupViews(OrderStoreRes data) {
        // The back button pops the navigation stack to the previous screen.
        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        OrderHistoryRes order = basketRepository.getSelectedOrder();

        // When the id is null, the number and copy icon stay as laid out. Otherwise the id is
        // shown prefixed with №, and the icon copies the bare id to the clipboard, using the id as
        // the clip label too.
        if (order.getId() != null) {
            binding.textNumber.setText(String.format("№%s", order.getId()));
            binding.imageCopy.setVisibility(View.VISIBLE);
            binding.imageCopy.setOnClickListener(l -> {
                ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(order.getId(), order.getId());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Скопировано", Toast.LENGTH_SHORT).show();
            });
        }

        if (order.getDeliveryAddress() != null) {
            binding.textAddress.setText(order.getDeliveryAddress());
        }

        // isDelivery picks the label here, and the same flag hides the delivery cost rows at the
        // end.
        binding.textState.setText(binding.getRoot().getContext().getString(order.isDelivery() ? R.string.delivery : R.string.fragment_make_order_pickup));
        // created is held as a numeric string and is parsed to a long before formatting.
        binding.textDate.setText("Заказ от " + DateTimeUtil.parseLongDayMonthToString(Long.parseLong(order.getCreated())));
        // Money amounts go through BasketRepository.formatMoney and get a ruble sign; bonuses are
        // shown as returned, with only the sign added.
        binding.costDelivery.setText(BasketRepository.formatMoney(order.getDeliveryAmount()) + " ₽");
        binding.costBonus.setText(data.getOrderBonuses() + " ₽");
        binding.costTotal.setText(BasketRepository.formatMoney(order.getOrderAmount()) + " ₽");
        binding.costFinal.setText(BasketRepository.formatMoney(order.getOrderPay()) + " ₽");

        setStatus(order);

        // Store items carry only a goods GUID, so the unit and first image are copied from the
        // catalogue product with the same GUID.
        for (OrderStoreGoodsModel storeItem : data.getItems()) {
            try {
                // findAny().get() throws NoSuchElementException when no product matches, and the
                // catch then skips that item, which keeps its own unit and image. Example: of
                // three items with one unknown GUID, two are enriched and all three are listed.
                final Product product = productRepository.getProductList().stream()
                        .filter(s -> Objects.equals(s.getGuid(), storeItem.getGoodsID()))
                        .findAny()
                        .get();
                storeItem.setUnit(product.getUnit());
                if (product.getImages() != null && product.getImages().size() > 0)
                    storeItem.setImage(product.getImages().get(0));
            } catch (Exception e) {

            }
        }

        // All items reach the adapter whether or not a product was found, and only then is the
        // skeleton removed.
        goodsAdapter.updateAll(data.getItems());
        goodsSkeleton.hide();

        if (!order.isDelivery()) {
            binding.costDelivery.setVisibility(View.GONE);
            binding.costDeliveryTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the status label, its colour and the action buttons. It also runs again from
     * updateOrder after a successful change, and each listed case sets the visibility of both
     * buttons.
     */
    private void setStatus(OrderHistoryRes order) {
        // The status map is keyed by the order's status value. An unknown key yields null, and
        // then the method changes nothing, so the previous display stays.
        OrderStatusModel model = basketRepository.getOrdersStatus().get(order.getOrderStatus());

        if (model != null) {
            binding.textStatus.setText(model.getName());
            // model.getColor must be a colour string that Color.parseColor accepts, such as
            // "#FF8800", or parseColor throws IllegalArgumentException.
            binding.textStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getColor())));

            // A status id not listed below leaves both buttons as they were.
            switch (model.getId()) {
                // Ids 0, 3, 4 and 5 hide cancel and show the main button with the repeat label.
                case 0:
                case 3:
                case 4:
                case 5:
                    binding.cancel.setVisibility(View.GONE);
                    binding.orderBtn.setVisibility(View.VISIBLE);
                    binding.orderBtn.setText(getString(R.string.fragment_error_connection_repeat));
                    binding.orderBtn.setOnClickListener(l -> Toast.makeText(getContext(), "В разработке!", Toast.LENGTH_SHORT).show());
                    break;

                // Id 1 shows both buttons, with the main one labelled pay.
                case 1:
                    binding.cancel.setVisibility(View.VISIBLE);
                    binding.orderBtn.setVisibility(View.VISIBLE);
                    binding.orderBtn.setText(getString(R.string.pay));
                    binding.orderBtn.setOnClickListener(l -> Toast.makeText(getContext(), "В разработке!", Toast.LENGTH_SHORT).show());
                    break;

                // Id 2 offers only cancel.
                case 2:
                    binding.cancel.setVisibility(View.VISIBLE);
                    binding.orderBtn.setVisibility(View.GONE);
                    break;

                case 6:
                    binding.cancel.setVisibility(View.VISIBLE);
                    binding.orderBtn.setVisibility(View.VISIBLE);
                    binding.orderBtn.setText(getString(R.string.uprove));
                    // Both buttons stay unclickable until updateOrder re-enables them, so repeated
                    // taps cannot send a second update.
                    binding.orderBtn.setOnClickListener(l -> {
                        binding.cancel.setClickable(false);
                        binding.orderBtn.setClickable(false);
                        // Sends status "2" for this store order; on success updateOrder stores it
                        // and setStatus redraws.
                        basketRepository.updateStoreOrder(this, new OrderUpdateReq(order.getStoreOrderId(), "2"));
                    });
                    break;
            }

            // This listener is set for every known status, including those where cancel is hidden.
            binding.cancel.setOnClickListener(l -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
                builder.setMessage(R.string.order_cancel_dialog_msg)
                        .setTitle(R.string.order_cancel_dialog_title)
                        .setPositiveButton(getString(R.string.delete_dialog_yes), (dialog, id) -> {
                            binding.cancel.setClickable(false);
                            binding.orderBtn.setClickable(false);
                            // Sends status "0" for this store order, locking the buttons the same
                            // way as the confirm action.
                            basketRepository.updateStoreOrder(this, new OrderUpdateReq(order.getStoreOrderId(), "0"));
                        })
                        .setNegativeButton(R.string.delete_dialog_no, (dialog, id) -> {

                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            });

            binding.bill.setVisibility(View.VISIBLE);

            // The receipt button is hidden for ids below 2 and for id 6. Id 5 fetches the receipt
            // and opens its link, and any other id from 2 up shows a toast. Example: id 3 shows
            // the toast, and id 1 hides the button.
            if (model.getId() >= 2 && model.getId() != 6) {
                if (model.getId() == 5) {
                    binding.bill.setOnClickListener(l ->
                            basketRepository.getOrderReceipt(order.getStoreOrderId())
                                    .subscribe(new SingleObserver<OrderReceiptRes>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@NonNull OrderReceiptRes orderStoreRes) {
                                            // The receipt string is parsed as a URI and handed to
                                            // ACTION_VIEW, so the system picks an app to open it.
                                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(orderStoreRes.getReceipt()));
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            Toast.makeText(getContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT).show();
                                        }
                                    })
                    );
                } else {
                    binding.bill.setOnClickListener(l -> {
                        Toast.makeText(getContext(), getString(R.string.order_product_bill_anvilable), Toast.LENGTH_SHORT).show();
                    });
                }
            } else {
                binding.bill.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void selectedOrder(OrderHistoryRes order) {

    }

    /**
     * OrdersListener callback with a result flag and a status string. The buttons become clickable
     * again either way, and on success the status is written into the selected order so setStatus
     * looks up its new model.
     */
    @Override
    public void updateOrder(boolean res, String status) {
        binding.cancel.setClickable(true);
        binding.orderBtn.setClickable(true);

        if (res) {
            basketRepository.getSelectedOrder().setOrderStatus(status);
            setStatus(basketRepository.getSelectedOrder());
        } else {
            Toast.makeText(getContext(), getString(R.string.dialog_order_error_title), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Null when no request was subscribed; disposing stops onSuccess from touching the binding
        // after the view is gone.
        if (storeOrderDisposable != null) {
            storeOrderDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_about_purchase;
    }

    /**
     * Left empty; all setup happens in onCreateView.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
    }
}
