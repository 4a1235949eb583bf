/*
 * Asks the user to confirm removing a single split-tunneling domain in a Material alert that back
 * presses and outside taps cannot cancel. The fragment itself is the click listener for both
 * buttons, and it reports the choice to onResultCallback before closing.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrenex.ipvanish.R

class RemoveDomainDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    var onResultCallback: RemoveWebAddressListener? = null

    /**
     * which is BUTTON_POSITIVE for Remove or BUTTON_NEGATIVE for Cancel, and the listener decides
     * what to do. With no callback set the dialog simply closes.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onResultCallback?.onRemoveDomainResponse(which)
        dismiss()
        dialog?.let { onDismiss(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the plain DialogFragment dialog is returned.
        if (activity != null) {
            return MaterialAlertDialogBuilder(requireContext(), R.style.Widget_IpVanish_MaterialAlertDialog).run {
                setTitle(getString(R.string.split_tunneling_domains_remove_dialog_message))
                setNegativeButton(getString(R.string.generic_button_cancel), this@RemoveDomainDialogFragment)
                setPositiveButton(getString(R.string.split_tunneling_domains_remove), this@RemoveDomainDialogFragment)
                setCancelable(false)
            }.create()
        }
        return super.onCreateDialog(savedInstanceState)
    }
}
