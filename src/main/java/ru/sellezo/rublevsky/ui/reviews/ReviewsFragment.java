/*
 * Shows the reviews of the current product in a vertical list and lets the user post a new one.
 * initView binds the adapter to the product repository's response list and calls getResponses,
 * which refills that list from the repository's stream. A SendReviewFragment dialog calls
 * sendReview, whose success callback may push the edited email into the user profile and then
 * reloads the list. The email and needUpdateEmail fields carry state from sendReview to that
 * callback. Any failure whose message contains "403" sends the main activity to goToExitProfile.
 */
package ru.sellezo.rublevsky.ui.reviews;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ReviewsVerticalAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentReviewsBinding;
import ru.sellezo.rublevsky.models.AddResponse;
import ru.sellezo.rublevsky.models.ItemId;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.SortReviews;

public class ReviewsFragment extends Hilt_ReviewsFragment {

    private FragmentReviewsBinding binding;
    private List<String> list = new ArrayList<>();
    /**
     * Cached in initView from AuthRepository; stays null with no logged-in user, and then
     * sendReviewSuccessful never updates the profile.
     */
    private User user;
    private Loader loader;
    private Product product;
    /**
     * Email sent with the last review, kept so the success callback can write it into the profile;
     * cleared only when the profile update succeeds.
     */
    private String email;
    /**
     * Mirrors the dialog's editEmail flag; reset by sendReviewError so a failed send triggers no
     * profile update.
     */
    private boolean needUpdateEmail = false;
    /**
     * Built over the repository's response list, so every change that getResponses or
     * createReviews makes to that list is followed by a notify call on this adapter.
     */
    private ReviewsVerticalAdapter reviewsVerticalAdapter;

