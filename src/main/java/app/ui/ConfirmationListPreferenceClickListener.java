/*
 * Routes dialog button clicks to one of two ConfirmationListPreference callbacks, passing the
 * preference given at construction along with the dialog and the clicked index unchanged. Variant
 * 0 calls setClickListener$lambda$0, and any other value calls setUpdateButtonListener$lambda$1.
 */
package app.ui;

import android.content.DialogInterface;

import com.solrenex.ipvanish.presentation.features.main.settings.custom.ConfirmationListPreference;

public final class ConfirmationListPreferenceClickListener implements DialogInterface.OnClickListener {
    // Selects which preference callback this instance forwards to
    public final int variant;
    public final ConfirmationListPreference preference;

    public ConfirmationListPreferenceClickListener(ConfirmationListPreference confirmationListPreference, int i) {
        this.variant = i;
        this.preference = confirmationListPreference;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ConfirmationListPreference.setClickListener$lambda$0(this.preference, dialogInterface, i);
                return;
            default:
                ConfirmationListPreference.setUpdateButtonListener$lambda$1(this.preference, dialogInterface, i);
                return;
        }
    }
}
