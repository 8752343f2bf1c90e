/*
 * Shows a month and year picker that forbids a month before the current one within the current
 * year, and reports the choice to a listener set beforehand through setListener. The month
 * picker's scroll listener records whether a scroll is in progress, and both month listeners read
 * that flag so the clamp runs only when the wheel is at rest. On confirm the listener receives the
 * year, the month as 1 to 12, and day 0.
 */
package com.lorvera.missing.utility

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorvera.missing.R
import java.util.Calendar

class MonthPickerDialog : DialogFragment() {
    /**
     * Stays null if setListener is never called, and confirming then reports nothing.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null
    private val MAX_YEAR = 2030
    /**
     * True while the month wheel is not idle; the value change listener reads it so it does not
     * clamp mid-scroll.
     */
    private var isMonthScrolling = false
    private var isYearScrolling = false

    fun setListener(listener: DatePickerDialog.OnDateSetListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(),R.style.AlertDialogThemeOther)
        val inflater = requireActivity().layoutInflater
        val calendar = Calendar.getInstance()
        val dialog = inflater.inflate(R.layout.dialog_month_year_picker, null)

        val monthPicker = dialog.findViewById<NumberPicker>(R.id.picker_month)
        val yearPicker = dialog.findViewById<NumberPicker>(R.id.picker_year)

        // Configuration du sélecteur de mois
        monthPicker.apply {
            minValue = 1
            maxValue = 12
            // Calendar.MONTH counts from 0, so adding 1 matches the picker's 1 to 12 range.
            value = calendar.get(Calendar.MONTH) + 1
            setOnScrollListener { view, scrollState ->
                isMonthScrolling = scrollState != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
                if (!isMonthScrolling) {
                    // On corrige seulement au rripe
                    if (yearPicker.value == calendar.get(Calendar.YEAR)) {
                        // If the current month is 3 and the wheel stops on 1, the wheel is set
                        // back to 3.
                        if (view.value < calendar.get(Calendar.MONTH) + 1) {
                            view.value = calendar.get(Calendar.MONTH) + 1
                        }
                    }
                }
            }
            setOnValueChangedListener { _, _, newVal ->
                if (!isMonthScrolling) { // Ne pas modifier si on est en train de scroller
                    if (yearPicker.value == calendar.get(Calendar.YEAR)) {
                        val currentMonth = calendar.get(Calendar.MONTH) + 1
                        if (newVal < currentMonth) {
                            value = currentMonth
                        }
                    }
                }
            }
        }

        // Configuration du sélecteur d'année
        val currentYear = calendar.get(Calendar.YEAR)
        yearPicker.apply {
            minValue = currentYear
            maxValue = currentYear + 10
            value = currentYear
        }



        builder.setView(dialog)
            .setPositiveButton(R.string.text_to_confirm) { _, _ ->
                listener?.onDateSet(null, yearPicker.value, monthPicker.value, 0)
            }
            .setNegativeButton(R.string.text_cancel) { dialog, _ ->
                dialog.cancel()
            }

        return builder.create()
    }


}
