/*
 * Shows an external payment page in a WebView and turns its outcome into navigation. onCreateView
 * either loads the URL passed under the pay_url argument or goes straight to the failure path. A
 * WebViewClient checks each finished page: a success URL records the purchase, clears the basket
 * through the repository and navigates to the main screen with an order-finished flag. An error
 * URL or the close button pops back and opens the order-error dialog.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentPayBinding;
import ru.sellezo.rublevsky.util.AnalyticsUtil;

import toothpick.Toothpick;

@AndroidEntryPoint
public class BasketPayFragment extends Hilt_BasketPayFragment {

    /**
     * Set by BasketPayFragment_MembersInjector's static methods, which write these public fields
     * directly.
     */
    @Inject
    public AuthRepository authRepository;

    @Inject
    public ProductRepository productRepository;

    @Inject
    public BasketRepository basketRepository;

    FragmentPayBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pay;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayBinding.inflate(inflater, container, false);
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        basketRepository.getOrderCreateResData().postValue(null);
        setupViews();
        if (getArguments() != null) {
            basketRepository.getPrefs().saveDocumentId("");
            setWebWork(getArguments().getString("ru.sellezo.rublevsky.pay_url"));
        } else {
            orderFinish(false);
        }
        // Recorded on every view creation, whether or not a payment URL was supplied.
        AnalyticsUtil.createSuccess(AnalyticsUtil.eventPay);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setWebWork(String url) {
        binding.paymentView.setVisibility(View.VISIBLE);
        binding.paymentView.getSettings().setLoadsImagesAutomatically(true);
        binding.paymentView.getSettings().setJavaScriptEnabled(true);
        binding.paymentView.getSettings().setLoadWithOverviewMode(true);
        binding.paymentView.getSettings().setUseWideViewPort(true);
        binding.paymentView.getSettings().setAllowFileAccess(false);
        binding.paymentView.getSettings().setAllowContentAccess(false);
        binding.paymentView.getSettings().setDomStorageEnabled(true);
        binding.paymentView.loadUrl(url);

        // Watches the payment page for a success or error redirect
        class PaymentPageClient extends WebViewClient {
            /**
             * Per-client flag, so the success path runs once even if several page loads finish on
             * a success URL, such as after a redirect.
             */
            private boolean finished;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (finished) return;
                // Matching uses the lower-cased URL and needs the word past position 0, so a URL
                // ending in /Success?id=1 matches.
                if (url.toLowerCase().indexOf("success") > 0) {
                    finished = true;
                    sendAnalytics();
                    basketFinish();
                } else if (url.toLowerCase().indexOf("error") > 0) {
                    AnalyticsUtil.createError(AnalyticsUtil.eventPay, url);
                    orderFinish(false);
                }
            }
        }

        binding.paymentView.setWebViewClient(new PaymentPageClient());
    }

    private void orderFinish(boolean orderFinish) {
        if (orderFinish) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ru.sellezo.rublevsky.order_finish", orderFinish);
            // Uses the same action id that actionBasketPayFragmentToMainFragment wraps, but adds
            // the order_finish flag in a Bundle, which that factory cannot carry.
            Navigation.findNavController(requireView()).navigate(R.id.action_basketPayFragment_to_mainFragment, bundle);
        } else {
            // Pops the top back-stack entry first, so the order-error dialog opens over the
            // earlier screen and not over this one.
            Navigation.findNavController(requireView()).popBackStack();
            Navigation.findNavController(requireView()).navigate(R.id.orderErrorDialog);
        }
    }

    private void sendAnalytics() {
        AnalyticsUtil.purchase(basketRepository.getTempOrderForAnalytics());
    }

    /**
     * The database clearing must complete before the in-memory clearAll and the navigation run; on
     * failure only a debug log is written and the user stays on this page.
     */
    private void basketFinish() {
        basketRepository.clearAllDb().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onComplete() {
                basketRepository.clearAll();
                // The view may be gone by the time clearing completes, and requireView inside
                // orderFinish would then throw.
                if (getView() != null) {
                    orderFinish(true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
            }
        });
    }

    private void setupViews() {
        // Closing the page is handled like a failed payment.
        binding.close.setOnClickListener(view -> {
            orderFinish(false);
        });
    }
}
