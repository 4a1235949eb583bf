/*
 * Asks the user to confirm removing every split-tunneling domain in a Material alert with Cancel
 * and Remove all buttons. Because the alert is not cancelable, back presses and outside taps do
 * nothing and only a button closes it. Both buttons route to onClick, which passes the pressed
 * button's code to onResultCallback and then dismisses.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrenex.ipvanish.R

class RemoveAllDomainsDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    var onResultCallback: RemoveWebAddressListener? = null

    /**
     * which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, so the listener decides whether
     * to remove anything; with no callback set the dialog just closes.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onResultCallback?.onRemoveAllDomainsResponse(which)
        dismiss()
        dialog?.let { onDismiss(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the plain default dialog is returned instead.
        if (activity != null) {
            return MaterialAlertDialogBuilder(requireContext(), R.style.Widget_IpVanish_MaterialAlertDialog).run {
                setTitle(getString(R.string.split_tunneling_domains_remove_all_dialog_message))
                setNegativeButton(getString(R.string.generic_button_cancel), this@RemoveAllDomainsDialogFragment)
                setPositiveButton(getString(R.string.split_tunneling_domains_remove_all), this@RemoveAllDomainsDialogFragment)
                setCancelable(false)
            }.create()
        }
        return super.onCreateDialog(savedInstanceState)
    }
}
