/*
 * initView wires the close button, reads the payment URL from the arguments and loads it in a
 * WebView whose client inspects each finished page. The binding exists only between onCreateView
 * and onDestroyView, and the page callback checks the fragment is still added before it navigates.
 */
package ru.sellezo.rublevsky.ui.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentPayBinding;

/**
 * Payment page of the older order flow. It opens the payment URL passed in the arguments; a page
 * whose URL holds "success" finishes the order, one holding "error" or the close button returns.
 */
@AndroidEntryPoint
public class PayFragment extends Hilt_PayFragment {

    @Inject
    public AuthRepository authRepository;

    @Inject
    public ProductRepository productRepository;

    private FragmentPayBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pay;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment object
        // lives on.
        binding = null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.close.setOnClickListener(v -> Navigation.findNavController(requireView()).popBackStack());
        // With no arguments, or no value under that key, the URL is null and the screen is left at
        // once.
        String url = getArguments() == null ? null : getArguments().getString("ru.sellezo.rublevsky.pay_url");
        if (url == null) {
            Navigation.findNavController(requireView()).popBackStack();
            return;
        }
        binding.paymentView.getSettings().setJavaScriptEnabled(true);
        binding.paymentView.getSettings().setDomStorageEnabled(true);
        binding.paymentView.setWebViewClient(new WebViewClient() {
            // Set on the first success page so later page loads cannot navigate to the finish
            // screen a second time.
            private boolean finished;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page can finish loading after the fragment has left the screen, where
                // requireView would throw.
                if (!isAdded() || finished) return;
                // The match ignores case and success is checked first: a URL ending in
                // "/Pay/Success?next=error" goes to the finish screen.
                if (url.toLowerCase().contains("success")) {
                    finished = true;
                    Navigation.findNavController(requireView())
                            .navigate(PayFragmentDirections.actionPayFragmentToFinishOrderFragment());
                } else if (url.toLowerCase().contains("error")) {
                    Navigation.findNavController(requireView()).popBackStack();
                }
            }
        });
        binding.paymentView.loadUrl(url);
    }
}
