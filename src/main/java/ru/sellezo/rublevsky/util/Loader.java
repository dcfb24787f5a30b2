/*
 * Process-wide singleton that shows and hides one modal spinner Dialog. createInstance returns the
 * shared object and repoints it at the caller's context. onLoader(true) builds a dialog only when
 * none is held, and onLoader(false) dismisses and forgets it.
 */
package ru.sellezo.rublevsky.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import ru.sellezo.rublevsky.R;

public class Loader {

    private static volatile Loader instance = null;
    protected Dialog dialog = null;
    private Context context;

    public static Loader createInstance(Context context) {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads that read it outside the lock.
        Loader localInstance = instance;
        if (localInstance == null) {
            synchronized (Loader.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new Loader();
                }
            }
        }
        // This runs on every call, so a new dialog is built with whichever context was passed
        // last.
        instance.context = context;
        return localInstance;
    }

    public void onLoader(boolean onLoader) {
        if (onLoader) {
            if (dialog != null) {
                return;
            }
            try {
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.loader);
                dialog.setCanceledOnTouchOutside(false);
                ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
                dialog.show();
                dialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(
                                context.getResources().getColor(R.color.transparent)));
            } catch (Exception e) {
                // If setup failed before the dialog became visible, the reference is cleared so
                // the next show call retries. A dialog that is already showing is kept so that a
                // later hide can dismiss it.
                if (dialog != null && !dialog.isShowing()) {
                    dialog = null;
                }
            }

        } else if (!onLoader) {
            if (dialog == null) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

    }
}
