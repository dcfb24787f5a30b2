/*
 * Runs phone-number sign-in and registration against the app backend and Firebase phone auth. A
 * backend lookup by phone decides the branch. A known number loads the profile and marks
 * "CheckReg" true. An unknown number (HTTP 404) leaves "CheckReg" false. Either branch then sends
 * a Firebase SMS, and a six-digit code signs in through `signInWithPhoneAuthCredential`. A
 * call-based branch instead compares a five-digit pin from the backend. Both branches finish in
 * `userAuth`, which registers the user or stores the id and navigates. Preference flags
 * ("SendCode", "AuthCall", "Phone", "VerificationId") let a recreated fragment reopen the SMS or
 * call step. Countdown handlers live in `authRepository` so each exit path can cancel them.
 */
package ru.sellezo.rublevsky.ui.auth;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentAuthBinding;
import ru.sellezo.rublevsky.models.CallPin;
import ru.sellezo.rublevsky.models.FirebasePhoneAuth;
import ru.sellezo.rublevsky.models.RequestCall;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.Formulas;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.MaskPhone;

/**
 * Hilt injects both repositories. The class is its own focus listener for the phone field, so the
 * cursor can jump into the phone mask.
 */
@AndroidEntryPoint
public class AuthFragment extends Hilt_AuthFragment implements View.OnFocusChangeListener {

    /**
     * Source of the three backend calls used here: `checkOrRegUser`, `getProfile` and `initCall`.
     */
    @Inject
    public UserRepository userRepository;
    /**
     * Shared hub for navigation, preferences, the main activity, the current user, the `login`
     * flag and both countdown handlers and runnables.
     */
    @Inject
    public AuthRepository authRepository;

    /**
     * Progress overlay. It is shown before backend calls and hidden in their callbacks or in the
     * Firebase callbacks.
     */
    private Loader loader;
    private FragmentAuthBinding binding;

    /**
     * Seconds left on the SMS resend countdown. `startCallTime` on the next line is the same for
     * the recall countdown.
     */
    private int startTime;
    private int startCallTime;

