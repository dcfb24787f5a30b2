/*
 * Inflates the support form, submits it through a SupportPresenter, and reacts to the presenter's
 * SupportContract callbacks. On view creation it injects from the Toothpick DATA_SCOPE, builds the
 * presenter from the main activity's user repository, wires cancel and send, and prefills the
 * email from the arguments when one is given. A successful send dismisses the sheet; an error logs
 * out on 403 or shows a toast.
 */
package ru.sellezo.rublevsky.ui.support;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.BottomPopupSupportBinding;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Bottom-sheet form that sends an email and a message to support. Success is passed to the parent
 * as the fragment result "ru.sellezo.rublevsky.res_sup_send".
 */
public class SupportFragment extends Hilt_SupportFragment implements SupportContract {

    @Inject
    AuthRepository authRepository;

    private BottomPopupSupportBinding binding;
    private SupportPresenter          presenter;

    public SupportFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomPopupSupportBinding.inflate(inflater, container, false);

        // Toothpick injection here comes on top of SupportFragment_MembersInjector, which sets
        // authRepository.
        Scope scope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, scope);

        // The cast requires MainActivity as host; any other activity throws ClassCastException
        // here. A new presenter is built on each view creation.
        presenter = new SupportPresenter(((MainActivity) requireActivity()).getUserRepository(), this);

        binding.cancel.setOnClickListener(v -> dismiss());

        binding.send.setOnClickListener(v -> {
            // Text isn't trimmed, so whitespace counts as filled. If either field is empty, the
            // address_error toast shows and nothing is sent.
            if (binding.email.getText().toString().isEmpty() || binding.messageEdit.getText().toString().isEmpty())
                Toast.makeText(getContext(), getString(R.string.address_error), Toast.LENGTH_SHORT).show();
            else
                presenter.sendRequest(binding.email.getText().toString(), binding.messageEdit.getText().toString());
        });

        try {
            // Without arguments getArguments returns null and the thrown exception is ignored, and
            // a missing key gives null. Either way the field stays as inflated.
            String e = getArguments().getString("ru.sellezo.rublevsky.profile.email");
            if (e != null) binding.email.setText(e);
        } catch (Exception err) {

        }

        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void successSendRequest(Object res) {
        // A detached sheet returns without posting, since the parent fragment manager needs an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The flag is always true: listeners learn only of success, because errors post no result.
        bundle.putBoolean("ru.sellezo.rublevsky.res_sup_send_ok", true);
        getParentFragmentManager().setFragmentResult("ru.sellezo.rublevsky.res_sup_send", bundle);
        dismiss();
    }

    @Override
    public void errorSendRequest(Throwable throwable) {
        // "403" logs the user out; any other error shows a connection toast while the sheet is
        // attached.
        String message = throwable.getMessage();
        if (message != null && message.contains("403")) authRepository.getMainActivity().goToExitProfile();
        else if (isAdded())
            Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
    }
}
