// Stand-in for RedMadRobot's input-mask-android (not served by Maven Central). Not the real library:
// a small replacement that formats an EditText's text by a mask as the user types. In the mask,
// text inside [] is slots: 0 = a required digit, 9 = an optional digit, A / a = a required / optional
// letter; everything outside [] is fixed text that is inserted (or kept when typed). The extracted
// value is what went into slots; the mask is filled when every required slot is.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {
    public static final Companion Companion = new Companion();

    private final String format;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, ValueListener valueListener) {
        this.format = format;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) return;
        String input = editable.toString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int required = 0;
        int requiredFilled = 0;
        int in = 0;
        boolean slot = false;
        for (int i = 0; i < format.length(); i++) {
            char f = format.charAt(i);
            if (f == '[' || f == ']') {
                slot = f == '[';
                continue;
            }
            if (!slot) {
                if (in >= input.length()) {
                    required += requiredSlotsFrom(i);
                    break;
                }
                if (input.charAt(in) == f) in++;
                formatted.append(f);
                continue;
            }
            boolean optional = f == '9' || f == 'a';
            if (!optional) required++;
            boolean digit = f == '0' || f == '9';
            while (in < input.length() && !(digit ? Character.isDigit(input.charAt(in)) : Character.isLetter(input.charAt(in)))) {
                in++;
            }
            if (in >= input.length()) continue;
            if (!optional) requiredFilled++;
            formatted.append(input.charAt(in));
            extracted.append(input.charAt(in));
            in++;
        }
        if (!formatted.toString().equals(input)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
        if (valueListener != null) {
            valueListener.onTextChanged(requiredFilled == required, extracted.toString(), formatted.toString());
        }
    }

    private int requiredSlotsFrom(int start) {
        int count = 0;
        boolean slot = false;
        for (int i = start; i < format.length(); i++) {
            char f = format.charAt(i);
            if (f == '[' || f == ']') slot = f == '[';
            else if (slot && (f == '0' || f == 'A')) count++;
        }
        return count;
    }

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Formats the field from now on and reports each change to valueListener. */
        public MaskedTextChangedListener installOn(EditText editText, String format, ValueListener valueListener) {
            MaskedTextChangedListener listener = new MaskedTextChangedListener(format, valueListener);
            editText.addTextChangedListener(listener);
            return listener;
        }
    }
}
