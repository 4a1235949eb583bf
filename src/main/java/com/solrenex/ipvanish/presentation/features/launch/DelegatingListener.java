package com.solrenex.ipvanish.presentation.features.launch;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.solrenex.ipvanish.presentation.features.login.dialog.ResetPasswordDialog;
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.ExpiredWireguardAccountDialogFragment;
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.InvalidatedWireguardAccountDialogFragment;
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.KillSwitchDialogFragment;
import com.solrenex.ipvanish.presentation.features.main.locations.dialog.ConnectToServerDialogKt;

import kotlin.jvm.functions.Function0;

/**
 * Handles a fragment result as the listener of the dialog selected by {@code dialogIndex} does.
 */
public final class DelegatingListener implements FragmentResultListener {
    /**
     * Selects the dialog: 0 incorrect build, 1 reset password, 2 expired WireGuard account, 3
     * invalidated WireGuard account, 4 kill switch. Any other value, including negatives, goes to
     * the connect-to-server dialog.
     */
    public final int dialogIndex;
    public final Function0 resultAction;
    @Override
    public void onFragmentResult(final String key, final Bundle bundle) {
        switch (dialogIndex){
            case 0:
                // No key check happens here, as the dialogs' listeners ignore it too; the action
                // runs only when the bundle holds true under the dialog's result key.
                if (bundle.containsKey(IncorrectBuildDialogFragmentKt.RESULT_KEY) && bundle.getBoolean(IncorrectBuildDialogFragmentKt.RESULT_KEY)) resultAction.invoke();
                break;
            case 1:
                ResetPasswordDialog.Companion.handleDialogResult(resultAction,key,bundle);
                break;
            case 2:
                if (bundle.containsKey(ExpiredWireguardAccountDialogFragment.POSITIVE_BUTTON_RESULT_KEY) && bundle.getBoolean(ExpiredWireguardAccountDialogFragment.POSITIVE_BUTTON_RESULT_KEY)) resultAction.invoke();
                break;
            case 3:
                if (bundle.containsKey(InvalidatedWireguardAccountDialogFragment.POSITIVE_BUTTON_RESULT_KEY) && bundle.getBoolean(InvalidatedWireguardAccountDialogFragment.POSITIVE_BUTTON_RESULT_KEY)) resultAction.invoke();
                break;
            case 4:
                if (bundle.containsKey(KillSwitchDialogFragment.TAKE_ME_THERE_RESULT_KEY) && bundle.getBoolean(KillSwitchDialogFragment.TAKE_ME_THERE_RESULT_KEY)) resultAction.invoke();
                break;
            default:
                if (bundle.containsKey(ConnectToServerDialogKt.CONNECT_RESULT_KEY) && bundle.getBoolean(ConnectToServerDialogKt.CONNECT_RESULT_KEY)) resultAction.invoke();
                break;
        }
    }
    public DelegatingListener(final Function0 resultAction, final int dialogIndex){
        this.dialogIndex=dialogIndex;
        this.resultAction=resultAction;
    }
}
