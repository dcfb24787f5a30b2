/*
 * Shows the screen the app opens when there is no connection. onCreateView inflates the layout
 * through view binding. initView plays an animated arrow with Glide, then reads a boolean argument
 * to pick the description text and decide whether the arrow is shown. Last, it switches the host
 * activity's controls so the QR button is visible and the bottom navigation is hidden. The auth
 * repository is injected by Hilt into a public field.
 */
package ru.sellezo.rublevsky.ui.error_connection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentErrorConnectionBinding;

public class ErrorConnectionFragment extends Hilt_ErrorConnectionFragment {

    private FragmentErrorConnectionBinding binding;

    @Inject
    public AuthRepository authRepository;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentErrorConnectionBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_error_connection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loading with the application context ties the Glide request to the application's
        // lifecycle rather than this fragment's.
        Glide.with(App.getAppContext())
                .load(R.drawable.arrow_gif_2)
                .into(binding.arrow);

        // With no arguments at all, the text and arrow keep their layout defaults, and only the
        // activity controls below change.
        if (getArguments() != null) {

            int visibility = View.VISIBLE;
            String text;
            // A missing flag counts as false, which selects the no-QR text and hides the arrow.
            // INVISIBLE keeps the arrow's space in the layout.
            if (getArguments().getBoolean("ru.sellezo.rublevsky.no.connection.qr.show", false)) {
                visibility = View.VISIBLE;
                text = getString(R.string.fragment_error_connection_desc);
            } else {
                visibility = View.INVISIBLE;
                text = getString(R.string.fragment_error_connection_desc_no_qr);
            }
            binding.textDesc.setText(text);
            binding.arrow.setVisibility(visibility);

        }
        ((MainActivity) requireActivity()).bottomQr.setVisibility(View.VISIBLE);
        ((MainActivity) requireActivity()).bottomNavigationView.setVisibility(View.INVISIBLE);
    }
}
