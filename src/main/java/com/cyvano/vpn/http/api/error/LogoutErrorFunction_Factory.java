/*
 * Hands LogoutErrorFunction instances to Dagger. create() always returns the single factory held
 * in InstanceHolder, while get() and newInstance build a fresh LogoutErrorFunction on every call.
 */
package com.cyvano.vpn.http.api.error;

import dagger.internal.Factory;

public final class LogoutErrorFunction_Factory implements Factory<LogoutErrorFunction> {
  @Override
  public LogoutErrorFunction get() {
    return newInstance();
  }

  public static LogoutErrorFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutErrorFunction newInstance() {
    return new LogoutErrorFunction();
  }

  public static final class InstanceHolder {
    private static final LogoutErrorFunction_Factory INSTANCE = new LogoutErrorFunction_Factory();

    private InstanceHolder() {
    }
  }
}
