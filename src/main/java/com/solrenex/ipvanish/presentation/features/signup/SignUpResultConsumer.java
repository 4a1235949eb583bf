package com.solrenex.ipvanish.presentation.features.signup;

import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract;

import io.reactivex.functions.Consumer;

// Forwards a sign-up result or error to the view model handler selected by action.
public final class SignUpResultConsumer implements Consumer {
  public final int action;

  public final SignUpViewModel model;

  public SignUpResultConsumer(SignUpViewModel model, int action) {
    this.action = action;
    this.model = model;
  }

  @Override
  public final void accept(final Object it) {
    // Action 0 expects a Status item, and any other action expects a Throwable. A mismatched item
    // fails the cast with ClassCastException.
    switch (this.action) {
      case 0: this.model.onSignUpStatus((CreateAccountContract.Status) it); break;
      default: this.model.onSignUpError((Throwable) it); break;
    }
  }
}
