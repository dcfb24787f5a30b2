/*
 * Shows the order-finished screen and resets the basket once the screen is set up. onCreateView
 * inflates the binding that initView then reads. initView picks the title and whether the
 * description is shown from the "oneClick" argument. It then empties the in-memory basket and the
 * stored basket, zeroes every total in ProductRepository and sets the delivery type to -1. It may
 * also open the rating prompt. Both the toolbar home action and the resume button take the user
 * back to the main screen through AuthRepository.
 */
package ru.sellezo.rublevsky.ui.finish_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentFinishOrderBinding;

public class FinishOrderFragment extends Hilt_FinishOrderFragment {
    private FragmentFinishOrderBinding binding;

    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;

    /**
     * Stays false when the fragment has no arguments, because getBoolean also returns false for a
     * missing key.
     */
    private boolean oneClick = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_finish_order;
    }

    public FinishOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFinishOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item inflated into the menu, so this screen shows no option items; the
        // home action is still delivered to onOptionsItemSelected.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        int id = item.getItemId();
        // Home goes straight to mainFragment instead of popping the back stack, so the user cannot
        // step back into the finished checkout; returning true consumes the event.
        if (id == android.R.id.home) {
            authRepository.navigate(R.id.mainFragment);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true);
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);

        authRepository.getMainActivity().initBottomCheck(4);

        if (getArguments() != null)
            oneClick = getArguments().getBoolean("oneClick");

        // For example, oneClick true shows the one-click title with the description visible; false
        // shows the standard title with the description GONE, so it takes no space.
        if (oneClick) {
            binding.title.setText(getString(R.string.fragment_finish_order_txt_one_click));
            binding.desc.setVisibility(View.VISIBLE);
        } else {
            binding.title.setText(getString(R.string.fragment_finish_order_txt));
            binding.desc.setVisibility(View.GONE);
        }

        // All basket state is cleared in memory and in storage, and counts, grams, discount and
        // price are set to 0, so the next order starts empty whichever screen reads the repository
        // next.
        productRepository.getBasket().clear();
        productRepository.deleteFromBasketDb();
        productRepository.setTotalCount(0);
        productRepository.setTotalGr(0);
        productRepository.setTotalDiscount(0);
        productRepository.setTotalPrice(0);
        productRepository.setTypeDelivery(-1);

        // The prompt opens only while the "Rating" preference is false or missing; this fragment
        // never writes that key.
        if (!authRepository.getPrefs().getSp().getBoolean("Rating",false))
            authRepository.getMainActivity().openAppRating();

        binding.resume.setOnClickListener(v -> authRepository.getMainActivity().goToMain());
    }
}
