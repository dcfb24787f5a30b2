/*
 * Bottom sheet listing three ways to reach support: a phone call, Telegram and WhatsApp. Each
 * contact button builds an intent from a fixed value and starts it, and close dismisses the sheet.
 */
package ru.sellezo.rublevsky.ui.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.DialogSupportNewBinding;

public class SupportNewDialog extends BottomSheetDialogFragment {

    DialogSupportNewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogSupportNewBinding.inflate(inflater, container, false);
        String phone = "+7 800 000-00-00";
        // The same string is shown after the call label and sent as a tel: URI. ACTION_DIAL only
        // opens the dialer with the number filled in, so no call permission is needed.
        binding.phone.setText(getString(R.string.call) + " " + phone);
        binding.phone.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            try {
                requireActivity().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app on this device can handle the intent.
            }
        });
        String telegramId = "examplesupport";
        binding.telegram.setOnClickListener(v -> {
            // The tg resolve URI asks an app that handles it to open the account named by
            // telegramId.
            Intent telegramIntent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=" + telegramId));
            try {
                startActivity(telegramIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app on this device can handle the intent.
            }
        });
        String numberPhoneWa = "+7-900-000-00-00";
        binding.whatsapp.setOnClickListener(v -> {
            // The number goes into the send link as written, dashes included, and the link opens
            // in whatever app handles it.
            String url = "https://api.whatsapp.com/send?phone=" + numberPhoneWa;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ignored) {
                // No app on this device can handle the intent.
            }
        });
        binding.close.setOnClickListener(v-> dismiss());
        return binding.getRoot();
    }

}
