/*
 * Shows an alert that cannot be cancelled, telling the user the build is incorrect, with a single
 * OK button. It hands the button press back to the host through the fragment result API. show adds
 * a new instance under a fixed tag. subscribeToDialogResult listens on the same private request
 * key. onClick posts a boolean under RESULT_KEY and then dismisses the dialog.
 */
package com.solrenex.ipvanish.presentation.features.launch

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.solrenex.ipvanish.R

private const val RESULT_LISTENER_REQUEST_KEY = "INCORRECT_BUILD_DIALOG_RESULT_LISTENER_KEY"
const val RESULT_KEY = "INCORRECT_BUILD_DIALOG_RESULT_KEY"

class IncorrectBuildDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    companion object {
        private const val TAG = "INCORRECT_BUILD_DIALOG_TAG"

        fun show(fragmentManager: FragmentManager) {
            IncorrectBuildDialogFragment().apply {
                show(fragmentManager, TAG)
            }
        }

        /**
         * okClick runs only when the result holds RESULT_KEY set to true, and the listener is
         * active only while lifecycleOwner is at least started.
         */
        fun subscribeToDialogResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            okClick: () -> Unit
        ) {
            fragmentManager.setFragmentResultListener(
                RESULT_LISTENER_REQUEST_KEY,
                lifecycleOwner,
                FragmentResultListener { _, result ->
                    if (result.containsKey(RESULT_KEY) && result.getBoolean(RESULT_KEY)) okClick()
                }
            )
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The positive button is the only one set, so a press from this dialog posts true.
        setFragmentResult(RESULT_LISTENER_REQUEST_KEY, bundleOf(RESULT_KEY to (which == DialogInterface.BUTTON_POSITIVE)))
        dismiss()
        dialog?.let(this::onDismiss)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When no context is attached, the base dialog is returned instead of the alert.
        return context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.incorrect_build_dialog_label_title)
                .setMessage(R.string.incorrect_build_dialog_label_message)
                .setPositiveButton(R.string.incorrect_build_dialog_button_ok, this)
                .setCancelable(false)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }
}
