/*
 * Shows the user's profile screen: name, phone, email and birth date, a menu of linked screens, a
 * QR block shown while no user card is stored, and the purchases, exit and account-deletion entry
 * points. onCreateView wires it up: it sets prefs and the loader, builds a ProfilePresenter,
 * attaches listeners and asks the presenter for the profile when a user id is stored. The
 * presenter answers through getProfile, which shares the user through AuthRepository and fills the
 * layout. Profile edits go through saveProfile and new addresses through addAddressUser; both call
 * UserRepository directly and toggle one shared Loader. At several points the stored user id
 * decides whether a screen opens or the flow goes to phone registration.
 */
package ru.sellezo.rublevsky.ui.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.navigation.Navigation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentProfileBinding;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.models.profile.ProfileItemUi;
import ru.sellezo.rublevsky.ui.address.EditAddressFragment;
import ru.sellezo.rublevsky.ui.profile.adapter.ProfileMenuAdapter;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Toothpick;

public class ProfileFragment extends Hilt_ProfileFragment implements ProfileContract {
    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public FavorRepository favorRepository;
    private FragmentProfileBinding binding;
    /**
     * Created in onCreateView; it reports results back through the ProfileContract callbacks on
     * this fragment.
     */
    private ProfilePresenter presenter;
    private ProfileMenuAdapter adapter;
    private String email;
    private Prefs prefs;
    /**
     * Current user: first read from AuthRepository in onCreateView, then replaced when the
     * presenter returns the profile. saveProfile and the address methods read it and need it to be
     * non-null.
     */
    private User user;
    /**
     * Launching activity intent, captured in onCreateView so that onResume and checkNoti can read
     * its "noti" extra.
     */
    private Intent intent;
    private Loader loader;
    /**
     * Last update sent by saveProfile; updateUserSuccessful reads it to know which fields to copy
     * into the cached user.
     */
    private UserUpdate userUpdate;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_profile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first, because checkCard, setupListeners and the exit button all reach their
        // views through binding.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        prefs = new Prefs(requireContext());
        loader = Loader.createInstance(requireContext());
        // The presenter uses the UserRepository held by MainActivity, so the host activity must be
        // a MainActivity for this cast to work.
        presenter = new ProfilePresenter(this, ((MainActivity) requireActivity()).getUserRepository());
        setupListeners();
        user = authRepository.getUser();
        checkCard();
        // Only a stored, non-empty user id triggers a profile request; without one, no request is
        // made and the exit button is disabled.
        if (prefs.getUserId() != null && !prefs.getUserId().isEmpty()) {
            presenter.getProfile(prefs.getUserId());
        } else binding.topBar.setExitEnable(false);
        // Set here so it is ready before onResume, which reads it on every resume.
        intent = getActivity().getIntent();
        // When a support request is sent, the confirmation dialog opens 500 ms later. If the view
        // is gone by then, nothing is opened.
        getParentFragmentManager().setFragmentResultListener("ru.sellezo.rublevsky.res_sup_send", this, (requestKey, result) -> {
            new Handler().postDelayed(() -> {
                Log.i("postDelayed", "postDelayed");
                if (getView() == null) return;
                Navigation.findNavController(requireView()).navigate(R.id.supportSendDialog);
            }, 500);
        });
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void getProfile(User user) {
        authRepository.setUser(user);
        this.user = user;
        checkUser();
        setUserLayout(user);
    }

    @Override
    public void updateProfile(Object user) {

    }

    @Override
    public void successDeleteProfile(Object user) {

    }

    /**
     * Sends the app to phone registration when no user is cached.
     */
    private void checkUser() {
        if (user == null) {
            authRepository.navigate(R.id.registrationPhoneFragment);
        }
    }

