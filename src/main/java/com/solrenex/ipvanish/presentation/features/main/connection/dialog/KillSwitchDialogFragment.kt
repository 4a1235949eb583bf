/*
 * Warns about the kill switch in a non-cancellable alert with a title, a message and a
 * take-me-there button. The caller registers onTakeMeThereClick via subscribeToDialogResult and
 * then calls show. Either button goes through onClick, which publishes a fragment result and
 * closes the dialog. The callback fires only when that result carries true.
 */
package com.solrenex.ipvanish.presentation.features.main.connection.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.solrenex.ipvanish.R

class KillSwitchDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    companion object {
        private const val TAG = "KILL_SWITCH_DIALOG_TAG"
        private const val RESULT_LISTENER_REQUEST_KEY = "KILL_SWITCH_DIALOG_RESULT_KEY"
        const val TAKE_ME_THERE_RESULT_KEY = "KILL_SWITCH_DIALOG_TAKE_ME_THERE_RESULT_KEY"

        /**
         * No existing instance under TAG is checked, so repeated calls stack dialogs.
         */
        fun show(fragmentManager: FragmentManager) = KillSwitchDialogFragment().show(fragmentManager, TAG)

        fun subscribeToDialogResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onTakeMeThereClick: () -> Unit
        ) {
            // Listen on the FragmentManager given to show, because the result is set on the
            // dialog's parent manager. A later registration under this key replaces this one.
            fragmentManager.setFragmentResultListener(
                RESULT_LISTENER_REQUEST_KEY,
                lifecycleOwner
            ) { _, result ->
                if (result.containsKey(TAKE_ME_THERE_RESULT_KEY) && result.getBoolean(TAKE_ME_THERE_RESULT_KEY)) {
                    onTakeMeThereClick()
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The take-me-there flag is the check of `which` against BUTTON_POSITIVE, so the negative
        // button sends false.
        setFragmentResult(
            RESULT_LISTENER_REQUEST_KEY,
            bundleOf(TAKE_ME_THERE_RESULT_KEY to (which == AlertDialog.BUTTON_POSITIVE))
        )
        dismiss()
        dialog?.let(::onDismiss)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = context?.let { context ->
        AlertDialog.Builder(context)
            .setTitle(R.string.kill_switch_dialog_label_title)
            .setMessage(R.string.kill_switch_dialog_label_message)
            .setPositiveButton(R.string.kill_switch_dialog_button_take_me_there, this)
            .setNegativeButton(R.string.generic_button_cancel, this)
            .setCancelable(false)
            .create()
    } ?: super.onCreateDialog(savedInstanceState)
}
