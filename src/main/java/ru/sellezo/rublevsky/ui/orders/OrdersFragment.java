/*
 * Shows the order history of the user returned by authRepository and offers follow-up actions on
 * single orders. initView makes the bottom navigation visible, creates the loader and requests the
 * orders on the io scheduler, with the result delivered on the main thread. A success sorts the
 * list and installs a new OrdersAdapter; a failure either calls goToExitProfile on a 403 or shows
 * a connection toast. The public methods open an order's detail dialog, open a product, or rebuild
 * the basket from a past order. repeatOrderSuccessful and repeatOrderError both switch the loader
 * off.
 */
package ru.sellezo.rublevsky.ui.orders;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.OrdersAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentOrdersBinding;
import ru.sellezo.rublevsky.models.GetOrder;
import ru.sellezo.rublevsky.models.Goods;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.UserId;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.SortOrderHistory;

public class OrdersFragment extends Hilt_OrdersFragment {

    private FragmentOrdersBinding binding;

    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ProductRepository productRepository;

    private OrdersAdapter ordersAdapter;

    private Loader loader;

    /**
     * Holds the orders request so onDestroyView can cancel it. Otherwise a late result would reach
     * createOrders and use the binding of a destroyed view.
     */
    private Disposable ordersDisposable;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_orders;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops the callbacks while the view still exists.
        // Nulling the field makes a later call skip the dispose.
        if (ordersDisposable != null) {
            ordersDisposable.dispose();
            ordersDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the superclass call removes every item already in the menu, so this
        // screen shows no options.
        menu.clear();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        this.loader = Loader.createInstance(getContext());
        initOrders();
    }

    private void initOrders() {
        UserId id = new UserId();
        id.setUser_id(authRepository.getUser().getId());
        ordersDisposable = productRepository.getOrders(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getOrdersSuccessful, this::getOrdersError);
    }

    private void getOrdersError(Throwable t) {
        Log.d("OrdersFragment", "getOrdersError = \n" + t.getMessage());
        // The status is found only by searching the throwable's text, so any error whose string
        // form contains 403 leads to goToExitProfile.
        if (t.toString().contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else {
            Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        }
    }

    private void getOrdersSuccessful(List<GetOrder> list) {
        Log.d("OrdersFragment", "getOrdersSuccessful - " + list.size());
        createOrders(list);
    }

    private void createOrders(List<GetOrder> orders) {
        // Sorts the received list in place with SortOrderHistory. Every successful load builds a
        // new adapter and layout manager instead of updating the old ones.
        Collections.sort(orders, new SortOrderHistory());
        ordersAdapter = new OrdersAdapter(this, orders);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.ordersRecycler.setLayoutManager(mLayoutManager);
        binding.ordersRecycler.setAdapter(ordersAdapter);
    }

    public void openOrderDetail(GetOrder order) {
        OrderDetailFragment fragment = new OrderDetailFragment(this, order);
        fragment.show(authRepository.getMainActivity().getSupportFragmentManager(), "SupportFragment");
    }

    public void openOrderProduct(Product product) {
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.productFragment);
    }

    public void repeatOrder(GetOrder order) {
        // Empties the basket in memory and in the database and resets the totals and delivery type
        // before refilling. The new basket then holds only this order's goods.
        productRepository.getBasket().clear();
        productRepository.deleteFromBasketDb();
        productRepository.setTotalCount(0);
        productRepository.setTotalGr(0);
        productRepository.setTotalDiscount(0);
        productRepository.setTotalPrice(0);
        productRepository.setTypeDelivery(-1);

        // Each order line is matched by id against the loaded product list, and a line with no
        // match is skipped. For example, a line with id 7 and count 3 sets basket count 3 on the
        // product with id 7 and adds it to the basket.
        for (Goods goods : order.getGoods()) {
            productRepository.getProductList().stream().filter(goods1 -> goods1.getId() == goods.getId()).forEach(goods1 -> {
                goods1.setBasketCount(goods.getCount());
                productRepository.addToBasket(goods1);
            });
        }
        authRepository.navigate(R.id.basketFragment);
    }

    public void repeatOrderError(Throwable t) {
        Log.d("OrdersFragment", "repeatOrderError = \n" + t.getMessage());
        // 409 is checked before 403, both as substrings of the throwable text. Every branch ends
        // with the loader hidden.
        if (t.toString().contains("409")) {
            Toast.makeText(getContext(), getString(R.string.error_409), Toast.LENGTH_SHORT).show();
        } else if (t.toString().contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else {
            Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        }
        loader.onLoader(false);
    }

    public void repeatOrderSuccessful(Object response) {
        Log.d("OrdersFragment", "repeatOrderSuccessful = " + response);
        loader.onLoader(false);

        Bundle resultBundle = new Bundle();
        resultBundle.putBoolean("oneClick", false);
        authRepository.navigateBundle(R.id.finishOrderFragment, resultBundle);
    }

}