    /**
     * An empty stored card shows the QR block and hides the profile details; any non-empty card
     * does the reverse.
     */
    private void checkCard() {
        if (prefs.getUserCard().isEmpty()) {
            binding.qr.setVisibility(View.VISIBLE);
            binding.profileLayout.setVisibility(View.GONE);
        } else {
            binding.qr.setVisibility(View.GONE);
            binding.profileLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills only the fields that have a value; the others keep what the layout already shows. Both
     * names are joined with a space, so "Ann" and "Lee" give "Ann Lee". "Ann" with an empty last
     * name gives "Ann", and a null first name with "Lee" gives "Lee".
     */
    public void setUserLayout(User user) {
        if (user.getFirstname() != null) {
            if (user.getLastname() != null && !user.getLastname().isEmpty()) {
                binding.profileLayout.setName(user.getFirstname() + " " + user.getLastname());
            } else {
                binding.profileLayout.setName(user.getFirstname());
            }
        } else if (user.getLastname() != null && !user.getLastname().isEmpty()) {
            binding.profileLayout.setName(user.getLastname());
        }
        if (user.getPhone() != null && !user.getPhone().isEmpty()) {
            binding.profileLayout.setPhone(user.getPhone());
        }
        if (user.getEmail() != null && !user.getEmail().isEmpty()) {
            binding.profileLayout.setEmail(user.getEmail());
        }
        if (user.getDate_of_birth() != null && !user.getDate_of_birth().isEmpty()) {
            binding.profileLayout.setDate(user.getDate_of_birth());
        }
    }

    /**
     * Attaches the click handlers and builds the menu; it reads prefs, so prefs must be set before
     * this is called.
     */
    public void setupListeners() {
        binding.profileLayout.setOnClickListener(view -> {
            Navigation.findNavController(requireView()).navigate(R.id.profileEditFragment);
        });
        binding.qr.setOnClickListener(view -> {
            // Without a user id, the tap opens registration with "cancel" set to true; with one,
            // it opens the cart creation chooser.
            if (prefs.getUserId().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("cancel", true);
                Navigation.findNavController(requireView()).navigate(R.id.registrationPhoneFragment, bundle);
            } else {
                Navigation.findNavController(requireView()).navigate(R.id.cartCreateChooserDialog);
            }
        });
        binding.topBar.setExitButtonListener(view -> {
            showAlertDialogs(R.string.exit_dialog_description, R.string.exit_dialog_title, false);
        });
        binding.topBar.setBackListener(view -> Navigation.findNavController(requireView()).popBackStack());
        // The settings entry is added only for a stored user id, so the menu holds four or five
        // items, in this order.
        List<ProfileItemUi> list = new ArrayList<>();
        list.add(new ProfileItemUi(getString(R.string.fragment_profile_address_title), R.id.myAddressesFragment));
        if (prefs.getUserId() != null && !prefs.getUserId().isEmpty())
            list.add(new ProfileItemUi(getString(R.string.profile_settings), R.id.notiSettingsFragment));
        list.add(new ProfileItemUi(getString(R.string.bonus_program_title), R.id.bonusProgramFragment));
        list.add(new ProfileItemUi(getString(R.string.fragment_support_title), R.id.supportNewDialog));
        list.add(new ProfileItemUi(getString(R.string.fragment_profile_more_title), R.id.moreSettingsFragment));
        // The adapter reports a destination id and an about type. Addresses open with a change
        // flag. Id 6 asks MainActivity for the rating flow. Ids 1, 2 and 3 open the shared text
        // screen, each with its own type key. Any other id is navigated to directly, with
        // aboutType in the arguments.
        adapter = new ProfileMenuAdapter(list, (id, aboutType) -> {
            if (id == R.id.myAddressesFragment) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ru.sellezo.rublevsky.my.address.change", true);
                Navigation.findNavController(requireView()).navigate(R.id.myAddressesFragment, bundle);
            } else if (id == 6) {
                ((MainActivity) requireActivity()).openAppRating();
            } else if (id == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.agreement");
                Navigation.findNavController(requireView()).navigate(R.id.textDataFragment, bundle);
            } else if (id == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.rules");
                Navigation.findNavController(requireView()).navigate(R.id.textDataFragment, bundle);
            } else if (id == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.about");
                Navigation.findNavController(requireView()).navigate(R.id.textDataFragment, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("ru.sellezo.rublevsky.profile.aboutType", aboutType);
                Navigation.findNavController(requireView()).navigate(id, bundle);
            }
        });
        binding.recyclerMenu.setAdapter(adapter);
        // Purchases open the orders screen for a stored user id; otherwise registration opens with
        // "cancel" set, as for the QR block.
        binding.layoutMyPurchase.setOnClickListener(view -> {
            if (!prefs.getUserId().isEmpty()) {
                Navigation.findNavController(requireView()).navigate(R.id.ordersNewFragment);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("cancel", true);
                Navigation.findNavController(requireView()).navigate(R.id.registrationPhoneFragment, bundle);
            }
        });
    }

    /**
     * Asks the user to confirm. On yes, when del is true, the user is also deleted on the server
     * through the presenter and in AuthRepository. In both cases the stored user and the favorites
     * are cleared and registration opens. No closes the dialog without doing anything.
     */
    public void showAlertDialogs(int description, int title, boolean del) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        builder.setMessage(description)
                .setTitle(title)
                .setPositiveButton(R.string.exit_dialog_yes, (dialogInterface, i) -> {
                    if (del) {
                        presenter.deleteUser(prefs.getUserId());
                        authRepository.deleteUser();
                    }
                    prefs.deleteUser();
                    favorRepository.setMyFavorites(null);
                    Navigation.findNavController(requireView()).navigate(R.id.registrationPhoneFragment);
                })
                .setNegativeButton(R.string.exit_dialog_no, (dialogInterface, i) -> {
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons are fetched only after show(), because AlertDialog creates them then; both
        // are tinted red.
        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(getResources().getColor(R.color.colorRed, null));
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextColor(getResources().getColor(R.color.colorRed, null));
    }

    /**
     * Copies the id and the three notification flags from the cached user, so the server gets them
     * unchanged along with the edited fields. The update is sent on an io thread and its result is
     * handled on the main thread.
     */
    public void saveProfile(UserUpdate userUpdate) {
        this.userUpdate = userUpdate;
        this.userUpdate.setId(user.getId());
        this.userUpdate.setNotify_by_email(user.getNotify_by_email());
        this.userUpdate.setNotify_by_pushes(user.getNotify_by_pushes());
        this.userUpdate.setNotify_promotions(user.getNotify_promotions());
        KeyboardUtil.hideKeyboard(getActivity());
        loader.onLoader(true);
        userRepository
                .updateProfile(userUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUserSuccessful, this::updateUserError);
    }

    /**
     * A "403" anywhere in the error text ends the session through MainActivity. Any other error
     * shows a toast, but only while the fragment is attached, since getString needs a context. The
     * loader is hidden either way.
     */
    private void updateUserError(Throwable throwable) {
        Log.d("ProfileFragment", "updateUserError = \n" + throwable.getMessage());
        if (throwable.toString().contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        } else if (isAdded()) Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        loader.onLoader(false);
    }

    /**
     * Copies into the AuthRepository user only the fields of the sent update that are non-empty.
     * For example, first name "Ann" with an empty last name changes the first name and keeps the
     * old last name.
     */
    private void updateUserSuccessful(Object obj) {
        Log.d("ProfileFragment", "updateUserSuccessful = " + obj);
        loader.onLoader(false);
        if(userUpdate.getLastname()!= null && !userUpdate.getLastname().isEmpty()){
            authRepository.getUser().setLastname(userUpdate.getLastname());
        }
        if(userUpdate.getFirstname() != null && !userUpdate.getFirstname().isEmpty()){
            authRepository.getUser().setFirstname(userUpdate.getFirstname());
        }
        if (userUpdate.getEmail() != null && !userUpdate.getEmail().isEmpty()){
            authRepository.getUser().setEmail(userUpdate.getEmail());
        }
        if (userUpdate.getDate_of_birth() != null && !userUpdate.getDate_of_birth().isEmpty()){
            authRepository.getUser().setDate_of_birth(userUpdate.getDate_of_birth());
        }
    }

    /**
     * Opens the address editor through MainActivity's fragment manager with no address, passing
     * this fragment and the current user.
     */
    public void addAddress() {
        EditAddressFragment fragment = new EditAddressFragment(this, null, authRepository.getUser());
        fragment.show(authRepository.getMainActivity().getSupportFragmentManager(), "EditAddressFragment");
    }

    public void editAddress(Address address) {

    }

    /**
     * Links the address to the cached user and shows the loader while it is saved.
     * addAddressSuccess runs through doOnComplete, so only once the save completes, not for each
     * emitted item. No schedulers are set, so the callbacks run on the thread the repository emits
     * on.
     */
    public void addAddressUser(Address address) {
        address.setUser_id(user.getId());
        loader.onLoader(true);
        userRepository
                .addAddress(address)
                .doOnComplete(() -> addAddressSuccess(address))
                .subscribe(
                        object -> {
                            Log.d("AddressFragment", "Object - " + object.toString());
                            loader.onLoader(false);
                        },
                        er -> {
                            loader.onLoader(false);
                            String err = er.getMessage();
                            if (err != null && err.contains("403")) {
                                authRepository.getMainActivity().goToExitProfile();
                            } else
                                Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                            Log.d("AddressFragment", "addAddressUser error - " + err);
                        }
                );
    }

    /**
     * Updates the cached address list. An address equal to one already listed is removed and added
     * again, which moves it to the end. A null list is replaced by a new list holding just this
     * address. MainActivity then re-initializes the user.
     */
    private void addAddressSuccess(Address address) {
        if (user.getAddresses() != null) {
            if (user.getAddresses().contains(address)) {
                user.getAddresses().remove(address);
                user.getAddresses().add(address);
            } else user.getAddresses().add(address);
        } else {
            List<Address> list = new ArrayList<>();
            list.add(address);
            user.setAddresses(list);
        }
        authRepository.getMainActivity().initUser(false);
    }

    /**
     * Opens the notification list when the launching intent carries "noti" set to true.
     */
    private void checkNoti() {
        if (intent.getExtras() != null && intent.getBooleanExtra("noti", false)) {
            authRepository.navigate(R.id.notiListFragment);
        }
    }

    @Override
    public void onResume() {
        // Every resume resets the catalog sort to 0 and registers this fragment as the current one
        // in AuthRepository.
        super.onResume();
        productRepository.setSortCatalog(0);
        authRepository.setCurrentFragment(this);
        if (intent.getExtras() != null && intent.getBooleanExtra("noti", false)) {
            checkNoti();
        }
    }
}
