/*
 * Asks the user, in a non-cancellable alert, to act on an account the message describes, with a
 * positive button labelled for the account center. Links in the message text are made clickable.
 * subscribeToDialogResult registers a callback before show is called. onClick writes the pressed
 * button into a fragment result, and that callback fires only for the positive choice.
 */
package com.solrenex.ipvanish.presentation.features.main.connection.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.solrenex.ipvanish.R

class InvalidatedWireguardAccountDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    companion object {
        private const val TAG = "INVALIDATED_WIREGUARD_ACCOUNT_DIALOG_TAG"
        private const val RESULT_LISTENER_REQUEST_KEY = "INVALIDATED_WIREGUARD_ACCOUNT_DIALOG_RESULT_KEY"
        const val POSITIVE_BUTTON_RESULT_KEY = "INVALIDATED_WIREGUARD_ACCOUNT_DIALOG_RESULT_KEY"

        /**
         * Each call creates and adds a fresh instance under TAG; earlier ones are not looked up or
         * reused.
         */
        fun show(fragmentManager: FragmentManager) =
            InvalidatedWireguardAccountDialogFragment().show(fragmentManager, TAG)

        fun subscribeToDialogResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onPositiveButtonClick: () -> Unit
        ) {
            // Results go to the parent FragmentManager of the shown dialog, so this must be the
            // same manager passed to show. Delivery waits until lifecycleOwner is STARTED.
            fragmentManager.setFragmentResultListener(
                RESULT_LISTENER_REQUEST_KEY,
                lifecycleOwner
            ) { _, result ->
                if (result.containsKey(POSITIVE_BUTTON_RESULT_KEY) && result.getBoolean(POSITIVE_BUTTON_RESULT_KEY)) {
                    onPositiveButtonClick()
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The boolean is true only when `which` equals BUTTON_POSITIVE; any other button yields
        // false.
        setFragmentResult(
            RESULT_LISTENER_REQUEST_KEY,
            bundleOf(POSITIVE_BUTTON_RESULT_KEY to (which == AlertDialog.BUTTON_POSITIVE))
        )
        dismiss()
        dialog?.let(::onDismiss)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val description = SpannableString(activity?.getString(R.string.invalidated_wireguard_account_dialog_label_message))

        // Linkify.ALL marks web, email and phone patterns as spans. onStart supplies the movement
        // method that lets them receive clicks.
        Linkify.addLinks(description, Linkify.ALL)

        return context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(description)
                .setPositiveButton(R.string.invalidated_wireguard_account_dialog_button_account_center, this)
                .setNegativeButton(R.string.generic_button_cancel, this)
                .setCancelable(false)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, because that call shows the dialog and inflates the
        // android.R.id.message view looked up here.
        dialog?.findViewById<View>(android.R.id.message)
            ?.let { it as? TextView }
            ?.movementMethod = LinkMovementMethod.getInstance()
    }
}
