/*
 * Title-less dialog that offers to open settings through MainActivity. OK calls openSettings and
 * closes. Cancel also closes, but first calls setSettings when the constructor flag says the
 * dialog was opened from auth.
 */
package ru.sellezo.rublevsky.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

public class NotificationPopup extends Dialog {

    private LinearLayout popup_noti_layout;
    private MainActivity mainActivity;
    private MaterialButton btn_ok;
    private MaterialButton btn_cancel;
    /**
     * Set by the caller; only the Cancel button reads it.
     */
    private boolean isOpenFromAuth;

    public NotificationPopup(MainActivity mainActivity, boolean isOpenFromAuth) {
        super(mainActivity);
        this.mainActivity = mainActivity;
        this.isOpenFromAuth = isOpenFromAuth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.popup_notifications_settings);
        popup_noti_layout = findViewById(R.id.popup_noti_layout);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The width is the screen width less 20%, with integer division first: 1080 px gives 1080
        // - 10*20 = 880 px.
        popup_noti_layout.getLayoutParams().width = displayMetrics.widthPixels - ((displayMetrics.widthPixels / 100) * 20);

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(view -> {
            mainActivity.openSettings();
            dismiss();
        });

        btn_cancel.setOnClickListener(view -> {
            if (isOpenFromAuth) {
                mainActivity.setSettings();
            }
            dismiss();
        });
    }
}
