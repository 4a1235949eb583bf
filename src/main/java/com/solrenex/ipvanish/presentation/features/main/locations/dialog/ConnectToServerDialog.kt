/*
 * Asks the user to confirm connecting to a named server and reports the answer through the
 * Fragment Result API. showDialog stores the server name in the arguments. onCreateDialog builds a
 * two-button Material alert from it, with this fragment as the click listener, and onClick posts a
 * Boolean under a private request key. A caller registers through subscribeToDialogResult on the
 * same fragment manager, and its callback runs only when the user confirms.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrenex.ipvanish.R

private const val SERVER_NAME_KEY = "SERVER_NAME_KEY"
/**
 * This key is public so the Boolean entry in the result bundle can be named outside this file; the
 * request key stays private and is reachable only through subscribeToDialogResult.
 */
const val CONNECT_RESULT_KEY = "CONNECT_TO_SERVER_DIALOG_CONNECT_RESULT_KEY"
private const val TAG = "CONNECT_TO_SERVER_DIALOG_TAG"

private const val RESULT_LISTENER_REQUEST_KEY = "CONNECT_TO_SERVER_DIALOG_RESULT_KEY"

class ConnectToServerDialog : DialogFragment(), DialogInterface.OnClickListener {

    companion object {
        fun showDialog(fragmentManager: FragmentManager, serverName: String) {
            ConnectToServerDialog().apply {
                arguments = bundleOf(SERVER_NAME_KEY to serverName)
            }.show(fragmentManager, TAG)
        }

        fun subscribeToDialogResult(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, onConnectClick: () -> Unit) {
            fragmentManager.setFragmentResultListener(
                RESULT_LISTENER_REQUEST_KEY,
                lifecycleOwner
            ) { _, bundle ->
                if (bundle.containsKey(CONNECT_RESULT_KEY)) {
                    // The key check skips bundles that lack the entry, and a false answer, sent by
                    // the negative button, triggers nothing.
                    val result = bundle.getBoolean(CONNECT_RESULT_KEY)
                    if (result) {
                        onConnectClick.invoke()
                    }
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        setFragmentResult(RESULT_LISTENER_REQUEST_KEY, bundleOf(CONNECT_RESULT_KEY to (which == DialogInterface.BUTTON_POSITIVE)))

        dismiss()

        if (dialog != null) {
            onDismiss(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // If the argument is missing, the title uses a generic server-name string instead.
            val serverName = arguments?.getString(SERVER_NAME_KEY) ?: getString(R.string.connect_dialog_label_title_server_name_fallback)
            MaterialAlertDialogBuilder(requireContext(), R.style.Widget_IpVanish_MaterialAlertDialog)
                .setTitle(getString(R.string.connect_dialog_label_title, serverName))
                .setPositiveButton(getString(R.string.connect_dialog_button_connect), this)
                .setNegativeButton(getString(R.string.connect_dialog_button_do_not_connect), this)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }
}
