/*
 * Supplies ProtocolDao for dependency injection. create returns one shared factory, made lazily
 * inside a holder class, and each get or newInstance call builds a new ProtocolDao.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class ProtocolDao_Factory implements Factory<ProtocolDao> {
  @Override
  public ProtocolDao get() {
    return newInstance();
  }

  public static ProtocolDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProtocolDao newInstance() {
    return new ProtocolDao();
  }

  public static final class InstanceHolder {
    private static final ProtocolDao_Factory INSTANCE = new ProtocolDao_Factory();

    private InstanceHolder() {}
  }
}
