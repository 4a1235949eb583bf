/*
 * Supplies CapacityDao objects for Dagger. create() always returns the one shared factory held in
 * InstanceHolder, while get() and newInstance() build a new DAO on each call.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class CapacityDao_Factory implements Factory<CapacityDao> {
  @Override
  public CapacityDao get() {
    return newInstance();
  }

  public static CapacityDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CapacityDao newInstance() {
    return new CapacityDao();
  }

  public static final class InstanceHolder {
    private static final CapacityDao_Factory INSTANCE = new CapacityDao_Factory();

    private InstanceHolder() {
    }
  }
}
