/*
 * Turns an EditText into a fixed ten-character day.month.year mask "__.__.____", in which the
 * underscores are empty digit slots. maskDate writes the starting text and then attaches a
 * TextWatcher that shares one StringBuilder with it. The builder holds the real value. Each
 * keystroke is mapped by its start index to one slot and written into the builder, with a clamp
 * where the digit would break a day, month or year limit. The whole field is then copied back from
 * the builder, and the cursor moves to the next slot, skipping the dots. Each call adds another
 * watcher with its own builder.
 */
package ru.sellezo.rublevsky.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskDate {
    /**
     * A non-empty date is used as given and must already follow the ten-character layout, because
     * the watcher writes only to fixed indices 0 to 9 of the builder and setCharAt throws on an
     * index past its length.
     */
    public void maskDate(EditText date_edit, String date) {
        final StringBuilder stringBuilder = new StringBuilder();
        if (date.isEmpty()) {
            stringBuilder.append("__");
            stringBuilder.append(".");
            stringBuilder.append("__");
            stringBuilder.append(".");
            stringBuilder.append("____");
        } else {
            stringBuilder.append(date);
        }
        // The text is set before the watcher is added, so this first write does not pass through
        // the mask logic.
        date_edit.setText(stringBuilder.toString());
        // In onTextChanged, start is the index of the edit and before is how many characters it
        // removed. A before of 0 means a digit was typed at start, and a before of 1 means one
        // character at start was deleted. s is the field text after the edit, so on an insert
        // s.charAt(start) is the typed character.
        date_edit.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every branch ends with setText on the whole field, which calls this method again
            // with start 0 and before equal to the old length (11 after an insert, 9 after a
            // deletion). No branch handles start 0 with such a before, so the nested call changes
            // nothing and the recursion stops.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start == 0) {
                    if (before == 0) {
                        // Character.getNumericValue gives the digit's value, and anything above 3
                        // is stored as '3'. Typing 7 here shows "3_.__.____" with the cursor on
                        // slot 1.
                        if (Character.getNumericValue(s.charAt(0)) > 3) {
                            stringBuilder.setCharAt(0, '3');
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        } else {
                            // Digits 0 to 3 are copied as typed, taken from s rather than from the
                            // builder.
                            stringBuilder.setCharAt(0, s.toString().charAt(0));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        }
                    } else if (before == 1) {
                        // A deletion puts the underscore back and leaves the cursor in front of
                        // it, so the field keeps its ten characters and both dots; every slot
                        // below handles deletion the same way.
                        stringBuilder.setCharAt(0, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 1) {
                    // Slot 1, the second day digit; any before other than 1 counts as an insert.
                    // The checks read s.charAt(0), which is '_' (numeric value -1) while slot 0 is
                    // empty, and in that case no clamp applies.
                    if (before != 1) {
                        if (Character.getNumericValue(s.toString().charAt(0)) == 3) {
                            // After a 3, only 0 or 1 is kept: typing 5 after 3 stores '1', giving
                            // 31.
                            if (Character.getNumericValue(s.toString().charAt(1)) > 1) {
                                stringBuilder.setCharAt(1, '1');
                                date_edit.setText(stringBuilder.toString());
                                // The cursor jumps to 3, past the dot at index 2.
                                date_edit.setSelection(start + 2);
                            } else {
                                stringBuilder.setCharAt(1, s.toString().charAt(1));
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 2);
                            }
                        } else if (Character.getNumericValue(s.toString().charAt(0)) == 0) {
                            // After a 0, a second 0 becomes '1', so 00 is stored as 01.
                            if (Character.getNumericValue(s.toString().charAt(1)) == 0) {
                                stringBuilder.setCharAt(1, '1');
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 2);
                            } else {
                                stringBuilder.setCharAt(1, s.toString().charAt(1));
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 2);
                            }
                        } else {
                            // Any other first digit (1, 2 or an empty slot) lets the second digit
                            // through unchanged.
                            stringBuilder.setCharAt(1, s.toString().charAt(1));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 2);
                        }
                    } else {
                        stringBuilder.setCharAt(1, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 2) {
                    // Index 2 is the first dot, and a backspace from index 3 removes it. The dot
                    // is restored from the builder, day slot 1 is cleared instead, and the cursor
                    // moves back to 1.
                    if (before == 1){
                        stringBuilder.setCharAt(1, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start - 1);
                    }
                } else if (start == 3) {
                    if (before != 1) {
                        // Slot 3, the first month digit: anything above 1 is stored as '1'.
                        if (Character.getNumericValue(s.toString().charAt(3)) > 1) {
                            stringBuilder.setCharAt(3, '1');
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        } else {
                            stringBuilder.setCharAt(3, s.toString().charAt(3));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        }
                    } else {
                        stringBuilder.setCharAt(3, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 4) {
                    if (before != 1) {
                        // Slot 4, the second month digit, is checked against slot 3 as read from
                        // s. After a 1 the limit is 2, so 1 then 9 stores 12. After a 0, a 0
                        // becomes 1, so 00 stores 01.
                        if (Character.getNumericValue(s.toString().charAt(3)) == 1) {
                            if (Character.getNumericValue(s.toString().charAt(4)) > 2) {
                                stringBuilder.setCharAt(4, '2');
                                date_edit.setText(stringBuilder.toString());
                                // The cursor goes to 6, past the dot at index 5.
                                date_edit.setSelection(start + 2);
                            } else {
                                stringBuilder.setCharAt(4, s.toString().charAt(4));
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 2);
                            }
                        } else if  (Character.getNumericValue(s.toString().charAt(3)) == 0) {
                            if (Character.getNumericValue(s.toString().charAt(4)) == 0) {
                                stringBuilder.setCharAt(4, '1');
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 2);
                            } else {
                                stringBuilder.setCharAt(4, s.toString().charAt(4));
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 2);
                            }
                        } else {
                            stringBuilder.setCharAt(4, s.toString().charAt(4));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 2);
                        }
                    } else {
                        stringBuilder.setCharAt(4, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 5) {
                    // Deleting the second dot at index 5 clears month slot 4 and puts the cursor
                    // on it, as at index 2.
                    if (before == 1) {
                        stringBuilder.setCharAt(4, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start - 1);
                    }
                } else if (start == 6) {
                    if (before != 1) {
                        // Slot 6, the first year digit, is held between 1 and 2: typing 5 stores
                        // '2' and typing 0 stores '1'.
                        if (Character.getNumericValue(s.toString().charAt(6)) > 2) {
                            stringBuilder.setCharAt(6, '2');
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        } else if (Character.getNumericValue(s.toString().charAt(6)) < 1) {
                            stringBuilder.setCharAt(6, '1');
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        } else {
                            stringBuilder.setCharAt(6, s.toString().charAt(6));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        }
                    } else {
                        stringBuilder.setCharAt(6, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 7) {
                    if (before != 1) {
                        // Slot 7: when slot 6 holds a digit above 1 (only 2 can be stored there),
                        // a second digit above 1 becomes '0', so a year starting with 2 continues
                        // as 20 or 21. After a 1, any digit is kept.
                        if (Character.getNumericValue(s.toString().charAt(6)) > 1) {
                            if (Character.getNumericValue(s.toString().charAt(7)) > 1) {
                                stringBuilder.setCharAt(7, '0');
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 1);
                            } else {
                                stringBuilder.setCharAt(7, s.toString().charAt(7));
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 1);
                            }
                        } else {
                            stringBuilder.setCharAt(7, s.toString().charAt(7));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        }
                    } else {
                        stringBuilder.setCharAt(7, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 8) {
                    if (before != 1) {
                        // Slot 8: when slot 7 is 0 the digit is capped at 2. Slot 6 is not
                        // consulted, so the cap also applies to a year starting with 10.
                        if (Character.getNumericValue(s.toString().charAt(7)) == 0) {
                            if (Character.getNumericValue(s.toString().charAt(8)) > 2) {
                                stringBuilder.setCharAt(8, '2');
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 1);
                            } else {
                                stringBuilder.setCharAt(8, s.toString().charAt(8));
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 1);
                            }
                        } else {
                            stringBuilder.setCharAt(8, s.toString().charAt(8));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        }
                    } else {
                        stringBuilder.setCharAt(8, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 9) {
                    if (before != 1) {
                        // Slot 9: when slots 7 and 8 read 0 and 2, the last digit is forced to 0.
                        // Typing 2, 0, 2, 5 stores 2020, and 2, 0, 3 has already become 202
                        // through the slot 8 cap.
                        if (Character.getNumericValue(s.toString().charAt(7)) == 0
                                && Character.getNumericValue(s.toString().charAt(8)) == 2) {
                            if (Character.getNumericValue(s.toString().charAt(9)) > 0) {
                                stringBuilder.setCharAt(9, '0');
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 1);
                            } else {
                                stringBuilder.setCharAt(9, s.toString().charAt(9));
                                date_edit.setText(stringBuilder.toString());
                                date_edit.setSelection(start + 1);
                            }
                        } else {
                            stringBuilder.setCharAt(9, s.toString().charAt(9));
                            date_edit.setText(stringBuilder.toString());
                            date_edit.setSelection(start + 1);
                        }
                    } else {
                        stringBuilder.setCharAt(9, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                } else if (start == 10) {
                    // Index 10 lies past the last slot. A character typed there is dropped by
                    // rewriting the field from the builder, and the cursor stays at the end.
                    if (before == 0) {
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    } else if (before == 1){
                        // A one-character deletion reported at index 10 clears the last year slot,
                        // slot 9.
                        stringBuilder.setCharAt(9, '_');
                        date_edit.setText(stringBuilder.toString());
                        date_edit.setSelection(start);
                    }
                }
            }
        });
    }
}
