/*
 * Gives Dagger ServerErrorFunction instances. create() returns the single lazily initialised
 * factory in InstanceHolder, and each get() or newInstance call constructs a new
 * ServerErrorFunction.
 */
package com.cyvano.vpn.http.api.error;

import dagger.internal.Factory;

public final class ServerErrorFunction_Factory implements Factory<ServerErrorFunction> {
  @Override
  public ServerErrorFunction get() {
    return newInstance();
  }

  public static ServerErrorFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerErrorFunction newInstance() {
    return new ServerErrorFunction();
  }

  public static final class InstanceHolder {
    private static final ServerErrorFunction_Factory INSTANCE = new ServerErrorFunction_Factory();

    private InstanceHolder() {
    }
  }
}
