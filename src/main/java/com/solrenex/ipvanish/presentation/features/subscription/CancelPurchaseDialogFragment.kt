/*
 * Shows a non-cancelable exit-confirmation dialog on the subscription purchase screen. Both
 * buttons use one click handler, which reports the pressed button code to an optional listener and
 * then dismisses.
 */
package com.solrenex.ipvanish.presentation.features.subscription

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrenex.ipvanish.R

const val CANCEL_PURCHASE_DIALOG_FRAGMENT_TAG = "CancelPurchaseDialogFragment"

class CancelPurchaseDialogFragment: DialogFragment(), DialogInterface.OnClickListener {

    /**
     * If null, pressing a button only dismisses the dialog.
     */
    var onResultCallback: OnCancelPurchaseListener? = null

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is BUTTON_NEGATIVE for exit or BUTTON_POSITIVE for dismiss; the listener's Boolean
        // result is ignored.
        onResultCallback?.onCancelPurchaseResponse(which)
        dismiss()
        dialog?.let { onDismiss(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            MaterialAlertDialogBuilder(requireContext(), R.style.Widget_IpVanish_MaterialAlertDialog)
                .setTitle(getString(R.string.purchase_subscription_label_exit_screen_title))
                .setMessage(getString(R.string.purchase_subscription_label_exit_screen_title_content))
                .setNegativeButton(getString(R.string.generic_button_exit), this)
                .setPositiveButton(getString(R.string.subscription_button_dismiss), this)
                .setCancelable(false)
                .create()
        }
        // Without an attached activity, the base class dialog is returned instead.
        return if (dialog != null) dialog else super.onCreateDialog(savedInstanceState)
    }
}
