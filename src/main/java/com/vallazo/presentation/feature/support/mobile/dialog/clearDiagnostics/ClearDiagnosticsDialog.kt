/*
 * Asks the user to confirm clearing diagnostics and reports a confirmed delete to an
 * OnClearDiagnosticsListener. The listener is either the one given to newInstance or one found on
 * attach. The dialog cannot be dismissed by back press or outside touch, so only its two buttons
 * close it. The listener reference is dropped on detach.
 */
package com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallazo.zendeskmodule.R

class ClearDiagnosticsDialog : DialogFragment() {
    private var onClearDiagnostics: OnClearDiagnosticsListener? = null

    /**
     * A listener set through newInstance wins; otherwise the parent fragment is tried before the
     * host context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (onClearDiagnostics == null) {
            onClearDiagnostics = parentFragment as? OnClearDiagnosticsListener
                ?: context as? OnClearDiagnosticsListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Forces an explicit choice, since only the delete button triggers the callback.
        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.zendesk_clear_diagnostics_dialog_label_message))
            .setPositiveButton(
                getString(R.string.zendesk_clear_diagnostics_dialog_button_delete)
            ) { _, _ ->
                onClearDiagnostics?.onClearDiagnostics()
            }
            .setNegativeButton(
                getString(R.string.zendesk_clear_diagnostics_dialog_button_cancel)
            ) { _, _ -> }
            .create()
    }

    override fun onDetach() {
        // Releases the host so the fragment does not keep a reference to it after detaching.
        onClearDiagnostics = null
        super.onDetach()
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the companion's class
         * name; it serves only as the fragment manager tag.
         */
        val TAG: String = this::class.java.name

        /**
         * The listener is set on this instance; a dialog recreated by the system takes it from its
         * parent fragment or host activity when that implements the listener.
         */
        fun newInstance(listener: OnClearDiagnosticsListener? = null): ClearDiagnosticsDialog {
            val dialog = ClearDiagnosticsDialog()
            dialog.onClearDiagnostics = listener
            return dialog
        }
    }
}
