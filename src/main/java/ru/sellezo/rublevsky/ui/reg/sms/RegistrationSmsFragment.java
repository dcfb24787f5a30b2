/*
 * Runs the SMS step of sign-in: it shows the target number, sends a code as soon as the view
 * exists, counts down 30 seconds before a resend is allowed, and checks the code once six digits
 * are typed. RegistrationSmsPresenter does the network work and reports back through the
 * RegistrationSmsContract methods here. A failed check whose message contains "404" falls through
 * to registering the user with the same phone and code. Either success path stores the user in
 * Prefs, updates the token through MainActivity and goes to the splash screen. The shared timer
 * field is cancelled when leaving the screen and on success.
 */
package ru.sellezo.rublevsky.ui.reg.sms;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.muddz.styleabletoast.StyleableToast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.databinding.FragmentRegSmsBinding;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.reg.SendCodeRes;
import ru.sellezo.rublevsky.ui.base.BaseFragment;
import ru.sellezo.rublevsky.util.AnalyticsUtil;

public class RegistrationSmsFragment extends BaseFragment implements RegistrationSmsContract {

    private RegistrationSmsPresenter presenter;
    private String phoneNumber = "";
    private FragmentRegSmsBinding binding;
    private CountDownTimer timer;
    private Prefs prefs;
    /**
     * Holds the last six-digit code typed so that errorCheckCode can reuse it for registration.
     */
    private String registerCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegSmsBinding.inflate(inflater, container, false);

        // The cast requires the host activity to be MainActivity, which supplies the repository.
        presenter = new RegistrationSmsPresenter(((MainActivity) requireActivity()).getRegRepository(), this);
        // requireArguments throws if the fragment was opened without arguments, and the phone
        // string must follow the mask layout that checkAndFixPhone expects.
        phoneNumber = checkAndFixPhone(requireArguments().getString("ru.sellezo.rublevsky.reg.phone"));
        prefs = new Prefs(requireContext());

        String dE = "На телефон <font color=\"#000000\">$phone</font> отправлено " +
                "SMS сообщение с кодом.";
        // The number goes inside a font tag, so Html.fromHtml renders it in black within the
        // sentence.
        dE = dE.replace("$phone", phoneNumber);

        binding.textDescription.setText(Html.fromHtml(dE, Html.FROM_HTML_MODE_COMPACT));

        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls need the binding created in onCreateView. The timer starts before the
        // request, so the resend link is greyed out from the start.
        startTimer();
        sendCode();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps onTick and onFinish from touching the binding of a destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    private void setupListeners() {
        binding.imageBack.setOnClickListener(v -> {
            Navigation.findNavController(requireView()).navigate(R.id.registrationPhoneFragment);
            timer.cancel();
        });

        binding.pinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sms = s.toString();
                // Only an exact length of 6 triggers a check, so each edit that leaves six
                // characters sends a new request.
                if (sms.length() == 6) {
                    presenter.checkCode(phoneNumber, sms);
                    registerCode = sms;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void startTimer() {
        binding.textResend.setText(getString(R.string.registration_sms_resend));
        binding.textResend.setTextColor(requireContext().getColor(R.color.textGray));
        // Removing the listener prevents a resend while the countdown runs; onFinish sets the
        // listener again.
        binding.textResend.setOnClickListener(null);

        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 9500 ms left shows as 9 and becomes "00:09"
                // below, while 25000 ms becomes "00:25".
                String sec = String.valueOf(millisUntilFinished / 1000);
                // requireActivity throws once the fragment is detached; the catch logs that case
                // instead of crashing.
                try {
                    requireActivity().runOnUiThread(() -> {
                        if (millisUntilFinished / 1000 > 9) {
                            binding.textResend.setText(getString(R.string.registration_sms_resend_time).replace("$time", "00:" + sec));
                        } else {
                            binding.textResend.setText(getString(R.string.registration_sms_resend_time).replace("$time", "00:0" + sec));
                        }
                    });
                } catch (Exception e) {
                    Log.e("OnTickError", e.toString());
                }
            }

            @Override
            public void onFinish() {
                try {
                    requireActivity().runOnUiThread(() -> {
                        binding.textResend.setText(getString(R.string.registration_sms_resend));
                        binding.textResend.setTextColor(requireContext().getColor(R.color.bgRed));
                        // A click sends a new code and calls startTimer, which replaces the timer
                        // field with a fresh 30-second countdown.
                        binding.textResend.setOnClickListener(view -> {
                            sendCode();
                            startTimer();
                        });
                    });
                } catch (Exception e) {
                    Log.e("onFinish", e.toString());
                }
            }
        };
        timer.start();
    }

