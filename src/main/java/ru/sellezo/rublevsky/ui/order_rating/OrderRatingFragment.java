/*
 * Shows an order-rating screen with the bottom navigation hidden, where both the send and the
 * later button return the user to the main fragment. Its two repositories are filled by injection
 * before initView runs, and the view binding is created in onCreateView.
 */
package ru.sellezo.rublevsky.ui.order_rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentOrderRatingBinding;

public class OrderRatingFragment extends Hilt_OrderRatingFragment {

    @Inject
    public AuthRepository authRepository;

    @Inject
    public ProductRepository productRepository;

    private FragmentOrderRatingBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order_rating;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because initView reads binding.send and binding.later
        // after inflation.
        binding = FragmentOrderRatingBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every menu item added by the superclass or the activity, so this screen shows no
        // options menu.
        menu.clear();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the activity's bottom navigation; nothing in this class makes it visible again.
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.GONE);
        binding.send.setOnClickListener(v -> {
            authRepository.navigate(R.id.mainFragment);
        });
        binding.later.setOnClickListener(v -> {
            authRepository.navigate(R.id.mainFragment);
        });
    }
}
