package com.solrenex.ipvanish.presentation.features.launch;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.solrenex.ipvanish.presentation.features.login.dialog.ResetPasswordDialog;
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.ExpiredWireguardAccountDialogFragment;
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.InvalidatedWireguardAccountDialogFragment;
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.KillSwitchDialogFragment;
import com.solrenex.ipvanish.presentation.features.main.locations.dialog.ConnectToServerDialog;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a fragment result to the dialog handler selected by {@code dialogIndex}.
 */
public final class DelegatingListener implements FragmentResultListener {
    /**
     * Selects the handler: 0 incorrect build, 1 reset password, 2 expired WireGuard account, 3
     * invalidated WireGuard account, 4 kill switch. Any other value, including negatives, goes to
     * the connect-to-server handler.
     */
    public final int dialogIndex;
    public final Function0 resultAction;
    @Override
    public void onFragmentResult(final String key, final Bundle bundle) {
        switch (dialogIndex){
            case 0:
                // No key check happens here; the selected handler receives the same action, key
                // and bundle unchanged.
                IncorrectBuildDialogFragment.Companion.dispatchOkClick(resultAction,key,bundle);
                break;
            case 1:
                ResetPasswordDialog.Companion.handleDialogResult(resultAction,key,bundle);
                break;
            case 2:
                ExpiredWireguardAccountDialogFragment.Companion.handleDialogResult(resultAction,key,bundle);
                break;
            case 3:
                InvalidatedWireguardAccountDialogFragment.Companion.handleDialogResult(resultAction,key,bundle);
                break;
            case 4:
                KillSwitchDialogFragment.Companion.handleDialogResult(resultAction,key,bundle);
                break;
            default:
                ConnectToServerDialog.Companion.onConnectResult(resultAction,key,bundle);
                break;
        }
    }
    public DelegatingListener(final Function0 resultAction, final int dialogIndex){
        this.dialogIndex=dialogIndex;
        this.resultAction=resultAction;
    }
}
