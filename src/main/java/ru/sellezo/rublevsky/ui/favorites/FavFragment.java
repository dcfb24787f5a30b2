/*
 * A Hilt-injected fragment that shows the favorite products and lets the user open, buy or
 * unfavorite them. initView shows the bottom navigation and creates the loading indicator.
 * openInfo, addToBasket and removeFav are reached from outside this class; they use the injected
 * repositories to navigate, open the basket dialog or send a favorite request. removeFav drops the
 * product from the shown list and refreshes the adapter at once. When the server answers, it
 * updates the repository's cached set of favorite ids.
 */
package ru.sellezo.rublevsky.ui.favorites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.FavAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentFavoritesBinding;
import ru.sellezo.rublevsky.models.AddToFavorites;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.util.Loader;

@AndroidEntryPoint
public class FavFragment extends Hilt_FavFragment {

    private FragmentFavoritesBinding binding;

    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ProductRepository productRepository;

    private Loader loader;
    private FavAdapter favAdapter;
    private List<Product> productList;

    public FavFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the super call wipes any items added to the menu, so this screen shows no
        // options menu entries.
        menu.clear();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Forces the bottom navigation back on, since other screens may have hidden it.
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        loader = Loader.createInstance(getContext());
    }

    public void openInfo(Product product){
        // The product is stored in the repository first, so the product screen can read it after
        // navigation.
        productRepository.setCurrentProduct(product);
        authRepository.navigate(R.id.productFragment);
    }

    public void addToBasket(Product product) {
        authRepository.getMainActivity().openBasketDialog(product, false);
    }

    public void removeFav(Product product) {
        // The local list changes right away, before the request runs, and is not touched again by
        // either callback.
        productList.remove(product);
        AddToFavorites addToFavorites = new AddToFavorites();
        addToFavorites.setUser_id(authRepository.getUser().getId());
        addToFavorites.setGoods_id(product.getId());
        // The loader stays visible until onSuccess or onError turns it off.
        loader.onLoader(true);
        productRepository.addToFavorites(addToFavorites).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object o) {
                Log.d("FavFragment", "removeFav Successful = " + o.toString());
                loader.onLoader(false);
                // The server call toggles the favorite state, so mirror it locally
                if(productRepository.getFavoriteProductsIds().contains(product.getId())) {
                    // The float cast boxes the id as a Float. If the id collection is a List, this
                    // makes the call remove by value rather than pick the remove(int index)
                    // overload.
                    productRepository.getFavoriteProductsIds().remove((float)product.getId());
                } else {
                    productRepository.getFavoriteProductsIds().add((float) product.getId());
                }
            }

            @Override
            public void onError(Throwable e) {
                loader.onLoader(false);
                // The error is matched by its text: an error whose text contains 403 sends the
                // user to the profile exit flow. Any other error, such as a timeout, shows a
                // connection-error toast.
                if(e.toString().contains("403")) {
                    authRepository.getMainActivity().goToExitProfile();
                }else {
                    Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                }
                Log.d("FavFragment", "removeFav Error = " + e.getMessage());
            }
        });

        // Called right after subscribing, so the list is redrawn without the removed product while
        // the request may still be pending.
        favAdapter.notifyDataSetChanged();
    }
}
