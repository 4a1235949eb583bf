/*
 * Routes a view click to one of two DomainCreationDialogFragment handlers, chosen by an option
 * fixed when the listener is built.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog;

import android.view.View;

// Forwards a click to the fragment handler selected by option.
public final class DomainCreationClickListener implements View.OnClickListener {
  public final int option;

  public final DomainCreationDialogFragment fragment;

  public DomainCreationClickListener(DomainCreationDialogFragment fragment, int option) {
    this.option = option;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.option) {
      case 0: this.fragment.onAddDomainClick(view); break;
      // Any option other than 0, not just 1, ends up here, so an unexpected value calls
      // onCancelClick rather than failing.
      default: this.fragment.onCancelClick(view); break;
    }
  }
}
