/*
 * Shares one editor-action listener among three screens. The index decides whether the stored
 * target is a LoginActivity, a DomainCreationDialogFragment or a SignUpActivity, and the call goes
 * to that class's static handler.
 */
package com.solrenex.ipvanish.presentation.features.login;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.DomainCreationDialogFragment;
import com.solrenex.ipvanish.presentation.features.signup.SignUpActivity;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final int index;
    public final java.lang.Object target;

    public LoginEditorActionListener(java.lang.Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The handler's return value tells the TextView whether the action was consumed. If the
        // index and the target's type disagree, the cast throws ClassCastException.
        switch (this.index) {
            case 0:
                return LoginActivity.onPasswordEditorAction((LoginActivity) this.target, textView, i, keyEvent);
            case 1:
                return DomainCreationDialogFragment.handleEditorAction((DomainCreationDialogFragment) this.target, textView, i, keyEvent);
            default:
                return SignUpActivity.onEditorAction((SignUpActivity) this.target, textView, i, keyEvent);
        }
    }
}
