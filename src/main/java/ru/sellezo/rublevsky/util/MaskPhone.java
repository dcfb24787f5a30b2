/*
 * Turns an EditText into an 18-character phone mask "+7 (___) ___-__-__", in which the underscores
 * are digit slots at indices 4 to 6, 9 to 11, 13 to 14 and 16 to 17. maskPhoneEdit writes the
 * template, makes a tap move the cursor to the first empty slot, and attaches a TextWatcher that
 * shares one StringBuilder with the method. The builder holds the real value. Each
 * single-character insert or deletion is mapped by its start index to a slot and written into the
 * builder, then the whole field is rewritten from it. The cursor then moves past any fixed ')',
 * space or '-'.
 */
package ru.sellezo.rublevsky.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskPhone {
    private boolean firstLoad = true;
    public void maskPhoneEdit(EditText phone_number) {

        final StringBuilder stringBuilder = new StringBuilder();
        // Text containing any '_' counts as unfinished and is replaced by an empty template, so
        // digits already typed into it are dropped. Text without underscores is kept and must
        // follow the 18-character layout, because the watcher writes to fixed indices up to 17.
        if (phone_number.getText().toString().isEmpty() || phone_number.getText().toString().contains("_")) {
                stringBuilder.append("+7 (");
                stringBuilder.append("_");
                stringBuilder.append("_");
                stringBuilder.append("_");
                stringBuilder.append(") ");
                stringBuilder.append("_");
                stringBuilder.append("_");
                stringBuilder.append("_");
                stringBuilder.append("-");
                stringBuilder.append("_");
                stringBuilder.append("_");
                stringBuilder.append("-");
                stringBuilder.append("_");
                stringBuilder.append("_");
        } else {
            stringBuilder.append(phone_number.getText());
        }

        // The template is written before the watcher is attached, so this write is not handled by
        // it.
        phone_number.setText(stringBuilder.toString());
        // A tap puts the cursor on the first empty slot, or at index 18 (the end of a full number)
        // when no '_' is left.
        phone_number.setOnClickListener(v -> {
            if  (phone_number.getText().toString().contains("_")) {
                phone_number.setSelection(phone_number.getText().toString().indexOf('_'));
            } else {
                phone_number.setSelection(18);
            }
        });

        phone_number.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // setText in each branch calls this method again with start 0. No branch handles start
            // 0, so the nested call does nothing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Index 3 is the '('. A backspace from the first slot deletes it, and the field is
                // rewritten from the builder so the "+7 (" prefix stays.
                if (start == 3) {
                    if(before == 1) {
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start + 1);
                    }
                }
                if (start == 4) {
                    if (before != 1) {
                        // A typed 8 in the first slot is refused: the slot stays '_' and the
                        // cursor stays in front of it.
                        if (s.toString().charAt(4) == '8'){
                            stringBuilder.setCharAt(4, '_');
                            phone_number.setText(stringBuilder.toString());
                            phone_number.setSelection(start);
                        } else {
                            stringBuilder.setCharAt(4, s.toString().charAt(4));
                            phone_number.setText(stringBuilder.toString());
                            phone_number.setSelection(start + 1);
                        }
                    } else {
                        // Deleting a digit puts '_' back in its slot with the cursor in front of
                        // it, which keeps the field at 18 characters; every slot below does the
                        // same.
                        stringBuilder.setCharAt(4, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 5) {
                    if (before != 1) {
                        stringBuilder.setCharAt(5, s.toString().charAt(5));
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start + 1);
                    } else {
                        stringBuilder.setCharAt(5, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 6) {
                    if (before != 1) {
                        stringBuilder.setCharAt(6, s.toString().charAt(6));
                        phone_number.setText(stringBuilder.toString());
                        // After the third code digit, the cursor jumps from 6 to 9, over the ") ".
                        phone_number.setSelection(start + 3);
                    } else {
                        stringBuilder.setCharAt(6, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 7 || start == 8){
                    // Deleting the ')' at 7 or the space at 8 restores both from the builder and
                    // clears slot 6 instead, with the cursor placed on it.
                    if (before == 1){
                        stringBuilder.setCharAt(6, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(6);
                    }
                } else if (start == 9) {
                    if (before != 1) {
                        stringBuilder.setCharAt(9, s.toString().charAt(9));
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start + 1);
                    } else {
                        stringBuilder.setCharAt(9, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 10) {
                    if (before != 1) {
                        stringBuilder.setCharAt(10, s.toString().charAt(10));
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start + 1);
                    } else {
                        stringBuilder.setCharAt(10, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 11) {
                    if (before != 1) {
                        stringBuilder.setCharAt(11, s.toString().charAt(11));
                        phone_number.setText(stringBuilder.toString());
                        // The cursor goes to 13, over the '-' at 12.
                        phone_number.setSelection(start + 2);
                    } else {
                        stringBuilder.setCharAt(11, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 12) {
                    // Deleting the '-' at 12 restores it and clears slot 11 instead.
                    if(before == 1) {
                        stringBuilder.setCharAt(11, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start - 1);
                    }
                } else if (start == 13) {
                    if (before != 1) {
                        stringBuilder.setCharAt(13, s.toString().charAt(13));
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start + 1);
                    } else {
                        stringBuilder.setCharAt(13, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 14) {
                    if (before != 1) {
                        stringBuilder.setCharAt(14, s.toString().charAt(14));
                        phone_number.setText(stringBuilder.toString());
                        // The cursor goes to 16, over the '-' at 15.
                        phone_number.setSelection(start + 2);
                    } else {
                        stringBuilder.setCharAt(14, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 15) {
                    // Deleting the '-' at 15 restores it and clears slot 14 instead.
                    if (before == 1) {
                        stringBuilder.setCharAt(14, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start - 1);
                    }
                } else if (start == 16) {
                    if (before != 1) {
                        stringBuilder.setCharAt(16, s.toString().charAt(16));
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start + 1);
                    } else {
                        stringBuilder.setCharAt(16, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 17) {
                    if (before != 1) {
                        stringBuilder.setCharAt(17, s.toString().charAt(17));
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start + 1);
                    } else {
                        stringBuilder.setCharAt(17, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                } else if (start == 18) {
                    // Index 18 lies past the last slot. An extra typed character is dropped by
                    // rewriting the field, and a deletion reported here clears slot 17.
                    if (before == 0) {
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    } else if (before == 1){
                        stringBuilder.setCharAt(17, '_');
                        phone_number.setText(stringBuilder.toString());
                        phone_number.setSelection(start);
                    }
                }

            }
        });
    }
}
