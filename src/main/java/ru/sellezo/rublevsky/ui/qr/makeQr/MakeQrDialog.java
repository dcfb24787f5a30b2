/*
 * Shows a bottom sheet with the stored card number and a QR code that encodes the card number and
 * a timestamp 120 seconds ahead. A 120-second countdown shows the remaining time. When it
 * finishes, it starts a new countdown and draws a fresh code, so the cycle repeats while the view
 * exists. While the dialog exists, the window brightness is forced to the maximum; the prior value
 * is saved on creation and restored in onDestroy. If a user id is stored, the presenter fetches
 * the card, and successGetUserCard writes the bonus balance with a suffix chosen by its last
 * digits.
 */
package ru.sellezo.rublevsky.ui.qr.makeQr;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import androidmads.library.qrgenearator.QRGEncoder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.WriterException;

import java.util.Calendar;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.databinding.DialogQrBinding;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;

public class MakeQrDialog extends BottomSheetDialogFragment implements MakeQrContract {
    private DialogQrBinding binding;

    private Prefs prefs;
    private MakeQrPresenter presenter;
    private QRGEncoder qrgEncoder;
    Bitmap bitmap;
    /**
     * The window brightness read when the view is created. onDestroy puts this value back.
     */
    private float defaultBrightness = 1f;
    /**
     * The running countdown. It is replaced each time startTimer runs and cancelled in
     * onDestroyView.
     */
    CountDownTimer timer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogQrBinding.inflate(inflater, container, false);
        prefs = new Prefs(requireContext());
        // The cast requires the host activity to be a MainActivity; any other host throws a
        // ClassCastException here.
        presenter = new MakeQrPresenter(((MainActivity) requireActivity()).getCreateCardRepository(), this);

        // When no user id is stored, no card request is made and the bonus text is left as laid
        // out.
        if (!prefs.getUserId().isEmpty()) {
            presenter.getUserCard(prefs.getUserId(), prefs.getUserCard());
        }

        binding.textCode.setText(prefs.getUserCard());
        startTimer();
        showQr();


        // The current brightness is saved before it is raised to 1F, the maximum, so that
        // onDestroy can undo the change.
        WindowManager.LayoutParams layout = requireActivity().getWindow().getAttributes();
        defaultBrightness = layout.screenBrightness;
        layout.screenBrightness = 1F;
        requireActivity().getWindow().setAttributes(layout);

        binding.textClose.setOnClickListener(v -> {
            dismiss();
        });
        playOpenSound();
        return binding.getRoot();
    }

    private void playOpenSound() {
        final MediaPlayer mp = MediaPlayer.create(requireContext(), R.raw.qr_open_sound);
        // Releases the player once the sound ends, so each opening creates its own player and
        // frees it.
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    public void showQr() {
        // Seconds since the epoch. The 120 added next matches the 120000 ms countdown, so the
        // code's timestamp lines up with the moment it is replaced. For example, at 1000 s the
        // payload is the card number followed by "_1120".
        long currentSeconds = Calendar.getInstance().getTimeInMillis() / 1000;
        long qrTimestamp = currentSeconds + 120;
        String qrIdentifier =  prefs.getUserCard() + "_" + qrTimestamp;

        Log.e("TAG", "showQr: " + qrIdentifier);


        // Encodes the payload as text into a 1200 px square bitmap.
        qrgEncoder = new QRGEncoder(qrIdentifier, null,
                "TEXT_TYPE", 1200);
        try {
            // Getting QR-Code as Bitmap
            bitmap = qrgEncoder.encodeAsBitmap();
            // Setting Bitmap to ImageView
            binding.imageQr.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If encoding fails, the previously shown bitmap, if any, stays in the ImageView.
            Log.e("Tag", e.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick and onFinish from touching the binding after the view is
        // gone.
        timer.cancel();
    }

    private void startTimer() {
        binding.textTimer.setTextColor(requireContext().getColor(R.color.textGray));
        // Runs for 120000 ms and ticks every 1000 ms.
        timer = new CountDownTimer(120000, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Example: 95000 ms left gives 1 minute and 35 seconds, formatted as "01:35",
                // which replaces the "$time" placeholder in the timer string.
                long minutes = (millisUntilFinished / 60000) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                String timeMinutes = String.format("%02d:%02d", minutes, seconds);
                binding.textTimer.setText(getString(R.string.make_qr_dialog_timer).replace("$time", timeMinutes));
            }

            public void onFinish() {
                // Restarting puts a new timer in the field and draws a code with a new timestamp
                // 120 seconds ahead.
                startTimer();
                showQr();
            }
        }.start();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Once the sheet is shown, its behavior is set to expanded so the dialog opens at full
        // height.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
    @Override
    public void onDestroy() {
        // Restores the brightness saved in onCreateView before the fragment is torn down.
        WindowManager.LayoutParams layout = requireActivity().getWindow().getAttributes();
        layout.screenBrightness = defaultBrightness;
        requireActivity().getWindow().setAttributes(layout);
        super.onDestroy();
    }

    @Override
    public void successGetUserCard(GetUserCardRes response) {
        // The response can arrive after the dialog has been detached. This guard skips the
        // getString and binding calls in that case.
        if (!isAdded()) return;

        if (response.getBonusCount() != null) {
            // A whole value printed with a trailing ".0" loses it. For example, "25.0" becomes
            // "25", so the digit checks below see the last digit of the integer.
            String bonusCount = response.getBonusCount().toString();
            if (bonusCount.endsWith(".0"))
                bonusCount = bonusCount.substring(0, bonusCount.length() - 2);

            // A second-to-last digit of 1 marks 10 to 19, which always take the 5_0 form. For
            // example, "12" gives 5_0, "22" gives 2_4, "21" gives 1, and "7" gives 5_0. A value
            // that keeps a fraction, such as "12.5", is judged by its last character.
            boolean isTeen = (bonusCount.length() >= 2 && bonusCount.charAt(bonusCount.length() - 2) == '1');
            switch (bonusCount.charAt(bonusCount.length() - 1)) {
                case '1':
                    if (isTeen) {
                        binding.textBonusCount.setText(bonusCount + getString(R.string.qr_dialog_bonus_5_0));
                    } else {
                        binding.textBonusCount.setText(bonusCount + getString(R.string.qr_dialog_bonus_1));
                    }
                    break;
                case '2':
                case '3':
                case '4':
                    if (isTeen) {
                        binding.textBonusCount.setText(bonusCount + getString(R.string.qr_dialog_bonus_5_0));
                    } else {
                        binding.textBonusCount.setText(bonusCount + getString(R.string.qr_dialog_bonus_2_4));
                    }
                    break;
                default:
                    binding.textBonusCount.setText(bonusCount + getString(R.string.qr_dialog_bonus_5_0));
            }
        }
    }
}