    @Override
    public void successSendCode(SendCodeRes sendCodeRes) {
        if (isAdded()) {
            // Only a false result leads to the no-connection screen. A true result leaves the user
            // on this page to enter the code.
            if (!sendCodeRes.isResult()) {
                Navigation.findNavController(requireView()).navigate(R.id.noConnectFragment);
            }
        }
    }

    @Override
    public void successCheckCode(User user) {
        try {
            FirebaseAnalytics.getInstance(requireContext());
            // Marks the user as signed in and stores the phone, id and loyalty card before the
            // token update and navigation. Any exception in this block is logged and reported to
            // analytics as a local error, and the user stays on this screen.
            prefs.getSp().edit().putBoolean("CheckAuth", true).apply();
            prefs.savePhoneNumber(phoneNumber);
            prefs.saveUserId(user.getId());
            Log.e("REG_USES", "successCheckCode = " + user.getId());
            prefs.saveUserCard(user.getLoyalty_card());
            ((MainActivity) requireActivity()).updateToken(user);
            Navigation.findNavController(requireView()).navigate(R.id.splashFragment);
            timer.cancel();
            AnalyticsUtil.authSmsSuccess();
        } catch (Exception e) {
            Log.e("successCheckCode", e.toString());
            AnalyticsUtil.authSmsError("local: " + e.getMessage());
        }
    }

    @Override
    public void successRegUser(User user) {
        // Unlike successCheckCode, this path saves no loyalty card.
        timer.cancel();
        try {
            prefs.getSp().edit().putBoolean("CheckAuth", true).apply();
            prefs.savePhoneNumber(phoneNumber);
            prefs.saveUserId(user.getId());
            Log.e("REG_USES", "successCheckCode = " + user.getId());
            ((MainActivity) requireActivity()).updateToken(user);
            Navigation.findNavController(requireView()).navigate(R.id.splashFragment);
            timer.cancel();
            AnalyticsUtil.regSuccess();
        } catch (Exception e) {
            Log.e("successCheckCode", e.toString());
            AnalyticsUtil.regError("local: " + e.getMessage());
        }
    }

    @Override
    public void errorRegUser(Throwable throwable) {
        AnalyticsUtil.regError(throwable.getMessage());
    }

    // A 404 on code check means the user is not registered yet
    @Override
    public void errorCheckCode(Throwable throwable) {
        // The message is checked for null before the substring test, and any other error shows the
        // error card.
        if (throwable.getMessage() != null && throwable.getMessage().contains("404")) {
            presenter.registerUser(phoneNumber, registerCode);
        } else {
            binding.cardError.setVisibility(View.VISIBLE);
            AnalyticsUtil.authSmsError(throwable.getMessage());
        }
    }

    @Override
    public void errorSendCode(Throwable throwable) {
        // Only a message containing "403" produces a toast, but every send error is still reported
        // to analytics.
        if (throwable.getMessage() != null && throwable.getMessage().contains("403")) {
            showErrorToast("СМС сервис в данный момент не доступен! Приносим свои искренние извинения!");
        }
        AnalyticsUtil.authSmsError(throwable.getMessage());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    public void sendCode() {
        presenter.sendCode(phoneNumber);
    }

    @Override
    public void showErrorToast(String errText) {
        StyleableToast.makeText(requireContext(), errText, Toast.LENGTH_LONG, R.style.mytoast).show();
    }

    public String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. Each digest byte then becomes two
            // lowercase hex digits, giving 32 characters in total.
            byte[] array = md.digest(md5.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : array) {
                // OR-ing with 0x100 forces three hex digits so the leading one can be dropped:
                // byte 0x0A gives "10a", which becomes "0a".
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e("Md5", e.toString());
        }
        return null;
    }

    // Turns "+7 (000) 000 00 00" into "+7 (000) 000-00-00"
    private String checkAndFixPhone(String phone) {
        // In "+7 (912) 345 67 89", index 12 is the space after "345". This first step gives "+7
        // (912) 345-67 89", in which index 15 is the remaining space. The input must be at least
        // 16 characters long.
        phone = phone.substring(0, 12) + "-" + phone.substring(13);
        phone = phone.substring(0, 15) + "-" + phone.substring(16);
        return phone;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reg_sms;
    }
}
