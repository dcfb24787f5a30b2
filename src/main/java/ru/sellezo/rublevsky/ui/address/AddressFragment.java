/*
 * Shows the signed-in user's saved addresses in a vertical list and lets the user add, edit,
 * delete or pick one. The list mirrors the addresses on the user held by AuthRepository:
 * createAddress copies them into addressList, which the adapter displays. Adding or deleting goes
 * through UserRepository, and on success initUser reloads the profile from the server, stores it
 * back in AuthRepository and rebuilds the list. When opened with the addressForOrder argument,
 * picking an address remembers its id under the UserAddress preference, makes it the order address
 * in ProductRepository and pops back.
 */
package ru.sellezo.rublevsky.ui.address;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.AddressAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentAddressBinding;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.AddressRemove;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.util.Loader;

@AndroidEntryPoint
public class AddressFragment extends Hilt_AddressFragment{

    private FragmentAddressBinding binding;
    private AddressAdapter addressAdapter;
    /**
     * Shared with AddressAdapter and refilled in place rather than replaced, so the adapter keeps
     * seeing the same list object.
     */
    private List<Address> addressList = new ArrayList<>();
    /**
     * True only when the arguments carry addressForOrder set to true; otherwise chooseAddress does
     * nothing.
     */
    private boolean addressForOrder;
    /**
     * Snapshot of AuthRepository's user taken in initView; it supplies the id for addAddressUser
     * and the list that delAddress edits locally.
     */
    private User user;
    /**
     * Created in initView; the request callbacks switch it off when they finish.
     */
    private Loader loader;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ProductRepository productRepository;

