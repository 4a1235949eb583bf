/*
 * Asks the user to confirm changes: the positive button runs onAcceptChangesClick if one is set,
 * and the negative button only closes the dialog.
 */
package com.vallazo.splittunnel.presentation.feature.splitTunnel.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

internal class AcceptPrefChangesDialog : DialogFragment() {

    /**
     * Kept as a plain property, so a recreated dialog has null here until the caller sets it
     * again, and a press then does nothing.
     */
    var onAcceptChangesClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("TODO")
            .setMessage("TODO")
            .setPositiveButton("TODO") { _: DialogInterface, _: Int ->
                onAcceptChangesClick?.invoke()
            }
            .setNegativeButton("TODO") { _: DialogInterface, _: Int ->
            }
            .create()
    }

    companion object {
        val TAG: String = javaClass.name
    }
}
