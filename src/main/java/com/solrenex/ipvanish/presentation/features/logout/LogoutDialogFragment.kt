/*
 * Asks the user to confirm logout in a non-cancelable Material alert and hands the clicked button
 * code to onResultCallback before dismissing. The callback is a plain property, not saved state,
 * so a fragment recreated by the system has none until the owner sets it again, and clicks then
 * only dismiss.
 */
package com.solrenex.ipvanish.presentation.features.logout

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrenex.ipvanish.R

class LogoutDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    var onResultCallback: OnLogoutListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            // The activity check guards the builder, so requireContext is reached only while the
            // fragment is attached.
            MaterialAlertDialogBuilder(requireContext(), R.style.Widget_IpVanish_MaterialAlertDialog)
                .setTitle(getString(R.string.logout_dialog_label_title))
                .setMessage(getString(R.string.logout_dialog_label_description))
                .setPositiveButton(getString(R.string.logout_dialog_button_logout), this)
                .setNegativeButton(getString(R.string.logout_dialog_button_cancel), this)
                .setCancelable(false)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the raw DialogInterface button constant, for example BUTTON_POSITIVE, so the
        // listener decides what logs out; its Boolean result is ignored here.
        onResultCallback?.onLogoutResponse(which)
        dismiss()
        dialog?.also { onDismiss(it) }
    }
}
