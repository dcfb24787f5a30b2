/*
 * Lists the banners in a recycler and hands a chosen one to the single-banner screen. onCreateView
 * injects from the "DATA_SCOPE" Toothpick scope and then builds the views. The adapter calls
 * selectBanner, which stores the position in ProductRepository before navigating. BannerFragment
 * then reads that same position, so the repository is the only link between the two screens. The
 * top bar's back action pops the back stack.
 */
package ru.sellezo.rublevsky.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentBannersBinding;
import ru.sellezo.rublevsky.ui.main.adapters.BannerAdapter;

import toothpick.Scope;
import toothpick.Toothpick;

public class BannersFragment extends Hilt_BannersFragment {

    FragmentBannersBinding binding;

    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;

    @Override
    protected int getLayoutRes() { return R.layout.fragment_banners; }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBannersBinding.inflate(inflater, container, false);
        // Injection must come before setupViews, which reads productRepository.
        Scope scope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, scope);

        setupViews();

        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    private void setupViews() {
        binding.topBar.setBackListener(v -> {
            NavController controller = Navigation.findNavController(requireView());
            controller.popBackStack();
        });

        // The adapter is attached only for a non-null, non-empty list; otherwise the recycler is
        // left with no adapter and shows nothing.
        if (productRepository.getBannerList() != null && !productRepository.getBannerList().isEmpty()) {
            // Passes this fragment so the adapter can call selectBanner.
            BannerAdapter adapter = new BannerAdapter(this, productRepository.getBannerList(), true);
            binding.bannerRecycler.setAdapter(adapter);
        }
    }

    public void selectBanner(int position) {
        // Set before navigating, because the destination reads the selected position while
        // building its view.
        productRepository.setSelectedBannerPosition(position);
        authRepository.navigate(R.id.bannerFragment);
    }

}
