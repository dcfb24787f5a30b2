/*
 * Shows a title-less confirmation dialog for an AuthFragment; its OK button asks that fragment to
 * start the call through initCall and then closes the dialog.
 */
package ru.sellezo.rublevsky.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.auth.AuthFragment;

public class AuthCallPopup extends Dialog {

    private LinearLayout main_ll;
    private AuthFragment authFragment;
    private MaterialButton btn_ok;

    public AuthCallPopup(AuthFragment authFragment) {
        super(authFragment.getContext());
        this.authFragment = authFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.popup_auth_call);
        main_ll = findViewById(R.id.main_ll);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The width is the screen width less about 20%, with integer division done first: 1080 px
        // gives 1080/100 = 10, times 20 = 200, so 880 px rather than 864.
        main_ll.getLayoutParams().width = displayMetrics.widthPixels - ((displayMetrics.widthPixels / 100) * 20);

        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(view -> {
            authFragment.initCall();
            dismiss();
        });

    }


}
