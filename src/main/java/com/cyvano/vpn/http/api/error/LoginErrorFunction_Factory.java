/*
 * Supplies LoginErrorFunction instances to Dagger. The factory itself is one shared object,
 * created lazily in InstanceHolder, but each get() still constructs a new LoginErrorFunction.
 */
package com.cyvano.vpn.http.api.error;

import dagger.internal.Factory;

public final class LoginErrorFunction_Factory implements Factory<LoginErrorFunction> {
  @Override
  public LoginErrorFunction get() {
    return newInstance();
  }

  public static LoginErrorFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginErrorFunction newInstance() {
    return new LoginErrorFunction();
  }

  public static final class InstanceHolder {
    private static final LoginErrorFunction_Factory INSTANCE = new LoginErrorFunction_Factory();

    private InstanceHolder() {
    }
  }
}
