/*
 * Bottom-sheet dialog where the user enters an email, a review text and a rating, then passes them
 * to the ReviewsFragment that opened it. The email is prefilled from the logged-in user, and any
 * later change to that field sets editEmail, which becomes sendReview's needUpdateEmail argument.
 * After the first layout pass the sheet is forced expanded and cannot be dragged away. Without a
 * host reference, onCreateView dismisses the dialog and returns no view.
 */
package ru.sellezo.rublevsky.ui.reviews;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.BottomPopupAddReviewBinding;

public class SendReviewFragment extends Hilt_SendReviewFragment {

    /**
     * Host the review is sent to; null when the dialog is built through the no-arg constructor.
     */
    private ReviewsFragment reviewsFragment;
    /**
     * The prefill in onCreateView runs before the listener is attached, so only a user's edit sets
     * this flag.
     */
    private boolean editEmail = false;

    private BottomPopupAddReviewBinding binding;

    public SendReviewFragment(ReviewsFragment reviewsFragment) {
        this.reviewsFragment = reviewsFragment;
    }

    /**
     * The framework uses the no-arg constructor when it recreates the fragment, and the null check
     * in onCreateView closes such an instance.
     */
    public SendReviewFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the expand setup runs once, not on every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // design_bottom_sheet is the container id that Material's BottomSheetDialog wraps
                // the content in.
                FrameLayout layout = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);

                // Not hideable, so dragging the sheet down cannot collapse it out of view.
                behavior.setHideable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (reviewsFragment == null) {
            dismiss();
            return null;
        }
        binding = BottomPopupAddReviewBinding.inflate(inflater, container, false);

        if (reviewsFragment.authRepository.getUser() != null && reviewsFragment.authRepository.getUser().getEmail() != null)
            binding.email.setText(reviewsFragment.authRepository.getUser().getEmail());
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editEmail = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.cancel.setOnClickListener(view -> {
            dismiss();
        });

        binding.send.setOnClickListener(view -> {
            // Both the email and the review text are required; if either is empty a toast appears
            // and the dialog stays open. The rating is not checked and may be 0.
            if (binding.email.getText().toString().isEmpty() || binding.reviewEdit.getText().toString().isEmpty())
                Toast.makeText(getContext(), getString(R.string.address_error), Toast.LENGTH_SHORT).show();
            else {
                reviewsFragment.sendReview(
                        binding.email.getText().toString(),
                        binding.reviewEdit.getText().toString(),
                        binding.ratingBar.getRating(),
                        editEmail
                );
                // Dismissed right after the hand-off; progress and results are then shown by the
                // host.
                dismiss();
            }
        });

        return binding.getRoot();
    }


}
