/*
 * Screen for entering the six-digit SMS code sent to a new phone number. onCreateView reads the
 * number from the arguments, builds a presenter over MainActivity's UserRepository, hides the
 * bottom navigation and QR button, wires the listeners and starts a 60-second resend countdown.
 * When a sixth character is typed the code goes to the presenter, which calls successCheckCode
 * back. A true result saves the number in Prefs and then either moves on to card creation or
 * returns the number to the previous screen. The one timer field is shared by back, resend,
 * success and onDestroyView.
 */
package ru.sellezo.rublevsky.ui.create_new_card.change_phone_number;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.databinding.FragmentRegSmsBinding;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberRes;

@AndroidEntryPoint
public class ChangeNumberCheckCodeFragment extends Hilt_ChangeNumberCheckCodeFragment implements ChangeNumberContract {

    /**
     * Replaced on every startTimer call. Back, a successful check and onDestroyView cancel
     * whichever instance is current.
     */
    private CountDownTimer timer;

    private String phoneNumber = "";

    private Prefs prefs;

    private FragmentRegSmsBinding binding;
    private ChangeNumberPresenter presenter;

    public ChangeNumberCheckCodeFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegSmsBinding.inflate(inflater, container, false);
        // ChangeNumberFragment puts the number here in its masked, formatted form, and that form
        // is what is shown, saved and sent.
        phoneNumber = requireArguments().getString("ru.sellezo.rublevsky.reg.phone");
        presenter = new ChangeNumberPresenter(this, ((MainActivity) requireActivity()).getUserRepository());
        prefs = new Prefs(requireContext());

        final String textDescription = "На телефон <font color=\"#000000\">$phone</font> отправлено SMS сообщение с кодом.";

        // The $phone placeholder is replaced inside a black font tag, and FROM_HTML_MODE_COMPACT
        // renders that tag so only the number is coloured.
        binding.textDescription.setText(Html.fromHtml(textDescription.replace("$phone", phoneNumber), Html.FROM_HTML_MODE_COMPACT));

        ((MainActivity) requireActivity()).bottomNavigationView.setVisibility(View.GONE);
        ((MainActivity) requireActivity()).bottomQr.setVisibility(View.GONE);

        setupListeners();
        startTimer();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.imageBack.setOnClickListener(view -> {
            // The timer is cancelled as well, so a tick cannot write into the view this pop is
            // removing.
            Navigation.findNavController(requireView()).popBackStack();
            timer.cancel();
        });

        binding.pinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = charSequence.toString();
                // The code is sent only when the length becomes exactly 6. A seventh character
                // sends nothing, while deleting one character and retyping it sends the code
                // again.
                if (code.length() == 6) {
                    presenter.checkCode(phoneNumber, code, prefs.getUserId());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void startTimer() {
        binding.textResend.setText(requireActivity().getString(R.string.registration_sms_resend));
        binding.textResend.setTextColor(requireContext().getColor(R.color.textGray));
        // The countdown runs for 60000 ms with a tick every 1000 ms. Each tick receives the
        // milliseconds remaining.
        timer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                String text = String.valueOf(sec);

                // Single-digit seconds are zero-padded. For example, 45000 ms gives 45 and shows
                // "00:45", while 7000 ms gives 7 and shows "00:07".
                if (sec > 9) {
                    binding.textResend.setText(requireActivity().getString(R.string.registration_sms_resend_time).replace("$time", "00:" + text));
                } else {
                    binding.textResend.setText(requireActivity().getString(R.string.registration_sms_resend_time).replace("$time", "00:0" + text));
                }
            }

            // When the countdown ends the label turns red and becomes clickable. A click requests
            // a new code for the same number and calls startTimer, which resets the label to gray
            // and starts a fresh 60 seconds.
            public void onFinish() {
                binding.textResend.setText(getString(R.string.registration_sms_resend));
                binding.textResend.setTextColor(requireContext().getColor(R.color.bgRed));
                binding.textResend.setOnClickListener(v -> {
                    presenter.changeNumber(prefs.getUserId(), phoneNumber);
                    startTimer();
                });
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before super, so no tick or finish can touch the binding after
        // the view is gone.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reg_sms;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void success(ChangeNumberRes changeNumberRes) {

    }

    @Override
    public void successCheckCode(User result) {
        // Coming from the number screen with type "card.dialog" continues to card creation; any
        // other caller gets the new number as a fragment result and returns. Both save the number.
        // A false result does nothing.
        if (result.isResult() && getArguments() != null && getArguments().getString("ru.sellezo.rublevsky.navigation.type", "").equals("ru.sellezo.rublevsky.card.dialog")) {
            prefs.savePhoneNumber(phoneNumber);
            // Unlike the other branch, this one navigates forward without popping.
            Navigation.findNavController(requireView()).navigate(R.id.createNewCardFragment);
            timer.cancel();
        } else if (result.isResult()) {
            prefs.savePhoneNumber(phoneNumber);
            Bundle bundle = new Bundle();
            bundle.putString("ru.sellezo.rublevsky.profile.user.new.phone", phoneNumber);
            // The number is delivered to whichever listener the parent fragment manager has under
            // this request key, and the screen then pops back to that caller.
            getParentFragmentManager().setFragmentResult("ru.sellezo.rublevsky.profile.user.new.phone.request.key", bundle);
            Navigation.findNavController(requireView()).popBackStack();
            timer.cancel();
        }
    }
}
