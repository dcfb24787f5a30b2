/*
 * Shows a form that either creates a new loyalty card or registers an existing plastic card,
 * depending on a string argument. onCreateView inflates the view binding and attaches validation
 * watchers. It then builds the presenter, requests the profile and prefills fields from the cached
 * user, prefs and results sent back by the date picker and phone-change screens. The next button
 * checks the fields, converts the birthday to epoch milliseconds and passes a CreateCardReq to the
 * presenter. The presenter answers through the contract methods: the new card id is saved,
 * favorites are reloaded, and only then is the loader hidden and the main screen opened.
 */
package ru.sellezo.rublevsky.ui.create_new_card;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentCreateCartBinding;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.createCard.CreateCardReq;
import ru.sellezo.rublevsky.models.createCard.CreateCardRes;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;
import ru.sellezo.rublevsky.util.AnalyticsUtil;
import ru.sellezo.rublevsky.util.Loader;

public class CreateNewCardFragment extends Hilt_CreateNewCardFragment implements CreateNewCardContract {

    /**
     * View binding for fragment_create_cart, assigned in onCreateView; every watcher, listener and
     * callback reads it, so none of them may run before that assignment.
     */
    private FragmentCreateCartBinding binding;
    /**
     * Progress overlay shown when the request is sent and hidden again in errorCreateCard or
     * successUpdateFavorite.
     */
    private Loader loader;
    private CreateNewCardPresenter presenter;
    /**
     * Supplies the user id and saved phone number, and stores the created card id.
     */
    private Prefs prefs;
    /**
     * Set by Hilt member injection, then overwritten in onCreateView with the repository held by
     * MainActivity.
     */
    @Inject
    public AuthRepository authRepository;
    /**
     * Profile used to prefill the form; first taken from authRepository, later replaced by the
     * profile the presenter loads.
     */
    private User user;

