/*
 * Shares three stateless dialog click handlers as constants, one per dialog type, so no per-dialog
 * instance or captured state is needed. The variant picks the static target. Variant 0 calls
 * ConfirmationListPreference.dismissDialog, 1 calls SelectDepartmentDialog.onCancelClicked, and
 * any other value calls ClearDiagnosticsDialog.onNegativeButtonClick; each receives the dialog and
 * button index unchanged.
 */
package app.ui;

import android.content.DialogInterface;

import com.solrenex.ipvanish.presentation.features.main.settings.custom.ConfirmationListPreference;
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog;
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.ClearDiagnosticsDialog;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public static final DialogButtonClickListener confirmListPreferenceListener = new DialogButtonClickListener(0);
    public static final DialogButtonClickListener selectDepartmentListener = new DialogButtonClickListener(1);
    public static final DialogButtonClickListener clearDiagnosticsListener = new DialogButtonClickListener(2);
    // Selects which dialog callback this instance forwards to
    public final int variant;

    /**
     * The constructor is public, so other numbers can be passed; any value other than 0 or 1
     * behaves like clearDiagnosticsListener.
     */
    public DialogButtonClickListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ConfirmationListPreference.dismissDialog(dialogInterface, i);
                return;
            case 1:
                SelectDepartmentDialog.onCancelClicked(dialogInterface, i);
                return;
            default:
                ClearDiagnosticsDialog.onNegativeButtonClick(dialogInterface, i);
                return;
        }
    }
}
