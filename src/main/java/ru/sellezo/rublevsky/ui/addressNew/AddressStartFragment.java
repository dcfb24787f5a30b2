/*
 * Shows the first choice between delivery and self-pickup. On view creation it injects its
 * repositories from the Toothpick data scope, wires the two buttons and requests the orders
 * history from the basket repository. Delivery opens the first-address form; self-pickup opens the
 * pickup screen with a flag telling it to continue to the splash screen.
 */
package ru.sellezo.rublevsky.ui.addressNew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentAddressStartBinding;

import toothpick.Scope;
import toothpick.Toothpick;

public class AddressStartFragment extends Hilt_AddressStartFragment {

    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public BasketRepository basketRepository;
    FragmentAddressStartBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_address_start;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddressStartBinding.inflate(inflater, container, false);

        // Injection must come before the getOrdersHistory call below, which needs basketRepository
        // to be set.
        Scope dataScope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, dataScope);


        setupViews();
        // Requested every time the view is created, including when the user returns to this
        // screen.
        basketRepository.getOrdersHistory();

        return binding.getRoot();
    }

    private void setupViews() {
        binding.delivery.setOnClickListener(view -> Navigation.findNavController(requireView()).navigate(R.id.addressFirstCreateFragment));
        // One bundle is built per setup and reused by every self-pickup tap; its only entry is the
        // navigate-to-splash flag, set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ru.sellezo.rublevsky.navigate_to_splash", true);
        binding.selfPickup.setOnClickListener(view -> Navigation.findNavController(requireView()).navigate(R.id.selfPickupFragment, bundle));
    }


}
