/*
 * Shows one text from the about-info response (about, agreement or rules) in a bottom sheet.
 * onCreateView hides the activity's bottom bar and QR button, shows the Loader and asks a
 * TextDataPresenter for the data. The presenter answers through getInfoSuccess or errorRequest,
 * and both hide the loader. errorRequest also shows a toast and leaves the screen.
 */
package ru.sellezo.rublevsky.ui.textData;

import static ru.sellezo.rublevsky.util.BundleConstants.NAVIGATION_TO_ABOUT;
import static ru.sellezo.rublevsky.util.BundleConstants.NAVIGATION_TO_AGREEMENT;
import static ru.sellezo.rublevsky.util.BundleConstants.NAVIGATION_TO_RULES;
import static ru.sellezo.rublevsky.util.BundleConstants.NAVIGATION_TYPE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.FragmentTextDataBinding;
import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes;
import ru.sellezo.rublevsky.util.Loader;

public class TextDataFragment extends BottomSheetDialogFragment implements TextDataContract {

    private FragmentTextDataBinding binding;

    private Loader loader;

    private TextDataPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTextDataBinding.inflate(inflater, container, false);

        // Casting requireActivity() to MainActivity means this fragment only works inside
        // MainActivity; any other host throws ClassCastException here.
        presenter =
                new TextDataPresenter(((MainActivity) requireActivity()).getUserRepository(), this);

        ((MainActivity) requireActivity()).bottomNavigationView.setVisibility(View.GONE);
        ((MainActivity) requireActivity()).bottomQr.setVisibility(View.GONE);
        // Loader is a shared singleton, so createInstance also points it at this context; the
        // spinner stays up until one of the two callbacks hides it.
        loader = Loader.createInstance(requireContext());
        loader.onLoader(true);

        presenter.getInfo();

        setupOnClickListener();

        return binding.getRoot();
    }

    private void setupOnClickListener() {

        // Tapping the top bar pops this destination off the navigation back stack, the same exit
        // that errorRequest uses.
        binding.topBar.setOnClickListener(view -> Navigation.findNavController(requireView())
                .popBackStack());
    }

    @Override
    public void getInfoSuccess(AboutInfoRes res) {
        // A response that arrives after the fragment is detached must not touch binding or
        // requireContext(), which throws when not attached; it only hides the loader.
        if (!isAdded()) {
            loader.onLoader(false);
            return;
        }

        // Example: NAVIGATION_TYPE equal to NAVIGATION_TO_RULES sets the rules title and
        // res.getRules(); a null arguments Bundle or any other value falls to the error branch.
        if (getArguments() != null && getArguments().getString(NAVIGATION_TYPE)
                .equals(NAVIGATION_TO_ABOUT)) {
            binding.textDataTitle.setText(getString(R.string.text_data_about));
            binding.textDescription.setText(res.getAbout());
        } else if (getArguments() != null && getArguments().getString(NAVIGATION_TYPE)
                .equals(NAVIGATION_TO_AGREEMENT)) {
            binding.textDataTitle.setText(getString(R.string.text_data_agreement));
            binding.textDescription.setText(res.getAgree());
        } else if (getArguments() != null && getArguments().getString(NAVIGATION_TYPE)
                .equals(NAVIGATION_TO_RULES)) {
            binding.textDataTitle.setText(getString(R.string.text_data_rules));
            binding.textDescription.setText(res.getRules());
        } else {
            errorRequest("Navigation Error");
        }

        // After the error branch this is a second hide; Loader returns early when it holds no
        // dialog.
        loader.onLoader(false);
    }

    @Override
    public void errorRequest(String error) {
        if (!isAdded()) {
            loader.onLoader(false);
            return;
        }
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
        Navigation.findNavController(requireView()).popBackStack();
        loader.onLoader(false);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
