/*
 * Shows one past order in a bottom sheet: a dated title, a list of the order's products with their
 * ordered quantities, and a button that asks the owning OrdersFragment to repeat the order and
 * then closes. The order and its owner arrive through the two-argument constructor. onCreateView
 * builds the list from the owner's productRepository, and onViewCreated waits for the first layout
 * pass to force the sheet fully open.
 */
package ru.sellezo.rublevsky.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.OrderAdapter;
import ru.sellezo.rublevsky.databinding.BottomPopupOrderHistoryBinding;
import ru.sellezo.rublevsky.models.GetOrder;
import ru.sellezo.rublevsky.models.Goods;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.util.DateTimeUtil;

public class OrderDetailFragment extends BottomSheetDialogFragment {

    private BottomPopupOrderHistoryBinding binding;
    private GetOrder getOrder;
    private OrdersFragment ordersFragment;


    public OrderDetailFragment(OrdersFragment ordersFragment, GetOrder getOrder) {
        this.ordersFragment = ordersFragment;
        this.getOrder = getOrder;
    }

    /**
     * Used when the system recreates the fragment; getOrder then stays null and onCreateView
     * closes the sheet.
     */
    public OrderDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Without an order there is nothing to show, and the title and list steps below read it;
        // returning null gives the dialog no content view.
        if (getOrder == null) {
            dismiss();
            return null;
        }
        binding = BottomPopupOrderHistoryBinding.inflate(inflater, container, false);

        binding.title
                .setText("Заказ от " + DateTimeUtil.parseLongDayMonthToString(getOrder.getDate_create()));
        binding.send.setOnClickListener(v -> {
            ordersFragment.repeatOrder(getOrder);
            dismiss();
        });

        createOrderHistoryList();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the sheet is configured once, not on every
                // later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                // design_bottom_sheet is the Material container that holds this fragment's
                // content; its behavior controls the sheet's state.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Because the sheet is not hideable, swiping down cannot dismiss it to hidden, and
                // it opens at full height.
                behavior.setHideable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    private void createOrderHistoryList() {
        List<Product> itemsBasket = new ArrayList<>();
        // For each ordered item, every catalogue product whose id matches gets the ordered count
        // and is added. An item with no match adds nothing, and two matches add two rows. Example:
        // goods id 7 with count 3 adds product 7 showing a basket count of 3.
        for (Goods goods : getOrder.getGoods()) {
            ordersFragment.productRepository.getProductList().stream()
                    .filter(product -> product.getId() == goods.getId()).forEach(product -> {
                product.setBasketCount(goods.getCount());
                itemsBasket.add(product);
            });
        }
        OrderAdapter adapter = new OrderAdapter(this, itemsBasket,
                ordersFragment.productRepository.getCategoryList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);

        binding.ordersHistoryRecycler.setLayoutManager(layoutManager);
        binding.ordersHistoryRecycler.setAdapter(adapter);

    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
