/*
 * Shows a vertical list of entries taken from a string array resource and sends support requests
 * through the public sendSupport method. sendSupport saves the email and the update flag in
 * fields, posts the request on an I/O thread and handles the reply on the main thread. On success
 * it may push a profile update that copies the cached user with the new email. The user, email and
 * needUpdateEmail fields carry state from sendSupport to the callbacks, so a second call before
 * the first reply overwrites what the first callback reads. The loader is shown by sendSupport and
 * hidden by each of the four callbacks.
 */
package ru.sellezo.rublevsky.ui.other;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.OthersAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentOtherListBinding;
import ru.sellezo.rublevsky.models.SendRequest;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.Loader;

public class OtherListFragment extends Hilt_OtherListFragment {

  private static final String LOG_TAG = "OtherListFragment";

  @Inject public AuthRepository authRepository;
  @Inject public UserRepository userRepository;
  @Inject public ProductRepository productRepository;
  /**
   * Assigned in onCreateView and null before it, so views are reached through it only after the
   * view is created.
   */
  private FragmentOtherListBinding binding;
  private Loader loader;
  /**
   * Copied from authRepository in initView. It stays null when no user is logged in, and then a
   * successful request never triggers a profile update.
   */
  private User user;
  /**
   * Written by sendSupport and read by sendRequestSuccessful once the request returns.
   * updateUserSuccessful sets it back to null.
   */
  private String email = null;
  private boolean needUpdateEmail = false;

  @Override protected int getLayoutRes() {
    return R.layout.fragment_other_list;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentOtherListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    // Removes any items other menu owners added, so this screen shows no options menu.
    menu.clear();
  }

  @Override protected void initView(Bundle savedInstanceState) {
    // Makes the bottom navigation visible and passes 4 to initBottomCheck whenever the view is set
    // up.
    authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
    authRepository.getMainActivity().initBottomCheck(4);
    // The loader is created only here, so sendSupport and the callbacks need initView to have run
    // first.
    loader = Loader.createInstance(getContext());

    if (authRepository.getUser() != null)
      user = authRepository.getUser();

    // The adapter receives this fragment as well as the item strings, so it can call back into
    // public methods such as sendSupport.
    OthersAdapter othersAdapter =
        new OthersAdapter(this, Arrays.asList(getResources().getStringArray(R.array.other_list_items)));
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    binding.recyclerOther.setLayoutManager(linearLayoutManager);
    binding.recyclerOther.setAdapter(othersAdapter);
  }

  /**
   * Sends text to support under the given email. When needUpdateEmail is true and a user was
   * cached, a successful send also saves that email to the profile.
   */
  public void sendSupport(String email, String text, boolean needUpdateEmail) {
    this.needUpdateEmail = needUpdateEmail;
    this.email = email;
    SendRequest sendRequest = new SendRequest();
    sendRequest.setDescr(text);
    sendRequest.setEmail(email);
    // Hides the keyboard first so the input does not cover the loader or the toast that follows.
    KeyboardUtil.hideKeyboard(getActivity());
    loader.onLoader(true);
    userRepository.sendRequest(sendRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::sendRequestSuccessful, this::sendRequestError);
  }

  /**
   * Handles a failed support request. Clearing needUpdateEmail keeps a later success path from
   * reusing a stale flag.
   */
  private void sendRequestError(Throwable throwable) {
    Log.d(LOG_TAG, "sendRequestError = \n" + throwable.getMessage());
    needUpdateEmail = false;
    String message = throwable.getMessage();
    // Matches on the message text. For example, a message "HTTP 403 Forbidden" contains "403" and
    // leads to goToExitProfile, while a null message or any other failure gives only the
    // connection toast.
    if (message != null && message.contains("403")) {
      authRepository.getMainActivity().goToExitProfile();
    } else if (isAdded()) {
      Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
    }
    loader.onLoader(false);
  }

  private void sendRequestSuccessful(Object o) {
    Log.d(LOG_TAG, "sendRequestSuccessful = " + o);
    if (isAdded()) Toast.makeText(getContext(), getString(R.string.support_fragment_send), Toast.LENGTH_SHORT).show();
    // The toast shows while the screen is attached. The profile update runs only if the caller
    // asked for it and a user was loaded.
    if (needUpdateEmail && user != null) {
      // Builds the update from the cached user. Name and birth date are copied only when non-null
      // and are otherwise left unset on the UserUpdate.
      UserUpdate userUpdate = new UserUpdate();
      userUpdate.setId(user.getId());
      userUpdate.setFirebase_token(user.getFirebase_token());

      if (user.getFirstname() != null)
        userUpdate.setFirstname(user.getFirstname());
      if (user.getLastname() != null)
        userUpdate.setLastname(user.getLastname());

      userUpdate.setEmail(email);
      // Changes the email on authRepository's in-memory user at once, before the server replies.
      // updateUserError does not change it back.
      authRepository.getUser().setEmail(email);

      if (user.getDate_of_birth() != null)
        userUpdate.setDate_of_birth(user.getDate_of_birth());

      userUpdate.setNotify_by_email(user.getNotify_by_email());
      userUpdate.setNotify_by_pushes(user.getNotify_by_pushes());
      userUpdate.setNotify_promotions(user.getNotify_promotions());

      userRepository.updateProfile(userUpdate)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::updateUserSuccessful, this::updateUserError);
    }
    // Runs whether or not an update was started, so the loader hides now and the update callbacks
    // hide it again when they finish.
    loader.onLoader(false);
  }

  private void updateUserError(Throwable throwable) {
    Log.d(LOG_TAG, "updateUserError = \n" + throwable.getMessage());
    // Checks toString() instead of getMessage(), so the class name of the throwable is part of the
    // text searched for "403".
    if (throwable.toString().contains("403"))
      authRepository.getMainActivity().goToExitProfile();
    loader.onLoader(false);
  }

  private void updateUserSuccessful(Object o) {
    Log.d(LOG_TAG, "updateUserSuccessful = " + o);
    // Only the email is cleared. needUpdateEmail keeps its value until the next sendSupport call
    // or a request error.
    email = null;
    loader.onLoader(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resets the catalog sort to 0 on every resume of this screen.
    productRepository.setSortCatalog(0);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

}
