/*
 * Shows the order history list with a shimmer placeholder while it loads. onCreateView inflates
 * the binding, injects from the DATA_SCOPE Toothpick scope and builds the adapter and skeleton. It
 * then starts observing the repository's order history data, and only after that asks the
 * repository to load it. Each emitted list hides the skeleton and replaces the adapter's rows. A
 * tap on an order stores it in the repository and opens the detail screen with a bundle built from
 * its store order id.
 */
package ru.sellezo.rublevsky.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentMyPurchaseBinding;
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes;
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton;
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen;

import toothpick.Toothpick;

public class OrdersNewFragment extends Hilt_OrdersNewFragment {


    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public BasketRepository basketRepository;

    FragmentMyPurchaseBinding binding;

    private OrdersNewAdapter ordersAdapter;

    SkeletonScreen ordersSkeleton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyPurchaseBinding.inflate(inflater, container, false);
        // Also injects from the DATA_SCOPE scope before basketRepository is first used below.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));

        // The skeleton is created before the observer is registered. updateOrders calls
        // ordersSkeleton.hide, and a value could be delivered as soon as observation starts.
        initSkeletons();
        setupViews();

        basketRepository.getOrdersHistory();

        return binding.getRoot();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_purchase;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    private void initSkeletons() {

        // Starts with an empty list, so the skeleton covers the recycler until the first history
        // list arrives.
        ordersAdapter = new OrdersNewAdapter(new ArrayList<>(), basketRepository, res -> {
            basketRepository.setSelectedOrder(res);
            Navigation.findNavController(requireView()).navigate(R.id.orderDetailNewFragment, ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.OrderDetailFragment.Companion.prepareBundle(res.getStoreOrderId()));
        });
        binding.recyclerMyPurchases.setAdapter(ordersAdapter);
        ordersSkeleton = Skeleton.bind(binding.recyclerMyPurchases)
                .adapter(ordersAdapter)
                .load(R.layout.skeleton_purchase_state)
                .color(R.color.recycler_shimmer_color)
                .show();

    }

    private void setupViews() {
        // The fragment's view, not the fragment itself, is the lifecycle owner for this observer.
        basketRepository.getOrdersHistoryData().observe(getViewLifecycleOwner(), this::updateOrders);

        binding.topBar.setBackListener(v -> {
            Navigation.findNavController(requireView()).popBackStack();
        });
    }

    private void updateOrders(List<OrderHistoryRes> items) {
        ordersSkeleton.hide();
        ordersAdapter.updateAll(items);
    }
}
