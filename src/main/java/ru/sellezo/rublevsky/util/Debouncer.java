/*
 * Passes an EditText's text to a listener once typing has paused for 500 ms. Each change bumps a
 * counter and posts a delayed check. Only a check whose number still matches the counter when it
 * runs reports the text.
 */
package ru.sellezo.rublevsky.util;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Класс Debouncer отвечает за обработчик debounce каждый раз, когда текст EditText изменяется.
 */

public class Debouncer {

    private static final long DELAY = 500;

    /**
     * new Handler() binds to the constructing thread's Looper, so the object must be built on such
     * a thread, and the listener runs there.
     */
    private final Handler handler = new Handler();
    private final AtomicInteger lastTextEvent = new AtomicInteger();
    private final EditText editText;
    private final OnDebounceEventListener debounceEventListener;

    public Debouncer(EditText editText,
            OnDebounceEventListener debounceEventListener) {
        this.editText = editText;
        this.debounceEventListener = debounceEventListener;
        setupTextChangedListener();
    }

    private void setupTextChangedListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                final int currentTextEvent = lastTextEvent.incrementAndGet();
                handler.postDelayed(() -> {
                    // Example: two changes 200 ms apart get numbers 1 and 2. The first check runs
                    // at 500 ms, sees 2 and skips; the second runs at 700 ms and reports.
                    if (lastTextEvent.get() == currentTextEvent) {
                        // s is the live Editable, so the text read here is its content when the
                        // check runs.
                        handleText(s.toString());
                    }
                }, DELAY);
            }
        });
    }

    private void handleText(String text) {
        debounceEventListener.onDebounceEvent(text);
    }

    public interface OnDebounceEventListener {

        void onDebounceEvent(String query);
    }
}
