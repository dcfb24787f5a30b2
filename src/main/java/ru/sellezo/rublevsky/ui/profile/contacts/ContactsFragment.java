package ru.sellezo.rublevsky.ui.profile.contacts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.FragmentContactsBinding;

/**
 * Contacts page: the hot-line phone, which opens the dialer, and the social links.
 */
@AndroidEntryPoint
public class ContactsFragment extends Hilt_ContactsFragment {

    // The same support number as the support dialog.
    private static final String PHONE = "+7 800 000-00-00";

    private FragmentContactsBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_contacts;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentContactsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        binding.textPhone.setText(PHONE);
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        View.OnClickListener dial = v -> open(Intent.ACTION_DIAL, "tel:" + PHONE);
        binding.textPhone.setOnClickListener(dial);
        binding.textHotLine.setOnClickListener(dial);
        binding.imageVk.setOnClickListener(v -> open(Intent.ACTION_VIEW, "https://vk.com"));
        binding.imageYoutube.setOnClickListener(v -> open(Intent.ACTION_VIEW, "https://www.youtube.com"));
    }

    private void open(String action, String uri) {
        try {
            startActivity(new Intent(action, Uri.parse(uri)));
        } catch (ActivityNotFoundException ignored) {
            // No app on this device can handle the intent.
        }
    }
}
