/*
 * Supplies PopDao for dependency injection. create returns one shared factory, built lazily in a
 * holder class, and each get builds a new PopDao.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class PopDao_Factory implements Factory<PopDao> {
  @Override
  public PopDao get() {
    return newInstance();
  }

  public static PopDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopDao newInstance() {
    return new PopDao();
  }

  public static final class InstanceHolder {
    private static final PopDao_Factory INSTANCE = new PopDao_Factory();

    private InstanceHolder() {}
  }
}