    @Override
    protected int getLayoutRes() {
        // Layout id handed to the base class; onCreateView inflates the same layout itself through
        // the binding.
        return R.layout.fragment_create_cart;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Must run first, because checkFields and every later step dereference binding.
        binding = FragmentCreateCartBinding.inflate(inflater, container, false);
        // Watchers are attached before any setText below, so prefilled name, email and birthday
        // already pass through them and update the error outlines and button colour.
        checkFields();
        loader = Loader.createInstance(getContext());
        prefs = new Prefs(requireContext());
        // Casts the host to MainActivity, so this fragment only works inside that activity; the
        // result replaces the injected field.
        authRepository = ((MainActivity) requireActivity()).getAuthRepository();
        user = authRepository.getUser();
        presenter = new CreateNewCardPresenter(
                ((MainActivity) requireActivity()).getCreateCardRepository(),
                ((MainActivity) requireActivity()).getFavorRepository(),
                this
        );
        // Asynchronous; when the profile arrives, getProfile(User) stores it and refills the
        // fields, overwriting values set by the lines below.
        presenter.getProfile(prefs.getUserId());
        binding.editTextPhone.setText(prefs.getPhoneNumber());
        // Default bonus text; the mode check further down sets it again either way.
        binding.textBonusCount.setText(getString(R.string.create_card_fragment_bonus_count, "300"));

        //обработчик возвращаемого дня рождения
        getParentFragmentManager().setFragmentResultListener("ru.sellezo.rublevsky.datepick.requestkey", this,
                (requestKey, bundle) -> {
                    // Delivered through the parent fragment manager while this fragment is at
                    // least started; the submit step parses this text with dd.MM.yyyy and sends an
                    // empty birthday if that fails.
                    String date = bundle.getString("ru.sellezo.rublevsky.datepick.date");
                    binding.editTextBirthday.setText(date);
                });

        //обработчик возвращаемого номера телефона
        getParentFragmentManager().setFragmentResultListener("ru.sellezo.rublevsky.profile.user.new.phone.request.key", this,
                (requestKey, bundle) -> {
                    String phone = bundle.getString("ru.sellezo.rublevsky.profile.user.new.phone");
                    binding.editTextPhone.setText(phone);
                    // The phone field has no text watcher, so the button colour is recomputed here
                    // by hand; saving the number lets the next opening prefill it from prefs.
                    checkRequiredFields(binding.switchPlasticCard.isChecked());
                    prefs.savePhoneNumber(phone);
                });

        // The cached user is used only when one exists; otherwise fields keep the values set above
        // until the profile request answers.
        if (user != null) setupInitialData();
        // The arguments and the string under this key must be non-null, or this line throws. The
        // create value gives 300 bonus, hides the card number input and uses the create texts; any
        // other value shows the card input with 600 bonus.
        if (getArguments().getString("ru.sellezo.rublevsky.cart.new.create").equals("ru.sellezo.rublevsky.cart.create")) {
            binding.textBonusCount.setText(getString(R.string.create_card_fragment_bonus_count, "300"));
            binding.buttonNext.setText(R.string.cart_create_button);
            binding.inputLayoutCard.setVisibility(View.GONE);
            binding.topBar.setTitle(getString(R.string.new_cart_create_title));
            binding.textDescription.setText(R.string.cart_create_desc);
        } else {
            binding.textBonusCount.setText(getString(R.string.create_card_fragment_bonus_count, "600"));
            binding.buttonNext.setText(R.string.cart_add_reg);
            binding.inputLayoutCard.setVisibility(View.VISIBLE);
            binding.textDescription.setText(R.string.cart_created_bonus_description_2);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Click and switch listeners are attached once the view exists; their handlers navigate
        // through requireView.
        setupListeners();
    }

    /**
     * Copies each profile field only when it is non-null and non-empty, so a partial profile
     * leaves values from prefs or pickers in place; user must be non-null.
     */
    public void setupInitialData (){
        if (user.getFirstname() != null && !user.getFirstname().isEmpty()){
            binding.editTextName.setText(user.getFirstname());
        }
        if (user.getLastname() != null && !user.getLastname().isEmpty()){
            binding.editTextSurename.setText(user.getLastname());
        }
        if (user.getEmail() != null && !user.getEmail().isEmpty()){
            binding.editTextEmail.setText(user.getEmail());
        }
        if (user.getPhone() != null && !user.getPhone().isEmpty()){
            binding.editTextPhone.setText(user.getPhone());
        }
        if (user.getDate_of_birth() != null && !user.getDate_of_birth().isEmpty()){
            binding.editTextBirthday.setText(user.getDate_of_birth());
        }
    }

    /**
     * Live validation: each watched field gets an error outline while empty, and every edit
     * recomputes the next button colour. Email has two watchers; the later one runs after the
     * earlier on each change and needs both '@' and '.', so its result is what stays on screen.
     */
    private void checkFields() {
        binding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits can arrive while the fragment is detached, when requireContext would
                // throw.
                if (!isAdded()) return;
                checkRequiredFields(binding.switchPlasticCard.isChecked());
                if (s.toString().length() != 0) {
                    binding.inputLayoutName.setError(null);
                    binding.editTextName.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_phone));
                } else {
                    // A single space turns on the error state without showing message text; the
                    // red background signals the problem.
                    binding.inputLayoutName.setError(" ");
                    binding.editTextName.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_error));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isAdded()) return;
                checkRequiredFields(binding.switchPlasticCard.isChecked());
                if (s.toString().length() != 0) {
                    binding.inputLayoutEmail.setError(null);
                    binding.editTextEmail.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_phone));
                } else {
                    binding.inputLayoutEmail.setError(" ");
                    binding.editTextEmail.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_error));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.editTextBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields(binding.switchPlasticCard.isChecked());
                if (s.toString().length() != 0) {
                    binding.inputLayoutBirthday.setError(null);
                    binding.editTextBirthday.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_phone));
                } else {
                    binding.inputLayoutBirthday.setError(" ");
                    binding.editTextBirthday.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_error));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.editTextCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // checkRequiredFields counts the card number only while the plastic card switch is
                // on.
                checkRequiredFields(binding.switchPlasticCard.isChecked());
                if (s.toString().length() != 0) {
                    binding.inputLayoutCard.setError(null);
                    binding.editTextCard.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_phone));
                } else {
                    binding.inputLayoutCard.setError(" ");
                    binding.editTextCard.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_error));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.editTextEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isAdded()) return;
                Log.d("test1", String.valueOf(s.toString().contains("@")));
                Log.d("test1", String.valueOf(s.toString().contains(".")));
                if (s.toString().length() != 0 && s.toString().contains("@") && s.toString().contains(".")) {
                    binding.switchEmail.setChecked(true);
                    binding.inputLayoutEmail.setError(null);
                    binding.editTextEmail.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_phone));
                } else {
                    binding.inputLayoutEmail.setError(" ");
                    binding.editTextEmail.setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_edit_error));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Paints the next button brown when every required field is non-empty and grey otherwise; the
     * button stays clickable, and the click handler repeats the checks. isCardEnabled adds the
     * card number to the required set, and surname is never required. Any exception, such as
     * requireContext on a detached fragment, is logged and the colour is left unchanged.
     */
    public void checkRequiredFields(boolean isCardEnabled) {
        try {
            if (isCardEnabled) {
                if (!binding.editTextName.getText().toString().isEmpty() &&
                        !binding.editTextEmail.getText().toString().isEmpty() &&
                        !binding.editTextPhone.getText().toString().isEmpty() &&
                        !binding.editTextCard.getText().toString().isEmpty() &&
                        !binding.editTextBirthday.getText().toString().isEmpty()) {
                    binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
                } else {
                    binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
                }
            } else {
                if (!binding.editTextName.getText().toString().isEmpty() &&
                        !binding.editTextEmail.getText().toString().isEmpty() &&
                        !binding.editTextPhone.getText().toString().isEmpty() &&
                        !binding.editTextBirthday.getText().toString().isEmpty()) {
                    binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
                } else {
                    binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
                }
            }

        } catch (Exception e) {
            Log.e("checkRequiredFields", e.toString());
        }
    }

    private void setupListeners() {

        // Back leaves by popping one entry off the navigation back stack.
        binding.topBar.setBackListener(view -> {
            Navigation.findNavController(requireView()).popBackStack();
        });

        // Shows or hides both the bonus block and the card input, overriding the visibility that
        // the mode check in onCreateView chose.
        binding.switchPlasticCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.layoutBonus.setVisibility(View.VISIBLE);
                binding.inputLayoutCard.setVisibility(View.VISIBLE);
                binding.buttonNext.setText(getString(R.string.cart_add_button));
            } else {
                binding.layoutBonus.setVisibility(View.GONE);
                binding.inputLayoutCard.setVisibility(View.GONE);
                binding.buttonNext.setText(getString(R.string.cart_create_button));
            }
        });

        // Every check runs before the early return, so all invalid fields are marked at once
        // rather than only the first.
        binding.buttonNext.setOnClickListener(view -> {
            boolean fillRequiredFields = true;

            if (binding.editTextName.getText().toString().isEmpty()) {
                binding.inputLayoutName.setError(" ");
                binding.editTextName.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_error, null));
                showErrorToast(getString(R.string.fillRequiredFields));
                fillRequiredFields = false;
            }

            // On submit the email must be non-empty and contain both '@' and '.'; this check marks
            // only the outline and shows no toast.
            if (binding.editTextEmail.getText() != null) {
                if (binding.editTextEmail.getText().toString().length() == 0 ||
                        !binding.editTextEmail.getText().toString().contains("@") ||
                        !binding.editTextEmail.getText().toString().contains(".")) {
                    binding.inputLayoutEmail.setError(" ");
                    binding.editTextEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_error, null));
                    fillRequiredFields = false;
                }
            }

            // The card number is required only while the plastic card switch is on.
            if (binding.switchPlasticCard.isChecked() && binding.editTextCard.getText().toString().isEmpty()){
                showErrorToast(getString(R.string.cart_create_erroe_empty_plastic_card));
                fillRequiredFields = false;
            }
            if (binding.editTextBirthday.getText().toString().isEmpty()) {
                binding.inputLayoutBirthday.setError(" ");
                binding.editTextBirthday.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_error, null));
                showErrorToast(getString(R.string.fillRequiredFields));
                fillRequiredFields = false;
            }

            if (!fillRequiredFields) {
                return;
            }

            // Phone has no check of its own above; an empty phone makes this condition fail, and
            // no request is sent.
            if (!binding.editTextName.getText().toString().isEmpty() &&
                    !binding.editTextEmail.getText().toString().isEmpty() &&
                    !binding.editTextPhone.getText().toString().isEmpty() &&
                    !binding.editTextBirthday.getText().toString().isEmpty()) {
                String birthday = binding.editTextBirthday.getText().toString();
                // Uses the default locale and time zone and is lenient by default, so '05.03.1990'
                // becomes local midnight of that day and '31.02.1990' rolls over to 3 March.
                DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
                Date date = null;
                try {
                    date = formatter.parse(birthday);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // The birthday goes out as epoch milliseconds in a string; text that does not
                    // parse is sent as an empty string instead of blocking the request.
                    birthday = String.valueOf(date.getTime());
                } else {
                    birthday = "";
                }

                // Arguments follow the constructor order: user id, phone, email, first name,
                // surname, birthday, email switch flag, card number; the card field's text is sent
                // even when the switch is off.
                CreateCardReq req = new CreateCardReq(
                        prefs.getUserId(),
                        binding.editTextPhone.getText().toString(),
                        binding.editTextEmail.getText().toString(),
                        binding.editTextName.getText().toString(),
                        binding.editTextSurename.getText().toString(),
                        birthday,
                        checkEmail(),
                        binding.editTextCard.getText().toString()
                );
                // The loader stays visible until successUpdateFavorite or errorCreateCard hides it.
                loader.onLoader(true);
                presenter.createCard(req);
            }
        });

        // Opens the phone change screen; the new number returns through the phone result listener
        // registered in onCreateView.
        binding.inputLayoutPhone.setEndIconOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.card.dialog");
            Navigation.findNavController(requireView()).navigate(R.id.changeNumberFragment, bundle);
        });

        binding.editTextBirthday.setOnClickListener(view -> {
            // The chosen date returns through the date result listener registered in onCreateView.
            Navigation.findNavController(requireView()).navigate(R.id.datePickDialog);
        });

        // Turning the switch on with an invalid email only shows a warning; the switch stays on.
        binding.switchEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (binding.editTextEmail.getText() != null) {
                    if (binding.editTextEmail.getText().toString().length() == 0 ||
                            !binding.editTextEmail.getText().toString().contains("@") ||
                            !binding.editTextEmail.getText().toString().contains(".")) {
                        showErrorToast(getString(R.string.cart_create_erroe_email));
                    }
                }
            }
        });

    }

    /**
     * Converts the email switch into the 1 or 0 flag carried by the request.
     */
    public int checkEmail() {
        if (binding.switchEmail.isChecked()) {
            return 1;
        } else return 0;
    }

    @Override
    public void successCreateCard(CreateCardRes result) {
        // The card id is stored before the favorites reload, and the loader stays visible until
        // successUpdateFavorite.
        prefs.saveUserCard(result.getCardID());
        presenter.updateFavorites();
        AnalyticsUtil.createCardSuccess();
    }

    @Override
    public void successGetUserCard(GetUserCardRes result) {

    }

    @Override
    public void errorCreateCard(String err) {
        // err is the throwable's message and may be null; the toast is shown only while the
        // fragment is attached.
        AnalyticsUtil.createCardError(err);
        loader.onLoader(false);
        if (isAdded()) showErrorToast(err);
    }

    @Override
    public void getProfile(User user) {
        // Called by the presenter with the loaded profile; refilling overwrites every field the
        // profile has non-empty, including text the user has typed.
        this.user = user;
        setupInitialData();
    }

    @Override
    public void successUpdateFavorite() {
        // Final step of a successful create. Any exception, such as requireView after the view is
        // gone, is swallowed, and navigation is then skipped without notice.
        try {
            loader.onLoader(false);
            Bundle bundle = new Bundle();
            bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.card.dialog");
            Navigation.findNavController(requireView()).navigate(R.id.mainFragment, bundle);
        }catch (Exception e){}
    }
}
