/*
 * Shows the current product's images as a snapping list with a "position из total" title, opened
 * at the position passed in the "image_position" argument. onCreateView inflates the binding,
 * fills the repository fields from the Toothpick scope "DATA_SCOPE", then builds the list in
 * createProductImages. That step keeps only the non-null, non-empty image strings from
 * productRepository, hands them to ProductImageAdapter, and adds a scroll listener that rewrites
 * the title from the visible positions. The back button pops the navigation back stack.
 */
package ru.sellezo.rublevsky.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentProductImagesBinding;
import ru.sellezo.rublevsky.ui.product.adapters.ProductImageAdapter;

import toothpick.Scope;
import toothpick.Toothpick;

public class ProductImagesFragment extends Hilt_ProductImagesFragment {

    @Inject public ProductRepository productRepository;
    @Inject public AuthRepository authRepository;

    private FragmentProductImagesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProductImagesBinding.inflate(inflater, container, false);
        // The fields must be set before setupView runs, because createProductImages reads
        // productRepository straight away.
        Scope scope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, scope);
        setupView();
        return binding.getRoot();
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    private void setupView() {
        createProductImages();

        // The listener runs only after a click, by which time onCreateView has returned, so
        // requireView has a view to find.
        binding.imageBack.setOnClickListener(view -> Navigation.findNavController(requireView()).popBackStack());
    }

    private void createProductImages() {
        List<String> imgUrlList = new ArrayList<>();
        for (String s : productRepository.getCurrentProduct().getImages()) {
            // Blank entries are dropped so the adapter count matches the total in the title. For
            // example, images [a, "", null, b] give two items, and the title reads "1 из 2".
            if (s != null && !s.isEmpty()) {
                imgUrlList.add(s);
            }
        }
        ProductImageAdapter adapter = new ProductImageAdapter(this, imgUrlList);
        binding.imagesRecycler.setAdapter(adapter);
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(binding.imagesRecycler);

        // With zero or one image there is nothing to page through, so stateView is hidden.
        if (imgUrlList.size() <= 1) {
            binding.stateView.setVisibility(View.GONE);
        }

        LinearLayoutManager finalHorizontalLayoutManager = (LinearLayoutManager) binding.imagesRecycler.getLayoutManager();

        binding.imagesRecycler.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // A negative dx moves toward the start, so the first visible item is the
                        // one coming in; otherwise the last visible item is. Positions start at 0,
                        // so +1 is added for display: last visible position 2 of 5 shows "3 из 5".
                        if (dx < 0) {
                            binding.textTitle.setText(finalHorizontalLayoutManager.findFirstVisibleItemPosition() + 1 + " из " + (imgUrlList.size()));
                        } else {
                            binding.textTitle.setText(finalHorizontalLayoutManager.findLastVisibleItemPosition() + 1 +  " из " + (imgUrlList.size()));
                        }
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    }
                }
        );

        if (getArguments() != null) {
            // The starting title is set here from the argument, defaulting to 0. For example,
            // image_position 2 with 4 images shows "3 из 4", and the list is then scrolled to
            // index 2.
            binding.textTitle.setText(getArguments().getInt("image_position", 0) + 1 +  " из " + (imgUrlList.size()));
            if (finalHorizontalLayoutManager != null) {
                finalHorizontalLayoutManager.scrollToPosition(getArguments().getInt("image_position", 0));
            }
        }

    }
}