    private PhoneAuthProvider phoneAuth;
    private FirebaseAuth mAuth;
    /**
     * Phone text from `editPhone` once it contains no "_", or restored from the "Phone"
     * preference. It is used for display and for the md5-based user id.
     */
    private String phone;
    private String phoneToken;
    /**
     * Phone, verification id and code of the current SMS attempt. It is null until `initSms` runs
     * or `initView` restores it, and the code watcher passes it to `verifyVerificationCode`.
     */
    private FirebasePhoneAuth firebasePhoneAuth;
    /**
     * True while the call step is active. It stops the six-digit watcher from starting an SMS
     * verification.
     */
    private boolean authCall = false;
    /**
     * Pin returned by the call request. While empty, no five-character entry can match it.
     */
    private String authCallPin = "";
    /**
     * Read from the "authForOrder" argument. It hides the skip button and sends a finished sign-in
     * to the order screen instead of `regSuccess`.
     */
    private boolean authForOrder = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding is created with attachToRoot false and kept, because every later method
        // reads views through it.
        binding = FragmentAuthBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Attaches all listeners and spans, then reopens the SMS or call step when a preference flag
     * says one was in progress.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The bottom navigation stays hidden while this screen is shown.
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.GONE);
        authRepository.setAuthFragment(this);
        // With no arguments, `authForOrder` keeps its default false and the skip button stays
        // visible.
        if (getArguments() != null) {
            authForOrder = getArguments().getBoolean("authForOrder");
        }
        if (authForOrder) {
            binding.skipRegBtn.setVisibility(View.INVISIBLE);
        } else {
            binding.skipRegBtn.setVisibility(View.VISIBLE);
        }
        loader = Loader.createInstance(getContext());

        phoneAuth = PhoneAuthProvider.getInstance();
        mAuth = FirebaseAuth.getInstance();
        // The on-screen back arrow steps back one stage through `onBack` rather than leaving the
        // screen directly.
        binding.back.setOnClickListener(v -> onBack());

        new MaskPhone().maskPhoneEdit(binding.editPhone);
        // Enter on key-up hides the keyboard and consumes the event. Any other key returns false
        // so it still reaches the field.
        binding.editPhone.setOnKeyListener((view, keyCode, event) -> {
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    KeyboardUtil.hideKeyboard(getActivity());
                    binding.editPhone.clearFocus();
                    return true;
                }
            }
            return false;
        });
        binding.editPhone.setOnFocusChangeListener(this);

        // One bundle is shared by every click on the link, and each click overwrites "aboutType"
        // with 6 before navigating.
        final Bundle bundleTo = new Bundle();

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableString personalData = new SpannableString(getString(R.string.fragment_auth_personal_data_1));
        SpannableString aboutUs = new SpannableString(getString(R.string.fragment_auth_personal_data_2));
        // Clickable span over the second string only. `updateDrawState` gives it an underline and
        // a transparent background instead of the default highlight.
        aboutUs.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                bundleTo.putInt("aboutType", 6);
                authRepository.navigateBundle(R.id.action_otherAuthFragment_to_aboutFragment, bundleTo);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.bgColor = App.getAppContext().getResources().getColor(R.color.transparent);
                ds.setUnderlineText(true);
            }

        }, 0, aboutUs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append(personalData);
        spannable.append(" ");
        spannable.append(aboutUs);
        binding.personalDataTxt.setText(spannable);
        // Without `LinkMovementMethod` the `ClickableSpan` would not receive taps.
        binding.personalDataTxt.setMovementMethod(LinkMovementMethod.getInstance());

        binding.regBtn.setOnClickListener(v -> initReg());
        // Watches the SMS code field. It also fires when `onVerificationCompleted` writes a
        // retrieved code into the field.
        binding.regCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!authCall) {
                    // Verification starts only at exactly six characters. For example, typing
                    // "12345" does nothing, and the sixth digit triggers `verifyVerificationCode`.
                    if (editable.length() == 6) {
                        KeyboardUtil.hideKeyboard(getActivity());
                        verifyVerificationCode(firebasePhoneAuth);
                    }
                }
            }
        });
        binding.regCodeEdit.setOnKeyListener((view, keyCode, event) -> {
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    binding.regCodeEdit.clearFocus();
                    KeyboardUtil.hideKeyboard(getActivity());
                    return true;
                }
            }
            return false;
        });

        // Link under the SMS step that switches to the call-based step through `initCallAuth`.
        SpannableStringBuilder callSpannable = new SpannableStringBuilder();
        SpannableString callText = new SpannableString(getString(R.string.fragment_auth_call_auth_1));
        SpannableString callAuth = new SpannableString(getString(R.string.fragment_auth_call_auth_2));
        callAuth.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                initCallAuth();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.bgColor = App.getAppContext().getResources().getColor(R.color.transparent);
                ds.setUnderlineText(true);
            }

        }, 0, callAuth.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        callSpannable.append(callText);
        callSpannable.append("\n");
        callSpannable.append(callAuth);
        binding.callAuth.setText(callSpannable);
        binding.callAuth.setMovementMethod(LinkMovementMethod.getInstance());

        // Skip cancels both countdowns. Each cancel is wrapped so the skip still proceeds if
        // removing a callback throws.
        binding.skipRegBtn.setOnClickListener(v -> {
            try {
                authRepository.getTimerHandler().removeCallbacks(authRepository.getTimerRunnable());
            } catch (Exception e) {
            }
            try {
                authRepository.getTimerCallHandler().removeCallbacks(authRepository.getTimerCallRunnable());
            } catch (Exception e) {
            }
            // Clearing the code and both flags means the next visit opens at phone entry instead
            // of reopening a step.
            binding.regCodeEdit.setText("");
            authRepository.getPrefs().getSp().edit().putBoolean("SendCode", false).apply();
            authRepository.getPrefs().getSp().edit().putBoolean("AuthCall", false).apply();
            KeyboardUtil.hideKeyboard(getActivity());
            authRepository.navigate(R.id.mainFragment);
        });

        // Reopens the SMS step after recreation. `firebasePhoneAuth` is rebuilt from the stored
        // "Phone" and "VerificationId", so a typed code is checked against the earlier request.
        if (authRepository.getPrefs().getSp().getBoolean("SendCode", false)) {
            binding.back.setVisibility(View.VISIBLE);
            binding.layoutReg.setVisibility(View.GONE);
            binding.layoutSms.setVisibility(View.VISIBLE);
            binding.layoutCall.setVisibility(View.GONE);
            // The fallback is the current `phone` field, which is null on a fresh instance.
            phone = authRepository.getPrefs().getSp().getString("Phone", phone);
            firebasePhoneAuth = new FirebasePhoneAuth();
            firebasePhoneAuth.setPhone(phone);
            firebasePhoneAuth.setVerificationId(authRepository.getPrefs().getSp().getString("VerificationId", ""));
        } else if (authRepository.getPrefs().getSp().getBoolean("AuthCall", false)) {
            binding.back.setVisibility(View.VISIBLE);
            binding.layoutReg.setVisibility(View.GONE);
            binding.layoutSms.setVisibility(View.GONE);
            binding.layoutCall.setVisibility(View.VISIBLE);
            phone = authRepository.getPrefs().getSp().getString("Phone", phone);
        }
        // Watches the call-pin field and compares the text locally, with no Firebase step.
        binding.regCallCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only exactly five characters are checked. With pin "12345", entering "12345"
                // runs `userAuth`, while "12346" shows the error toast.
                if (editable.length() == 5) {
                    if (editable.toString().equals(authCallPin)) {
                        userAuth();
                    } else {
                        Toast.makeText(getContext(), App.getAppContext().getString(R.string.error_sms), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        binding.regCallCodeEdit.setOnKeyListener((view, keyCode, event) -> {
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    binding.regCallCodeEdit.clearFocus();
                    KeyboardUtil.hideKeyboard(getActivity());
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Checks run in order: mask complete, then consent box, then the backend lookup. Only the
     * first failure is reported.
     */
    private void initReg() {
        KeyboardUtil.hideKeyboard(getActivity());
        // A remaining "_" means the phone mask has not been fully typed.
        if (binding.editPhone.getText().toString().contains("_")) {
            Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_phone), Toast.LENGTH_SHORT).show();
        } else {
            if (!binding.check.isChecked()) {
                Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_personal_data), Toast.LENGTH_SHORT).show();
            } else {
                phone = binding.editPhone.getText().toString();
                checkPhoneReg(phone);
            }
        }
    }

    /**
     * Starts the SMS resend countdown. Its handler and runnable are stored in `authRepository` so
     * other paths can cancel them.
     */
    private void initTimer() {
        startTime = AppConfig.TIMEOUT_RESEND_SMS;
        authRepository.setTimerHandler(new Handler());
        authRepository.setTimerRunnable(new Runnable() {
            @Override
            public void run() {
                // The first run is posted with zero delay, so the display starts one below the
                // timeout. With 60, the sequence is 00:59 … 00:01, and one second later the
                // display becomes the resend link.
                if (startTime > 1) {
                    startTime = startTime - 1;
                    // Splits the remaining seconds. For example, 125 gives min 2 and sec 5.
                    int min = (startTime / 60);
                    int sec = (startTime % 60);
                    timerSetText(min, sec);
                    authRepository.getTimerHandler().postDelayed(this, 1000);
                } else {
                    timerSetText(0, 0);
                    // The runnable is not posted again, so the countdown stops here.
                    authRepository.getTimerHandler().removeCallbacks(authRepository.getTimerRunnable());
                }
            }
        });
        authRepository.getTimerHandler().postDelayed(authRepository.getTimerRunnable(), 0);
    }

    /**
     * Builds the line "text, phone, text". It ends with a clickable resend link when both values
     * are zero, and otherwise with a colored mm:ss countdown.
     */
    private void timerSetText(int min, int sec) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableString number1 = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_sms_send_to_number_1));
        SpannableString number2 = new SpannableString(phone);
        SpannableString number3 = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_sms_send_to_number_2));
        spannable.append(number1);
        spannable.append(" ");
        spannable.append(number2);
        spannable.append(" ");
        spannable.append(number3);
        spannable.append(" ");

        if (min <= 0 && sec <= 0) {
            SpannableString newCodeSms = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_sms_resend));
            newCodeSms.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Resending restarts the countdown first, then requests a new code for the
                    // phone stored in `firebasePhoneAuth`.
                    initTimer();
                    resendVerificationCode(firebasePhoneAuth.getPhone());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.bgColor = App.getAppContext().getResources().getColor(R.color.transparent);
                    ds.setUnderlineText(true);
                }

            }, 0, newCodeSms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(newCodeSms);
        } else {
            SpannableString number4 = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_sms_send_to_number_3));
            spannable.append(number4);
            spannable.append(" ");
            // Two-digit padding, so (1, 5) shows as "01:05".
            SpannableString timer = new SpannableString(String.format("%02d:%02d", min, sec));
            timer.setSpan(new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.colorBrown)), 0, timer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(timer);
        }
        binding.timerResend.setText(spannable);
        // Needed so the resend span can be tapped.
        binding.timerResend.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Looks up the phone on the backend. "CheckReg" is reset first, so a failed lookup cannot
     * leave a stale "existing user" mark.
     */
    private void checkPhoneReg(String token) {
        authRepository.getPrefs().getSp().edit().putBoolean("CheckReg", false).apply();
        phoneToken = token;
        // The loader is left visible on the success and 404 paths. Later callbacks such as
        // `onCodeSent` or `onVerificationFailed` hide it.
        loader.onLoader(true);

        User user = new User();
        user.setPhone(token);
        userRepository.checkOrRegUser(user).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull User user) {
                Log.d("AuthFragment", "checkRegSuccessful = " + user.toString());
                checkPhoneRegSuccessful(user);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("AuthFragment", "checkRegError = " + e.getMessage());
                // An unregistered phone is recognised by "404" in the error message. Any other
                // error is treated as a connection problem.
                if (e.getMessage() != null && e.getMessage().contains("404")) {
                    checkPhoneRegError();
                } else {
                    loader.onLoader(false);
                    Toast.makeText(getContext(), App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Known phone. The SMS step and countdown appear at once, but the SMS is only sent after
     * `getUser` loads the profile.
     */
    public void checkPhoneRegSuccessful(User user) {
        initTimer();
        binding.back.setVisibility(View.VISIBLE);
        binding.layoutReg.setVisibility(View.GONE);
        binding.layoutSms.setVisibility(View.VISIBLE);

        getUser(user.getId(), false);
    }

    /**
     * Unknown phone. "CheckReg" false makes `userAuth` register the user once the code is
     * confirmed, and the SMS goes to the typed phone.
     */
    public void checkPhoneRegError() {
        initTimer();
        authRepository.getPrefs().getSp().edit().putBoolean("CheckReg", false).apply();
        initSms(phone);
        phoneToken = phone;
        binding.back.setVisibility(View.VISIBLE);
        binding.layoutReg.setVisibility(View.GONE);
        binding.layoutSms.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a profile by id. The `reg` flag picks the branch: true finishes sign-in after
     * registration, and false continues to the SMS step through `getProfileSuccessful`.
     */
    private void getUser(String firebaseId, boolean reg) {
        User user = new User();
        user.setId(firebaseId);
        userRepository.getProfile(user).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull User result) {
                Log.d("AuthFragment", "getUser Successful = " + result.toString()
                        + "\nuser id - " + user.getId());
                authRepository.setUser(result);
                if (reg) {
                    loader.onLoader(false);
                    authRepository.getTimerHandler().removeCallbacks(authRepository.getTimerRunnable());
                    try {
                        authRepository.getTimerCallHandler().removeCallbacks(authRepository.getTimerCallRunnable());
                    } catch (Exception e) {
                    }
                    // Sign-in started from an order: set `login`, drop this screen from the back
                    // stack, then open the order screen.
                    if (authForOrder) {
                        authRepository.login = true;
                        authRepository.popBackStack();
                        authRepository.navigate(R.id.makeOrderFragment);
                    } else {
                        authRepository.getMainActivity().regSuccess();
                    }
                } else {
                    getProfileSuccessful(result);
                }
                // Runs after either branch and stores the id that was requested, not the one in
                // the result.
                authRepository.getPrefs().getSp().edit().putString("UserId", user.getId()).apply();
            }

            // Any failure returns the screen to phone entry with both code fields cleared.
            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("AuthFragment", "getUser Error = " + e.getMessage());
                loader.onLoader(false);
                Toast.makeText(getContext(), App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                authRepository.getTimerHandler().removeCallbacks(authRepository.getTimerRunnable());
                binding.regCodeEdit.setText("");
                binding.regCallCodeEdit.setText("");
                binding.back.setVisibility(View.GONE);
                binding.layoutReg.setVisibility(View.VISIBLE);
                binding.layoutSms.setVisibility(View.GONE);
                binding.layoutCall.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Existing user. "CheckReg" true makes `userAuth` sign in without registering, and the SMS
     * goes to the phone from the profile rather than the typed text.
     */
    public void getProfileSuccessful(User result) {
        authRepository.getPrefs().getSp().edit().putString("UserId", result.getId()).apply();
        authRepository.getPrefs().getSp().edit().putBoolean("CheckReg", true).apply();
        binding.back.setVisibility(View.VISIBLE);
        binding.layoutReg.setVisibility(View.GONE);
        binding.layoutSms.setVisibility(View.VISIBLE);
        phoneToken = result.getPhone();
        initSms(result.getPhone());
    }

    /**
     * Sends the SMS. "SendCode" and "Phone" are written before the request so a recreated fragment
     * can reopen this step.
     */
    private void initSms(String phone) {
        firebasePhoneAuth = new FirebasePhoneAuth();
        firebasePhoneAuth.setPhone(phone);
        authRepository.getPrefs().getSp().edit().putBoolean("SendCode", true).apply();
        authRepository.getPrefs().getSp().edit().putString("Phone", phone).apply();
        // Auto-retrieval may run up to 60 seconds, and the results arrive in `mCallbacks`.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phone)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(getActivity())
                        .setCallbacks(mCallbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Builds the same request as `initSms` but writes no preferences and keeps the current
     * `firebasePhoneAuth`. `onCodeSent` then overwrites its verification id.
     */
    public void resendVerificationCode(String phoneNumber) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(getActivity())
                        .setCallbacks(mCallbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Firebase verification callbacks. They read `binding` and `firebasePhoneAuth` when they fire,
     * not when this field is created.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            Log.d("AuthFragment", "onVerificationCompleted");
            if (credential != null) {
                if (credential.getSmsCode() != null) {
                    if (!credential.getSmsCode().isEmpty()) {
                        // Clearing first leaves only the retrieved code in the field before the
                        // watcher sees its length.
                        binding.regCodeEdit.setText("");
                        binding.regCodeEdit.setText(credential.getSmsCode());
                    }
                } else {
                    signInWithPhoneAuthCredential(credential);
                }
            }
            firebasePhoneAuth.setCode(credential.getSmsCode());
            loader.onLoader(false);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Log.w("AuthFragment", "onVerificationFailed", e);
            try {
                // The toast is wrapped so a failure to show it is only logged.
                Toast.makeText(App.getAppContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                Log.d("AuthFragment", "onVerificationFailed:" + ex.getLocalizedMessage());
            }
            authRepository.getPrefs().getSp().edit().putBoolean("SendCode", false).apply();
            authRepository.getPrefs().getSp().edit().putBoolean("AuthCall", false).apply();
            loader.onLoader(false);
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            Log.d("AuthFragment", "onCodeSent:" + verificationId + " " + forceResendingToken.toString());
            firebasePhoneAuth.setVerificationId(verificationId);
            authRepository.getPrefs().getSp().edit().putString("VerificationId", verificationId).apply();
            loader.onLoader(false);
        }
    };

    /**
     * Builds a credential from the stored verification id and the typed code. Any exception while
     * doing so ends in the SMS error toast.
     */
    private void verifyVerificationCode(FirebasePhoneAuth firebasePhoneAuth) {
        Log.d("AuthFragment", "verifyVerificationCode - " + firebasePhoneAuth.getVerificationId());
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(firebasePhoneAuth.getVerificationId(), binding.regCodeEdit.getText().toString());
            signInWithPhoneAuthCredential(credential);
        } catch (Exception e) {
            Toast.makeText(getContext(), App.getAppContext().getString(R.string.error_sms), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The listener is bound to the activity. Both step flags are cleared whatever the outcome, and
     * only success continues to `userAuth`.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), task -> {
                    authRepository.getPrefs().getSp().edit().putBoolean("SendCode", false).apply();
                    authRepository.getPrefs().getSp().edit().putBoolean("AuthCall", false).apply();

                    if (task.isSuccessful()) {
                        Log.d("AuthFragment", "Reg complete");
                        userAuth();
                    } else {
                        Log.d("AuthFragment", "Reg error - " + task.getException().toString());
                        Toast.makeText(getContext(), App.getAppContext().getString(R.string.error_sms), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Switches to the call step. `authCall` true disables SMS auto-verification, and the pin field
     * stays hidden until a call is requested.
     */
    private void initCallAuth() {
        authRepository.getPrefs().getSp().edit().putBoolean("SendCode", false).apply();
        authRepository.getPrefs().getSp().edit().putBoolean("AuthCall", true).apply();
        binding.layoutSms.setVisibility(View.GONE);
        binding.layoutCall.setVisibility(View.VISIBLE);
        authCall = true;

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableString number1 = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_call_send_to_number_1));
        SpannableString number2 = new SpannableString(phone);
        SpannableString number3 = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_call_send_to_number_2));
        spannable.append(number1);
        spannable.append(" ");
        spannable.append(number2);
        spannable.append(" ");
        spannable.append(number3);
        binding.callDesc.setText(spannable);
        binding.requestCall.setVisibility(View.VISIBLE);
        binding.callDesc.setVisibility(View.VISIBLE);
        binding.callDescNumber.setVisibility(View.GONE);
        binding.timerRecall.setVisibility(View.GONE);
        binding.regCallCodeEdit.setVisibility(View.GONE);
        binding.regCallCodeEdit.setText("");

        binding.requestCall.setOnClickListener(v -> initCall());
    }

    /**
     * Requests a call and shows the pin field and recall countdown. It is also the target of the
     * recall link.
     */
    public void initCall() {
        binding.requestCall.setVisibility(View.GONE);
        binding.callDesc.setVisibility(View.GONE);
        binding.callDescNumber.setVisibility(View.VISIBLE);
        binding.timerRecall.setVisibility(View.VISIBLE);
        binding.regCallCodeEdit.setVisibility(View.VISIBLE);

        initCallTimer();
        RequestCall requestCall = new RequestCall();
        // The request id is the md5 of the phone text, the same id `userAuth` uses for
        // registration.
        requestCall.setId(Formulas.md5(phone));
        requestCall.setPhone(phone);
        userRepository.initCall(requestCall).subscribe(new SingleObserver<CallPin>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull CallPin callPin) {
                // Stores the pin that the call-pin watcher compares typed input against.
                authCallPin = callPin.getPin();
                Log.d("AuthFragment", "initCall success");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("AuthFragment", "initCall error = " + e.getMessage());
                // On a 404, both countdowns are cancelled, the call step is closed and the flow
                // falls back to `checkPhoneRegError`, which sends an SMS and treats the phone as
                // unregistered.
                if (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("404")) {
                    try {
                        authRepository.getTimerHandler().removeCallbacks(authRepository.getTimerRunnable());
                    } catch (Exception ex) {
                    }
                    try {
                        authRepository.getTimerCallHandler().removeCallbacks(authRepository.getTimerCallRunnable());
                    } catch (Exception ex) {
                    }
                    binding.layoutCall.setVisibility(View.GONE);
                    authRepository.getPrefs().getSp().edit().putBoolean("AuthCall", false).apply();
                    authCall = false;
                    checkPhoneRegError();
                } else {
                    loader.onLoader(false);
                    Toast.makeText(getContext(), App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Recall countdown built like `initTimer`, starting from `TIMEOUT_RECALL` and stored
     * separately in `authRepository`.
     */
    private void initCallTimer() {
        startCallTime = AppConfig.TIMEOUT_RECALL;
        authRepository.setTimerCallHandler(new Handler());
        authRepository.setTimerCallRunnable(new Runnable() {
            @Override
            public void run() {
                if (startCallTime > 1) {
                    startCallTime = startCallTime - 1;
                    int min = (startCallTime / 60);
                    int sec = (startCallTime % 60);
                    timerCallSetText(min, sec);
                    authRepository.getTimerCallHandler().postDelayed(this, 1000);
                } else {
                    timerCallSetText(0, 0);
                    authRepository.getTimerCallHandler().removeCallbacks(authRepository.getTimerCallRunnable());
                }
            }
        });
        authRepository.getTimerCallHandler().postDelayed(authRepository.getTimerCallRunnable(), 0);
    }

    /**
     * At zero, shows a clickable link that calls `initCall` again. Otherwise, shows the recall
     * text followed by a colored mm:ss countdown.
     */
    private void timerCallSetText(int min, int sec) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (min <= 0 && sec <= 0) {
            SpannableString initCall = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_recall));
            initCall.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    initCall();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.bgColor = App.getAppContext().getResources().getColor(R.color.transparent);
                    ds.setUnderlineText(true);
                }

            }, 0, initCall.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(initCall);
        } else {
            SpannableString reCallText = new SpannableString(App.getAppContext().getString(R.string.fragment_auth_recall_time));
            spannable.append(reCallText);
            spannable.append(" ");
            SpannableString timer = new SpannableString(String.format("%02d:%02d", min, sec));
            timer.setSpan(new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.colorBrown)), 0, timer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(timer);
        }
        binding.timerRecall.setText(spannable);
        binding.timerRecall.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs once a code is confirmed, either by Firebase sign-in or by a matching pin. "CheckReg"
     * chooses between registering a new user and signing in a known one.
     */
    private void userAuth() {
        if (!authRepository.getPrefs().getSp().getBoolean("CheckReg", false)) {
            // A new user's id is the md5 of the phone text.
            regUser(Formulas.md5(phone));
        } else {
            authRepository.getPrefs().getSp().edit().putBoolean("CheckAuth", true).apply();
            // The id kept under "UserId" before the code check becomes the signed-in user's id.
            authRepository.getPrefs().saveUserId(authRepository.getPrefs().getSp().getString("UserId", ""));
            // Flags read elsewhere after sign-in. Both countdowns are then cancelled before
            // leaving.
            authRepository.getPrefs().getSp().edit().putBoolean("ShowRegPopup", true).apply();
            authRepository.getPrefs().getSp().edit().putBoolean("GetGift", true).apply();
            authRepository.getTimerHandler().removeCallbacks(authRepository.getTimerRunnable());
            try {
                authRepository.getTimerCallHandler().removeCallbacks(authRepository.getTimerCallRunnable());
            } catch (Exception e) {
            }
            if (authForOrder) {
                authRepository.login = true;
                authRepository.popBackStack();
                authRepository.navigate(R.id.makeOrderFragment);
            } else {
                authRepository.getMainActivity().regSuccess();
            }
        }
    }

    /**
     * Registers with the md5 id and phone. On success it stores the session, then loads the
     * profile with `reg` true to finish navigation.
     */
    private void regUser(String firebaseId) {
        User user = new User();
        user.setId(firebaseId);
        user.setPhone(phone);
        loader.onLoader(true);
        userRepository.checkOrRegUser(user).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull User result) {
                Log.d("AuthFragment", "regUserSuccessful = " + result.toString());
                loader.onLoader(false);
                // The saved id is the requested md5 id, while the profile load uses the id
                // returned by the backend.
                authRepository.getPrefs().saveUserId(user.getId());
                authRepository.getPrefs().getSp().edit().putBoolean("CheckAuth", true).apply();
                authRepository.getPrefs().getSp().edit().putBoolean("CheckReg", true).apply();
                authRepository.login = true;

                Calendar now = Calendar.getInstance();
                // Registration time in epoch milliseconds.
                authRepository.getPrefs().getSp().edit().putLong("RegDate", now.getTime().getTime()).apply();
                getUser(result.getId(), true);
            }

            // On failure, the screen returns to phone entry with both code fields cleared.
            @Override
            public void onError(@NonNull Throwable e) {
                loader.onLoader(false);
                Toast.makeText(getContext(), App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                Log.d("AuthFragment", "regUserError = " + e.getMessage());

                binding.regCodeEdit.setText("");
                binding.regCallCodeEdit.setText("");
                binding.back.setVisibility(View.GONE);
                binding.layoutReg.setVisibility(View.VISIBLE);
                binding.layoutSms.setVisibility(View.GONE);
                binding.layoutCall.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Steps back one stage. The SMS step goes to phone entry, the call step goes to the SMS step,
     * and phone entry leaves the screen. The SMS check comes first, but `initCallAuth` hides that
     * layout, so the call step is still detected.
     */
    public void onBack() {
        if (binding.layoutSms.getVisibility() == View.VISIBLE) {
            binding.back.setVisibility(View.GONE);
            authRepository.getPrefs().getSp().edit().putBoolean("SendCode", false).apply();
            authRepository.getPrefs().getSp().edit().putBoolean("AuthCall", false).apply();
            try {
                authRepository.getTimerHandler().removeCallbacks(authRepository.getTimerRunnable());
            } catch (Exception e) {
            }
            binding.regCodeEdit.setText("");
            binding.layoutReg.setVisibility(View.VISIBLE);
            binding.layoutSms.setVisibility(View.GONE);
        } else if (binding.layoutCall.getVisibility() == View.VISIBLE) {
            binding.layoutSms.setVisibility(View.VISIBLE);
            binding.layoutCall.setVisibility(View.GONE);
            authRepository.getPrefs().getSp().edit().putBoolean("AuthCall", false).apply();
            try {
                authRepository.getTimerCallHandler().removeCallbacks(authRepository.getTimerCallRunnable());
            } catch (Exception e) {
            }
            authCall = false;
        } else {
            authRepository.navigate(R.id.action_Activity_to_mainFragment);
        }
    }

    /**
     * Layout resource reported to the base class.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_auth;
    }

    /**
     * When the phone field gains focus with an incomplete mask, the cursor moves to the first "_".
     * For "12_", that is index 2.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if ((hasFocus) && (binding.editPhone.getText().toString().contains("_"))) {
            // Posted so the selection is applied after the focus change has placed the cursor.
            binding.editPhone.post(() -> binding.editPhone.setSelection(binding.editPhone.getText().toString().indexOf('_')));
        }
    }

    /**
     * Both lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
