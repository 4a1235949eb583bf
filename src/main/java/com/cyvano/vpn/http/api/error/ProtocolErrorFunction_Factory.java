/*
 * Provides ProtocolErrorFunction objects to Dagger. The factory needs no dependencies, so one
 * shared copy lives lazily in InstanceHolder, yet every get() call still creates a separate
 * ProtocolErrorFunction.
 */
package com.cyvano.vpn.http.api.error;

import dagger.internal.Factory;

public final class ProtocolErrorFunction_Factory implements Factory<ProtocolErrorFunction> {
  @Override
  public ProtocolErrorFunction get() {
    return newInstance();
  }

  public static ProtocolErrorFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProtocolErrorFunction newInstance() {
    return new ProtocolErrorFunction();
  }

  public static final class InstanceHolder {
    private static final ProtocolErrorFunction_Factory INSTANCE = new ProtocolErrorFunction_Factory();

    private InstanceHolder() {
    }
  }
}
