/*
 * Shows one banner image, chosen by the position stored in ProductRepository. onCreateView
 * inflates the binding, injects fields from the "DATA_SCOPE" Toothpick scope and then calls
 * setupViews, which needs productRepository. The exit button dismisses the fragment. The image is
 * loaded with Glide; success hides the progress view and failure dismisses the fragment.
 */
package ru.sellezo.rublevsky.ui.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentBannerBinding;
import ru.sellezo.rublevsky.models.Banner;

import toothpick.Scope;
import toothpick.Toothpick;

public class BannerFragment extends Hilt_BannerFragment {

    FragmentBannerBinding binding;

    @Inject
    public ProductRepository productRepository;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_banners;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentBannerBinding.inflate(inflater, container, false);
        // Opens the named Toothpick scope and injects from it before setupViews, which reads
        // productRepository immediately.
        Scope scope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, scope);

        setupViews();

        return binding.getRoot();
    }

    /**
     * Left empty because all view setup happens in onCreateView.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    private void setupViews() {
        try {
            // The exit listener is attached before the banner lookup, so the button still works if
            // the lookup below throws.
            binding.exit.setOnClickListener(v -> dismiss());
            // The stored position must be a valid index into the banner list; an index out of
            // range, or a null list, throws and is caught below, so nothing is loaded.
            Banner banner = productRepository.getBannerList().get(productRepository.getSelectedBannerPosition());
            // The image is requested only when the link is non-null and non-empty; otherwise the
            // image view keeps its inflated state.
            if (banner.getLink() != null && !banner.getLink().isEmpty()) {
                Glide
                        .with(App.getAppContext())
                        .load(banner.getLinkHistory())
                        .centerCrop()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                BannerFragment.this.dismiss();
                                // Returning false lets Glide carry on with its own failure
                                // handling after the dismiss.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.progress.setVisibility(View.GONE);
                                // Returning false lets Glide put the drawable into binding.image
                                // itself.
                                return false;
                            }
                        })
                        .into(binding.image);
            }
        } catch (Exception ignored) {

        }
    }

}
