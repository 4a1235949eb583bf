/*
 * Shows a non-cancelable two-button alert asking whether to reset the password and reports the
 * choice through the Fragment Result API. A button click puts a boolean under a private key, posts
 * it with a fixed request key and dismisses the dialog. A caller registers with
 * subscribeToDialogResult, and the listener passes each result to handleDialogResult, which runs
 * the callback only for a reset. setFragmentResult posts on the dialog's parent manager, so the
 * same FragmentManager should go to both show and subscribeToDialogResult.
 */
package com.solrenex.ipvanish.presentation.features.login.dialog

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

/**
 * The request key must match between setFragmentResult and setFragmentResultListener, or no result
 * arrives.
 */
private const val RESULT_LISTENER_REQUEST_KEY = "RESET_PASSWORD_DIALOG_RESULT_KEY"
private const val RESET_PASSWORD_RESULT_KEY = "RESET_PASSWORD_DIALOG_RESET_PASSWORD_RESULT_KEY"

class ResetPasswordDialog : DialogFragment(), DialogInterface.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        context?.let { context ->
            AlertDialog
                .Builder(context)
                .setTitle(R.string.reset_password_dialog_label_title)
                .setPositiveButton(R.string.reset_password_dialog_button_reset_password, this)
                .setNegativeButton(R.string.reset_password_dialog_button_cancel, this)
                .setCancelable(false)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only the positive button counts as a reset; the negative button posts false.
        val resetPassword = (which == AlertDialog.BUTTON_POSITIVE)

        setFragmentResult(
            RESULT_LISTENER_REQUEST_KEY,
            bundleOf(RESET_PASSWORD_RESULT_KEY to resetPassword)
        )

        dismiss()
        if (dialog != null) onDismiss(dialog)
    }

    companion object {
        private const val TAG = "RESET_PASSWORD_DIALOG_FRAGMENT_TAG"

        fun handleDialogResult(
            onResetPasswordClick: () -> Unit,
            requestKey: String,
            result: Bundle,
        ) {
            // A bundle missing the key, or holding false from Cancel, leaves the callback
            // uncalled.
            if (result.containsKey(RESET_PASSWORD_RESULT_KEY) &&
                result.getBoolean(RESET_PASSWORD_RESULT_KEY)
            ) {
                onResetPasswordClick()
            }
        }

        fun show(fragmentManager: FragmentManager) {
            ResetPasswordDialog().show(fragmentManager, TAG)
        }

        fun subscribeToDialogResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onResetPasswordClick: () -> Unit,
        ) {
            // The listener is tied to lifecycleOwner, so results are delivered only while it is at
            // least started, and the listener is removed when it is destroyed.
            fragmentManager.setFragmentResultListener(
                RESULT_LISTENER_REQUEST_KEY,
                lifecycleOwner,
                { requestKey, result ->
                    handleDialogResult(
                        onResetPasswordClick,
                        requestKey,
                        result,
                    )
                }
            )
        }
    }
}
