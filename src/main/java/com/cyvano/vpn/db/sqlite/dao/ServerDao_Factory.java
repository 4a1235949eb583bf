/*
 * Supplies ServerDao for dependency injection. create returns a single shared factory from a
 * lazily initialized holder, and every get builds a new ServerDao.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class ServerDao_Factory implements Factory<ServerDao> {
  @Override
  public ServerDao get() {
    return newInstance();
  }

  public static ServerDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerDao newInstance() {
    return new ServerDao();
  }

  public static final class InstanceHolder {
    private static final ServerDao_Factory INSTANCE = new ServerDao_Factory();

    private InstanceHolder() {}
  }
}
