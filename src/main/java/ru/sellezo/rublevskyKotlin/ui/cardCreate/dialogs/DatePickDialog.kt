/*
 * Shows a date picker dialog that returns the chosen date to the parent fragment manager as a
 * dd.MM.yyyy string, under a fixed request key and result key. On view creation it wires the Ready
 * button first and then sets the picker's default and maximum dates, both computed from the
 * current time. Ready closes the dialog only when the picked date lies before the 16-year cutoff;
 * otherwise nothing happens and the dialog stays open.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.sellezo.rublevsky.databinding.DialogDatePickBinding
import ru.sellezo.rublevskyKotlin.ui.base.BaseDialogFragment
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class DatePickDialog : BaseDialogFragment<DialogDatePickBinding>() {
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogDatePickBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initDatePicker()
    }

    fun setListeners() {
        binding.apply {
            textReady.setSafeOnClickListener {
                // Only accept dates at least 16 years in the past
                if (datePicker.date.time < getCalendar().time.time) {
                    // The date is formatted with the device's default locale, and a listener
                    // registered on parentFragmentManager for the request key receives this
                    // Bundle.
                    val formatted =
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(datePicker.date)
                    parentFragmentManager.setFragmentResult(
                        "ru.sellezo.rublevsky.datepick.requestkey",
                        Bundle().apply {
                            putString("ru.sellezo.rublevsky.datepick.date", formatted)
                        })
                    dismiss()
                }
            }
        }
    }

    private fun initDatePicker() {
        binding.datePicker.apply {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // The picker starts one year further back than the cutoff, so the default date already
            // passes the Ready check.
            calendar.add(Calendar.YEAR, -17)
            setDefaultDate(calendar.time)
            setMaxDate(getCalendar().time)
            checkPickersMinMax()
        }
    }

    /**
     * The cutoff is recomputed on every call, so the one checked at click time can be slightly
     * later than the max date set when the view was created.
     */
    private fun getCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, -16)
        return calendar
    }
}
