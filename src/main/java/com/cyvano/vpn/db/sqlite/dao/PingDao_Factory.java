/*
 * Gives Dagger PingDao objects. create() returns the single shared factory from InstanceHolder,
 * and get() or newInstance() constructs a fresh DAO every time.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class PingDao_Factory implements Factory<PingDao> {
  @Override
  public PingDao get() {
    return newInstance();
  }

  public static PingDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PingDao newInstance() {
    return new PingDao();
  }

  public static final class InstanceHolder {
    private static final PingDao_Factory INSTANCE = new PingDao_Factory();

    private InstanceHolder() {
    }
  }
}