    /**
     * Assigned from outside by ReviewsFragment_MembersInjector, and SendReviewFragment reads
     * authRepository, so these fields stay public.
     */
    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ProductRepository productRepository;

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu,
                                    @NonNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes every item already in the menu, so this screen shows no
        // options.
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentReviewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);

        loader = Loader.createInstance(getContext());

        // Without a logged-in user the field keeps its previous value.
        if (authRepository.getUser() != null)
            user = authRepository.getUser();

        // Both getResponses and sendReview read product.getId(), so the current product must be
        // set before this screen opens.
        product = productRepository.getCurrentProduct();

        binding.addReview.setOnClickListener(view -> {
            // Passing this gives the dialog a host to call sendReview on.
            SendReviewFragment sendReviewFragment = new SendReviewFragment(this);
            sendReviewFragment.show(authRepository.getMainActivity().getSupportFragmentManager(), "SendReviewFragment");
        });

        reviewsVerticalAdapter = new ReviewsVerticalAdapter(this, productRepository.getResponseList());
        binding.reviewsRecycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.reviewsRecycler.setAdapter(reviewsVerticalAdapter);

        // Runs last because it notifies reviewsVerticalAdapter, which must already exist.
        getResponses();
    }

    private void createReviews() {
        // Sorts in place in the order SortReviews defines; every position may move, so a full
        // data-set refresh follows.
        Collections.sort(productRepository.getResponseList(), new SortReviews());
        reviewsVerticalAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reviews;
    }


    /**
     * Called by SendReviewFragment's send button. user_id is set only for a logged-in user, so an
     * anonymous review carries just the email.
     */
    public void sendReview(String email, String review, float rating, boolean needUpdateEmail) {
        this.needUpdateEmail = needUpdateEmail;
        this.email = email;
        AddResponse addResponse = new AddResponse();
        addResponse.setEmail(email);
        if (authRepository.getUser() != null)
            addResponse.setUser_id(authRepository.getUser().getId());
        addResponse.setItem_id(product.getId());
        addResponse.setResponse(review);
        addResponse.setStars(rating);

        KeyboardUtil.hideKeyboard(getActivity());
        loader.onLoader(true);
        // The request runs on the io scheduler and its callbacks on the main thread, where they
        // can touch the loader, toasts and adapter.
        productRepository.addResponse(addResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendReviewSuccessful, this::sendReviewError);
    }


    private void sendReviewError(Throwable throwable) {
        Log.d("ReviewsFragment", "sendReview Error = \n" + throwable.getMessage());
        needUpdateEmail = false;
        // getString needs an attached fragment, so the toast is skipped once the fragment is
        // detached; the loader is turned off in both branches.
        if (throwable.getMessage() != null && throwable.getMessage().contains("403"))
            authRepository.getMainActivity().goToExitProfile();
        else if (isAdded()) Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        loader.onLoader(false);
    }

    private void sendReviewSuccessful(@NonNull Object o) {
        Log.d("ReviewsFragment", "sendReview Successful = " + o);
        if (isAdded()) Toast.makeText(getContext(), getString(R.string.reviews_fragment_add_review), Toast.LENGTH_SHORT).show();

        // Copies the cached user's fields into the update so the other profile values are sent
        // back unchanged, with only the email replaced. The name and birth date are copied only
        // when non-null.
        if (needUpdateEmail && user != null) {
            UserUpdate userUpdate = new UserUpdate();
            userUpdate.setId(user.getId());
            userUpdate.setFirebase_token(user.getFirebase_token());
            if (user.getFirstname() != null)
                userUpdate.setFirstname(user.getFirstname());
            if (user.getLastname() != null)
                userUpdate.setLastname(user.getLastname());
            userUpdate.setEmail(email);
            // The in-memory user gets the new email at once, before the server confirms the
            // update.
            authRepository.getUser().setEmail(email);
            if (user.getDate_of_birth() != null)
                userUpdate.setDate_of_birth(user.getDate_of_birth());
            userUpdate.setNotify_by_email(user.getNotify_by_email());
            userUpdate.setNotify_by_pushes(user.getNotify_by_pushes());
            userUpdate.setNotify_promotions(user.getNotify_promotions());

            // The profile update runs alongside the list reload, so the loader is turned off below
            // without waiting for it.
            userRepository.updateProfile(userUpdate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateUserSuccessful, this::updateUserError);
        }



        // Reloads so the new review appears in the list.
        getResponses();
        loader.onLoader(false);
    }


    private void updateUserError(Throwable throwable) {
        Log.d("ReviewsFragment", "updateUserError = \n" + throwable.getMessage());
        // Matches on toString(), which holds the exception class and its message and is never
        // null, so no null check is needed here.
        if (throwable.toString().contains("403"))
            authRepository.getMainActivity().goToExitProfile();
        loader.onLoader(false);
    }

    private void updateUserSuccessful(@NonNull Object o) {
        Log.d("ReviewsFragment", "updateUserSuccessful = " + o);
        // Cleared only on success, so after a failed update the email stays set until the next
        // sendReview overwrites it.
        email = null;
        loader.onLoader(false);
    }


    private void getResponses() {
        ItemId itemId = new ItemId();
        itemId.setItem_id(product.getId());

        // The list is emptied first and refilled one response at a time. It is sorted only on
        // completion, so an error leaves it partly filled and unsorted.
        productRepository.getResponseList().clear();
        // Notifies right after clearing so the adapter holds no stale positions while the new
        // items arrive.
        reviewsVerticalAdapter.notifyDataSetChanged();
        // No schedulers are set here, so these callbacks run on whatever thread the repository's
        // observable emits on.
        productRepository.getResponses(itemId)
                .doOnComplete(() -> {
                    createReviews();
                })
                .subscribe(response -> {
                            productRepository.getResponseList().add(response);
                            // Position is the last index: after the third response is added the
                            // size is 3, so item 2 is announced.
                            reviewsVerticalAdapter.notifyItemInserted(productRepository.getResponseList().size() - 1);
                        }
                        , error -> {
                            String errorText = error.getMessage();
                            if (errorText != null && errorText.contains("403"))
                                authRepository.getMainActivity().goToExitProfile();
                            Log.d("ProductFragment", "getResponses error - " + errorText);
                        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
