/*
 * Shows a bottom-sheet date picker that accepts only dates more than sixteen years before the
 * current moment. The picker opens one year further back than that cutoff, and its maximum is set
 * to the cutoff. Tapping the ready text formats the chosen date as day.month.year and posts it to
 * the parent fragment manager under a fixed request key, then closes the sheet. A date at or after
 * the cutoff leaves the sheet open and posts nothing.
 */
package ru.sellezo.rublevsky.ui.create_new_card.dialog_date_pick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.sellezo.rublevsky.databinding.DialogDatePickBinding;

public class DatePickDialog extends BottomSheetDialogFragment {

    DialogDatePickBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDatePickBinding.inflate(inflater, container, false);


        // The cutoff is now minus sixteen years, keeping the same day and time; run on day D of
        // year Y, it is day D of year Y-16.
        final Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(new Date());
        maxDate.add(Calendar.YEAR, -16);

        binding.textReady.setOnClickListener(v -> {
            // The millisecond values are compared strictly, so a pick equal to the cutoff instant
            // is refused and the tap does nothing.
            if ((binding.datePicker.getDate().getTime()  < maxDate.getTime().getTime())) {
                String dateStr = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(binding.datePicker.getDate());
                Bundle result = new Bundle();
                result.putString("ru.sellezo.rublevsky.datepick.date",  dateStr);
                // Whatever listens on the parent fragment manager for this request key receives
                // the bundle, with the formatted string under the date key.
                getParentFragmentManager().setFragmentResult("ru.sellezo.rublevsky.datepick.requestkey", result);
                dismiss();
            }
        });

        Calendar maxDefault = Calendar.getInstance();
        maxDefault.setTime(new Date());
        // The default is one year older than the cutoff, so the preselected date already passes
        // the check in the ready handler.
        maxDefault.add(Calendar.YEAR, -16-1);

        binding.datePicker.setDefaultDate(maxDefault.getTime());
        binding.datePicker.setMaxDate(maxDate.getTime());
        binding.datePicker.checkPickersMinMax();
        return binding.getRoot();
    }
}
