/*
 * Shows the crash screen that the CustomActivityOnCrash library opens after an uncaught exception,
 * inflating its layout through view binding and wiring a restart button. The button restarts the
 * application with the crash config read from the launching intent; when the intent carries no
 * config, the screen closes at once.
 */
package ru.sellezo.rublevsky;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import ru.sellezo.rublevsky.databinding.ActivityCustomErrorBinding;

public class ErrorActivity extends AppCompatActivity {

    ActivityCustomErrorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCustomErrorBinding.inflate(getLayoutInflater());
        setContentView( binding.getRoot());

        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        if (config == null) {
            // No crash config in the intent: nothing to restart with.
            finish();
            return;
        }

        // The lambda captures this config, so a restart reuses the settings the library passed in.
        binding.restartButton.setOnClickListener(v -> {
            CustomActivityOnCrash.restartApplication(ErrorActivity.this, config);
        });
    }
}
