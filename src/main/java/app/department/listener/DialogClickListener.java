/*
 * Routes a dialog button click to the static handler of one of two dialog classes. The index fixed
 * at construction picks which dialog type the stored fragment is cast to, and the clicked
 * interface and button id are passed through unchanged.
 */
package app.department.listener;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.vallazo.presentation.feature.menu.dialog.NoPhoneSupportAvailableDialog;
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.ClearDiagnosticsDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog's click handler onClick() forwards to.
    public final int index;
    /**
     * Held as the general DialogFragment type and cast only in onClick, so it must be the dialog
     * class that matches the index, or the click throws ClassCastException.
     */
    public final DialogFragment dialog;

    public DialogClickListener(DialogFragment dialogFragment, int i) {
        this.index = i;
        this.dialog = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any index other than 0 is treated as the clear-diagnostics case.
        switch (this.index) {
            case 0:
                NoPhoneSupportAvailableDialog.onDialogButtonClick((NoPhoneSupportAvailableDialog) dialog, dialogInterface, i);
                return;
            default:
                ClearDiagnosticsDialog.onDialogButtonClick((ClearDiagnosticsDialog) dialog, dialogInterface, i);
                return;
        }
    }
}
