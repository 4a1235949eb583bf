package com.vallazo.notification.status.vpn.module.presentation.features.configuration

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.vallazo.notification.status.vpn.module.R

class RequestDrawOverlayPermissionDialog : DialogFragment(), DialogInterface.OnClickListener {

    private var onDialogClickListener: DialogInterface.OnClickListener? = null

    companion object {
        /**
         * The tag embeds the companion's class name, so it is unique to this dialog type.
         */
        val TAG: String = "com.vallazo.notification.status.vpn.module:${Companion::class.java.name}"

        /**
         * The listener lives in a plain field rather than in the arguments, so it is not restored
         * when the fragment is recreated. After recreation clicks go to the host activity when it
         * is a DialogInterface.OnClickListener.
         */
        fun newInstance(dialogClickListener: DialogInterface.OnClickListener?): RequestDrawOverlayPermissionDialog = RequestDrawOverlayPermissionDialog().apply {
            arguments = Bundle()
            onDialogClickListener = dialogClickListener
        }
    }

    /**
     * When the fragment is not attached to an activity, this falls back to the base dialog, which
     * has no title, message or buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = activity?.let {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.vpn_notification_request_permissions_dialog_title)
                .setMessage(R.string.vpn_notification_request_permissions_dialog_message)
                .setPositiveButton(R.string.vpn_notification_request_permissions_dialog_button_positive, this)
                .setNegativeButton(R.string.vpn_notification_request_permissions_dialog_button_negative, this)
                .setCancelable(false)
                .create()
    } ?: super.onCreateDialog(savedInstanceState)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Forwards both buttons to the listener, or to the host activity once the listener is lost
        // to a recreation, unchanged, and the caller tells them apart by the which value.
        (onDialogClickListener ?: activity as? DialogInterface.OnClickListener)?.onClick(dialog, which)
    }
}
