/*
 * Builds a cancelable alert whose title and message come from string resources and whose single OK
 * button dismisses it; callers create it through newInstance and can show it under TAG.
 */
package com.vallazo.presentation.feature.menu.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallazo.zendeskmodule.R

internal class NoPhoneSupportAvailableDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Lets the back key or an outside tap close the dialog as well as the OK button.
        isCancelable = true

        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.zendesk_no_phone_support_available_dialog_title))
            .setMessage(getString(R.string.zendesk_no_phone_support_available_dialog_label_message))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                dismiss()
            }
            .create()
    }

    internal companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the companion's class
         * name, ending in $Companion.
         */
        val TAG: String = this::class.java.name

        fun newInstance() = NoPhoneSupportAvailableDialog()
    }
}
