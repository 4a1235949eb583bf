/*
 * Replaces the list preference's stock dialog with an AlertDialog that shows the entries as
 * single-choice items, with save and cancel buttons. Tapping an entry only records its index in
 * currentIndex. The value is written only when save is pressed and the change listener accepts
 * that entry's value. Cancel just dismisses the dialog. Each time the dialog opens, currentIndex
 * is reset from the stored value.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.custom

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.preference.ListPreference
import com.solrenex.ipvanish.R

class ConfirmationListPreference : ListPreference {
    /**
     * Pending choice; -1 means nothing is chosen, and confirmSelection saves nothing while it is
     * negative.
     */
    private var currentIndex: Int = -1

    constructor(context: Context?, attributeSet: AttributeSet?, defWithStyleAttribute: Int, defWithStyleRes: Int) : super(
            context,
            attributeSet,
            defWithStyleAttribute,
            defWithStyleRes
    )
    constructor(context: Context?, attributeSet: AttributeSet?, defWithStyleAttribute: Int) : super(
            context,
            attributeSet,
            defWithStyleAttribute
    )
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?) : super(context)

    override fun onClick() {
        // Resets the pending choice so that a pick left over from a cancelled dialog is not saved.
        currentIndex = valueIndex()
        val dialog = AlertDialog.Builder(context)
                .setSingleChoiceItems(entries, valueIndex()) { di, which -> storeSelectedIndex(this, di, which) }
                .setPositiveButton(context.getString(R.string.connection_settings_button_save)) { di, which -> confirmSelection(this, di, which) }
                .setNegativeButton(context.getString(R.string.connection_settings_button_cancel)) { di, which -> dismissDialog(di, which) }
                .setTitle(title)
                .create()

        // The buttons are looked up in the show listener, since the dialog has only created them
        // by then.
        dialog.setOnShowListener {

            val cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            cancelButton.setTextColor(ContextCompat.getColor(context, R.color.button_text_secondary_text_color))

            val saveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            saveButton.setTextColor(ContextCompat.getColor(context, R.color.accent_color))
        }

        dialog.show()
    }

    /**
     * For example, with entryValues ["a","b"] and value "b" this gives 1; a value not in the list
     * gives -1, so no item is checked.
     */
    private fun valueIndex(): Int = listOf(*entryValues).indexOf(value)

    companion object {
        fun dismissDialog(di: DialogInterface, which: Int) {
            di.dismiss()
        }

        // Runs on every item tap and does not dismiss, so the dialog stays open until save or
        // cancel.
        fun storeSelectedIndex(preference: ConfirmationListPreference, di: DialogInterface, index: Int) {
            preference.apply {
                currentIndex = index
            }
        }

        // Applies the chosen entry only when the change listener accepts it
        fun confirmSelection(preference: ConfirmationListPreference, di: DialogInterface, which: Int) {
            preference.apply {
                if (currentIndex >= 0 && callChangeListener(entryValues[currentIndex].toString())) {
                    setValueIndex(currentIndex)
                }
            }
            di.dismiss()
        }
    }
}
