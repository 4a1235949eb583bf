/*
 * Acts as an RxJava Consumer that passes interactor results or errors to static
 * ConnectionSettingsViewModel handlers, chosen by the branch number fixed at construction.
 * Branches come in pairs. Even numbers 0 to 10 take one interactor's Status, and the odd number
 * after each takes that same interactor's Throwable. The pairs cover settings retrieval,
 * connection settings saving, logout, VPN state, account details and protocol saving.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection;

import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsContract;
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract;
import com.solrenex.ipvanish.application.interactor.logout.LogoutContract;
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsContract;
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract;
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract;

import io.reactivex.functions.Consumer;

/* Forwards interactor results and errors to the view model handler selected by branch. */
public final class ViewModelResultConsumer implements Consumer {
    public final int branch;
    public final ConnectionSettingsViewModel model;

    public ViewModelResultConsumer(ConnectionSettingsViewModel connectionSettingsViewModel, int i) {
        this.branch = i;
        this.model = connectionSettingsViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Any number outside 0 to 10, such as 11, is handled as a protocol-save error. Each branch
        // casts to its own type, so a Status delivered to an odd branch throws ClassCastException.
        switch (this.branch) {
            case 0:
                ConnectionSettingsViewModel.onGetSettingsStatus(this.model, (RetrieveAllConnectionSettingsContract.Status) obj);
                return;
            case 1:
                ConnectionSettingsViewModel.onGetSettingsError(this.model, (Throwable) obj);
                return;
            case 2:
                ConnectionSettingsViewModel.onSaveConnectionSettingsStatus(this.model, (SaveConnectionSettingsContract.Status) obj);
                return;
            case 3:
                ConnectionSettingsViewModel.onSaveConnectionSettingsError(this.model, (Throwable) obj);
                return;
            case 4:
                ConnectionSettingsViewModel.onLogoutStatus(this.model, (LogoutContract.Status) obj);
                return;
            case 5:
                ConnectionSettingsViewModel.onLogoutError(this.model, (Throwable) obj);
                return;
            case 6:
                ConnectionSettingsViewModel.onNotifyVpnConnectionStatus(this.model, (RetrieveCurrentVpnStateContract.Status) obj);
                return;
            case 7:
                ConnectionSettingsViewModel.onNotifyVpnConnectionError(this.model, (Throwable) obj);
                return;
            case 8:
                // Example: branch 8 casts its value to RetrieveAccountDetailsContract.Status and
                // calls onRetrieveAccountDetailsStatus. Branch 9 sends a Throwable to
                // onRetrieveAccountDetailsError.
                ConnectionSettingsViewModel.onRetrieveAccountDetailsStatus(this.model, (RetrieveAccountDetailsContract.Status) obj);
                return;
            case 9:
                ConnectionSettingsViewModel.onRetrieveAccountDetailsError(this.model, (Throwable) obj);
                return;
            case 10:
                ConnectionSettingsViewModel.onSaveProtocolSettingsStatus(this.model, (SaveProtocolSettingsContract.Status) obj);
                return;
            default:
                ConnectionSettingsViewModel.onSaveProtocolSettingsError(this.model, (Throwable) obj);
                return;
        }
    }
}
