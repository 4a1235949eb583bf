/*
 * Shows a non-cancellable alert whose message has its web addresses, emails and phone numbers made
 * tappable, and tells a subscriber when the user picks the positive button. A caller first
 * registers a callback through subscribeToDialogResult, then calls show; onClick packs the choice
 * into a fragment result that the FragmentManager delivers to that callback.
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

class ExpiredWireguardAccountDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    companion object {
        private const val TAG = "EXPIRED_WIREGUARD_ACCOUNT_DIALOG_TAG"
        private const val RESULT_LISTENER_REQUEST_KEY = "EXPIRED_WIREGUARD_ACCOUNT_DIALOG_RESULT_KEY"
        const val POSITIVE_BUTTON_RESULT_KEY = "EXPIRED_WIREGUARD_ACCOUNT_DIALOG_POSITIVE_BUTTON_RESULT_KEY"

        /**
         * Nothing here checks for an existing dialog under TAG, so each call adds another
         * instance.
         */
        fun show(fragmentManager: FragmentManager) =
            ExpiredWireguardAccountDialogFragment().show(fragmentManager, TAG)

        fun subscribeToDialogResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onPositiveButtonClick: () -> Unit
        ) {
            // Pass the same FragmentManager that show receives, since setFragmentResult posts to
            // the dialog's parent manager. The callback runs only while lifecycleOwner is at least
            // STARTED, and registering again replaces the earlier listener.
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
        // Both buttons share this handler, so `which` is compared with BUTTON_POSITIVE to tell
        // them apart.
        setFragmentResult(
            RESULT_LISTENER_REQUEST_KEY,
            bundleOf(POSITIVE_BUTTON_RESULT_KEY to (which == AlertDialog.BUTTON_POSITIVE))
        )
        dismiss()
        dialog?.let(::onDismiss)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val description = SpannableString(activity?.getString(R.string.expired_wireguard_account_dialog_label_message))

        // Linkify only adds link spans to the text. Taps on them do nothing until onStart sets a
        // movement method.
        Linkify.addLinks(description, Linkify.ALL)

        return context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(description)
                .setPositiveButton(R.string.expired_wireguard_account_dialog_button_support, this)
                .setNegativeButton(R.string.generic_button_cancel, this)
                .setCancelable(false)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so the message TextView can be found only after it.
        // LinkMovementMethod makes the Linkify spans respond to taps.
        dialog?.findViewById<View>(android.R.id.message)
            ?.let { it as? TextView }
            ?.movementMethod = LinkMovementMethod.getInstance()
    }
}
