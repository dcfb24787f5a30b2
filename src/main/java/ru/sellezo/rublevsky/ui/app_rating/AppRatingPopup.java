/*
 * A bottom-sheet dialog that collects a star rating, an email and a review text, then passes all
 * three to the host activity's initAppRating and closes. Once laid out, the sheet is forced fully
 * expanded and cannot be swiped away. A rating above 3 hides the descCl block and a lower one
 * shows it. The dialog needs the activity given to the one-argument constructor; without it, the
 * dialog closes itself before building any view.
 */
package ru.sellezo.rublevsky.ui.app_rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.BottomPopupAppRatingBinding;

public class AppRatingPopup extends BottomSheetDialogFragment {
    private BottomPopupAppRatingBinding binding;
    /**
     * Set only by the one-argument constructor and null otherwise; onCreateView treats null as a
     * reason to close at once.
     */
    private MainActivity mainActivity;

    public AppRatingPopup(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    /**
     * Android recreates fragments through this constructor, which leaves mainActivity null.
     */
    public AppRatingPopup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call, so the state below is applied once
                // and not on every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // design_bottom_sheet is the Material container that wraps this view, and
                // BottomSheetBehavior.from needs that container.
                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setHideable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null view, onViewCreated and its layout listener never run.
        if (mainActivity == null) {
            dismiss();
            return null;
        }
        binding = BottomPopupAppRatingBinding.inflate(inflater, container, false);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // For example, 4 stars hides descCl, while 3 or fewer shows it.
                if(v > 3){
                    binding.descCl.setVisibility(View.GONE);
                }else{
                    binding.descCl.setVisibility(View.VISIBLE);
                }
            }
        });
        // The email field is prefilled only when both a user and that user's email exist;
        // otherwise it keeps its layout default.
        if(mainActivity.authRepository.getUser() != null && mainActivity.authRepository.getUser().getEmail() != null){
            binding.editEmail.setText(mainActivity.authRepository.getUser().getEmail());
        }
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.send.setOnClickListener(view -> {
            // Passes the raw field texts and the float rating with no checks; the dialog then
            // closes whatever initAppRating does.
            mainActivity.initAppRating(binding.editEmail.getText().toString(), binding.editReview.getText().toString(), binding.ratingBar.getRating());
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