    public AddressFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items already in the menu before inflating the address menu, so only its
        // items show.
        menu.clear();
        inflater.inflate(R.menu.address_menu, menu);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Kept in a field because initView later reaches the recycler through it.
        binding = FragmentAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The add item opens the edit sheet with a null address, which the sheet treats as a new
        // address.
        if (item.getItemId() == R.id.menu_add_address) {
            EditAddressFragment fragmentEditAddress =
                    new EditAddressFragment(this, null, authRepository.getUser());
            fragmentEditAddress.show(authRepository.getMainActivity().getSupportFragmentManager(),
                    "EditAddressFragment");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        loader = Loader.createInstance(getContext());
        user = authRepository.getUser();
        // Arguments are optional; without them addressForOrder stays false.
        if (getArguments() != null) {
            addressForOrder = getArguments().getBoolean("addressForOrder");
        }

        // The adapter is bound to addressList itself, so later clear, addAll and
        // notifyDataSetChanged are enough to redraw it.
        addressAdapter = new AddressAdapter(this, addressList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.addressRecycler.setLayoutManager(manager);
        binding.addressRecycler.setAdapter(addressAdapter);

        // Fills the list only when the user already has at least one address; a null or empty list
        // leaves the adapter empty.
        if (authRepository.getUser().getAddresses() != null &&
                authRepository.getUser().getAddresses().size() > 0) {
            createAddress();
        }
    }

    /**
     * Reads from AuthRepository rather than the user field, so it picks up a profile that initUser
     * has just stored, then redraws every row.
     */
    private void createAddress() {
        addressList.clear();
        addressList.addAll(authRepository.getUser().getAddresses());
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * Records the address being edited in UserRepository before opening the sheet prefilled with
     * it; onResume clears that record again.
     */
    public void editAddress(Address address) {
        userRepository.setEditAddress(address);
        EditAddressFragment fragmentEditAddress =
                new EditAddressFragment(this, address, authRepository.getUser());
        fragmentEditAddress.show(authRepository.getMainActivity().getSupportFragmentManager(),
                "EditAddressFragment");
    }

    /**
     * Removes the address from the local user at once, then asks the server to delete it by id; on
     * success the whole profile is reloaded so the list matches the server.
     */
    public void delAddress(Address address) {
        AddressRemove addressRemove = new AddressRemove();
        // The request model takes the id as a Float, so the string id is parsed; a non-numeric id
        // makes Float.valueOf throw NumberFormatException before any request is sent.
        addressRemove.setId(Float.valueOf(address.getId()));
        // Only the user object captured in initView changes here; the displayed list is not
        // redrawn until initUser succeeds.
        user.getAddresses().remove(address);

        userRepository.removeAddress(addressRemove).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object o) {
                Log.d("AddressFragment", "removeAddress Successful = " + o.toString());
                initUser();
            }

            @Override
            public void onError(Throwable e) {
                loader.onLoader(false);
                // An error message containing 403 is taken as a rejected session and leads to the
                // exit-profile flow; any other error shows a connection Toast only while the
                // fragment is still attached.
                if (e.getMessage() != null && e.getMessage().contains("403")) {
                    authRepository.getMainActivity().goToExitProfile();
                } else if (isAdded()) {
                    Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                }
                Log.d("AddressFragment", "removeAddress Error = " + e.getMessage());
            }
        });
    }

    /**
     * Acts only when the screen was opened to pick an order address; the saved id lets initUser
     * find the same address again after a reload.
     */
    public void chooseAddress(Address address) {
        if (addressForOrder) {
            // An address without an id is still used for the order but is not remembered.
            if (address.getId() != null) {
                authRepository.getPrefs().getSp().edit().putString("UserAddress", address.getId()).apply();
            }
            productRepository.setOrderAddress(address);
            authRepository.popBackStack();
        }
    }

    /**
     * Attaches the user's id, shows the loader and sends the address; the profile is reloaded only
     * when the stream completes, and the loader stays on until initUser's callbacks turn it off.
     */
    public void addAddressUser(Address address) {
        address.setUser_id(user.getId());
        loader.onLoader(true);
        userRepository.addAddress(address)
                .doOnComplete(() -> addAddressSuccess(address))
                .subscribe(o -> Log.d("AddressFragment", "Object - " + o.toString()), e -> {
                    loader.onLoader(false);
                    String message = e.getMessage();
                    if (message != null && message.contains("403")) {
                        authRepository.getMainActivity().goToExitProfile();
                    } else if (isAdded()) {
                        Toast.makeText(getContext(),
                                getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                    }
                    Log.d("AddressFragment", "addAddressUser error - " + message);
                });
    }

    /**
     * Reached from doOnComplete; the list is rebuilt from the reloaded profile, not from this
     * argument.
     */
    private void addAddressSuccess(Address address) {
        initUser();
    }

    /**
     * Reloads the profile using the id stored under the UserId preference; if that preference is
     * missing or empty, nothing is requested and the loader keeps its current state.
     */
    public void initUser() {
        String userId = authRepository.getPrefs().getSp().getString("UserId", "");
        if (!userId.isEmpty()) {
            // Only the id is set on the object passed as the request.
            User user = new User();
            user.setId(userId);
            userRepository.getProfile(user).subscribe(new SingleObserver<User>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(User user) {
                    Log.d("AddressFragment", "getProfileSuccessful = " + user.toString());
                    loader.onLoader(false);
                    // The fresh user replaces the stored one before the list is rebuilt from it.
                    authRepository.setUser(user);
                    if (user.getAddresses() != null) {
                        // Reverses the stored user's address list in place, so the screen shows
                        // the server order backwards, e.g. A, B, C becomes C, B, A.
                        Collections.reverse(authRepository.getUser().getAddresses());
                        // Restores the order address by matching each id against the saved
                        // UserAddress preference; if several match, the last one in reversed order
                        // wins.
                        for (Address address:user.getAddresses()) {
                            String userAddress =
                                    authRepository.getPrefs().getSp().getString("UserAddress", "");
                            if (userAddress.equals(address.getId())) {
                                productRepository.setOrderAddress(address);
                            }
                        }
                    }
                    createAddress();
                }

                @Override
                public void onError(Throwable e) {
                    loader.onLoader(false);
                    // Here the whole Throwable string is searched for 403; other failures mark
                    // remote config as needed and open the connection-error screen instead of
                    // showing a Toast.
                    if (e.toString().contains("403")) {
                        authRepository.getMainActivity().goToExitProfile();
                    } else {
                        authRepository.setNeedRemoteConfig(true);
                        authRepository.navigate(R.id.errorConnectionFragment);
                    }
                    Log.d("AddressFragment",
                            "getProfileError = " + e.getMessage());
                }
            });
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_address;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the address-being-edited record whenever this screen resumes.
        userRepository.setEditAddress(null);
    }
}
