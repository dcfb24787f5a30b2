/*
 * Shows four notification switches (email, promotions, pushes, edocs) and a delete-account link,
 * and keeps the switches in step with the server profile. onCreateView first sets the switches
 * from the cached user, then attaches their listeners, then fetches the profile and applies it
 * through setSettings. Each switch change writes 1 or 0 into the shared userUpdate and sends it
 * through saveProfile, which also adds the user id and the non-empty profile fields of the cached
 * user. A loader is shown before each request and hidden in each result callback.
 */
package ru.sellezo.rublevsky.ui.noti_settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentNotiSettingsBinding;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.ui.popup.NotificationPopup;
import ru.sellezo.rublevsky.ui.profile.ProfileContract;
import ru.sellezo.rublevsky.ui.profile.ProfilePresenter;
import ru.sellezo.rublevsky.util.Loader;

import toothpick.Toothpick;

@AndroidEntryPoint
public class NotiSettingsFragment extends Hilt_NotiSettingsFragment implements ProfileContract {

    private FragmentNotiSettingsBinding binding;

    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public FavorRepository favorRepository;

    private Prefs prefs;
    private Loader loader;

    private ProfilePresenter presenter;
    /**
     * Single request object reused for every save. Each listener changes one flag while the others
     * keep their last value, so every request carries all four flags.
     */
    private UserUpdate userUpdate;
    /**
     * Cached user taken from authRepository in onCreateView. It supplies the first switch states
     * and the profile fields added to each save.
     */
    private User user;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item the menu holds, so this screen shows no options entries.
        menu.clear();
    }

    @Override
    protected int getLayoutRes() {
        // Layout id handed to the base class; this fragment's own view comes from the binding
        // inflated in onCreateView.
        return R.layout.fragment_noti_settings;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotiSettingsBinding.inflate(inflater, container, false);
        // Toothpick also injects this fragment's members, from the scope named DATA_SCOPE.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);

        prefs = new Prefs(requireContext());

        // The cast requires the host activity to be MainActivity. The presenter is used only for
        // account deletion in showAlertDialogs.
        presenter = new ProfilePresenter(this, ((MainActivity) requireActivity()).getUserRepository());

        loader = Loader.createInstance(getContext());
        // The loader stays visible until getUserSettings gets a result; both of its callbacks hide
        // it.
        loader.onLoader(true);
        // userUpdate starts with only the stored user id. Its flags are filled later by
        // setSettings or by the switch listeners.
        userUpdate = new UserUpdate();
        userUpdate.setId(prefs.getUserId());
        user = authRepository.getUser();
        binding.topBar.setBackListener(view -> Navigation.findNavController(requireView()).popBackStack());
        // These calls run before checkListener attaches the listeners, so they send no update. A
        // stored value of 1 checks a switch, and any other value leaves it unchecked.
        binding.switchEmail.setChecked(user.getNotify_by_email() == 1);
        binding.switchSales.setChecked(user.getNotify_promotions() == 1);
        binding.switchPush.setChecked(user.getNotify_by_pushes() == 1);
        binding.switchCheck.setChecked(user.getNotify_by_edocs() == 1);
        binding.textDelete.setOnClickListener(view -> showAlertDialogs(R.string.delete_dialog_description, R.string.delete_dialog_title, true));

        // Order matters: listeners go on after the initial setChecked calls and before
        // getUserSettings. Only changes made by setSettings or by the user therefore reach
        // saveProfile.
        checkListener();
        getUserSettings();

        return binding.getRoot();
    }

    @Override
    protected void initView(@NonNull Bundle savedInstanceState) {
    }

    private void checkListener() {
        // Each listener maps the switch state to 1 or 0 and saves at once. For example, turning
        // email off sends notify_by_email = 0 with the other three flags unchanged.
        binding.switchCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userUpdate.setNotify_by_edocs(isChecked ? 1 : 0);
            initUpdateSettings();
        });
        binding.switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userUpdate.setNotify_by_pushes(isChecked ? 1 : 0);
            // The prompt appears only when the switch is turned on. The save runs whether or not
            // the popup is shown.
            if (isChecked) openPopupNotifications();
            initUpdateSettings();
        });
        binding.switchSales.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userUpdate.setNotify_promotions(isChecked ? 1 : 0);
            initUpdateSettings();
        });
        binding.switchEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userUpdate.setNotify_by_email(isChecked ? 1 : 0);
            initUpdateSettings();
        });
    }

    private void openPopupNotifications() {
        // The popup is shown only when notifications are turned off for the app at system level;
        // otherwise nothing happens.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            NotificationPopup popup = new NotificationPopup(((MainActivity) requireActivity()), false);
            // The transparent window background leaves only the popup's own layout visible, and
            // the next line stops outside taps from dismissing it.
            popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setCanceledOnTouchOutside(false);
            popup.show();
        }
    }

    private void initUpdateSettings() {
        // Hides the success banner so that it reappears only after this save succeeds.
        binding.layoutSuccess.getRoot().setVisibility(View.GONE);
        saveProfile(userUpdate);
    }

    /**
     * These ProfileContract callbacks are empty; loading and saving on this screen go through
     * userRepository subscriptions instead.
     */
    @Override
    public void getProfile(User user) {

    }

    @Override
    public void updateProfile(Object o) {

    }

    @Override
    public void successDeleteProfile(Object o) {

    }

    public void getUserSettings() {
        var user = new User();
        user.setId(prefs.getUserId());

        userRepository.getProfile(user).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull User user) {
                loader.onLoader(false);
                setSettings(user);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loader.onLoader(false);
                Log.e("getUser", e.toString());
                // On failure the screen is closed, so the switches are not left showing values the
                // server did not confirm.
                Navigation.findNavController(requireView()).popBackStack();
            }
        });
    }

    /**
     * Copies all four flags into userUpdate before touching the switches. The listeners are
     * already attached, so a switch whose state differs from the cached value fires and saves a
     * request that already holds the server flags. A switch whose state already matches fires
     * nothing.
     */
    public void setSettings(User user) {
        userUpdate.setNotify_by_email(user.getNotify_by_email());
        userUpdate.setNotify_by_pushes(user.getNotify_by_pushes());
        userUpdate.setNotify_promotions(user.getNotify_promotions());
        userUpdate.setNotify_by_edocs(user.getNotify_by_edocs());

        binding.switchEmail.setChecked(userUpdate.getNotify_by_email() == 1);
        binding.switchPush.setChecked(userUpdate.getNotify_by_pushes() == 1);
        binding.switchSales.setChecked(userUpdate.getNotify_promotions() == 1);
        binding.switchCheck.setChecked(userUpdate.getNotify_by_edocs() == 1);
    }

    public void saveProfile(UserUpdate updateData) {
        // initUpdateSettings passes the field itself, so this assignment changes nothing there. An
        // object from another caller would replace the shared one.
        userUpdate = updateData;
        userUpdate.setId(prefs.getUserId());

        // Each profile field from the cached user is added only when it is non-null and non-empty.
        // Otherwise userUpdate keeps whatever value it already held for that field.
        if (user.getFirebase_token() != null  && !user.getFirebase_token().isEmpty()) userUpdate.setFirebase_token(user.getFirebase_token());
        if (user.getFirstname() != null && !user.getFirstname().isEmpty()) userUpdate.setFirstname(user.getFirstname());
        if (user.getLastname() != null && !user.getLastname().isEmpty()) userUpdate.setLastname(user.getLastname());
        if (user.getEmail() != null && !user.getEmail().isEmpty()) userUpdate.setEmail(user.getEmail());
        if (user.getDate_of_birth() != null && !user.getDate_of_birth().isEmpty()) userUpdate.setDate_of_birth(user.getDate_of_birth());

        loader.onLoader(true);
        // The request runs on the io scheduler. Both callbacks run on the main thread, where they
        // touch views.
        userRepository
                .updateProfile(userUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUserSuccessful, this::updateUserError);
    }

    private void updateUserError(Throwable throwable) {
        Log.e("ProfileFragment", "updateUserError = \n" + throwable.getMessage());

        // Any error whose text contains 403 sends the user out of the profile through
        // MainActivity. Every other error shows a connection toast, and the loader is hidden in
        // both cases.
        if (throwable.toString().contains("403"))
            authRepository.getMainActivity().goToExitProfile();
        else
            Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();

        loader.onLoader(false);
    }

    private void updateUserSuccessful(Object object) {
        Log.d("ProfileFragment", "updateUserSuccessful = " + object);

        loader.onLoader(false);
        binding.layoutSuccess.getRoot().setVisibility(View.VISIBLE);
        authRepository.getMainActivity().initUser(false);
    }

    /**
     * Builds a confirm dialog from string resource ids. On yes, when isDelete is true, the account
     * is deleted through the presenter and authRepository. In every case the stored user is then
     * removed from prefs, favorites are set to null and navigation goes to
     * registrationPhoneFragment. No does nothing.
     */
    public void showAlertDialogs(int description, int title, boolean isDelete) {
        var builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        // Параметры окна
        builder.setMessage(description)
                .setTitle(title)
                .setPositiveButton(R.string.exit_dialog_yes, (dialogInterface, which) -> {     // Добавляем кнопки
                    if (isDelete) {
                        presenter.deleteUser(prefs.getUserId());
                        authRepository.deleteUser();
                    }

                    prefs.deleteUser();
                    favorRepository.setMyFavorites(null);

                    Navigation.findNavController(requireView()).navigate(R.id.registrationPhoneFragment);
                })
                .setNegativeButton(R.string.exit_dialog_no, (dialogInterface, which) -> {
                });

        var dialog = builder.create();
        dialog.show();
        // Button colors are set after show() because AlertDialog creates its buttons only then;
        // before that getButton returns null.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorRed, null));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorRed, null));
    }

}
