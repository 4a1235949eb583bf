/*
 * Provides FavoriteDao instances to Dagger. The factory itself is a lazily created singleton in
 * InstanceHolder, but each get() or newInstance() call makes a new DAO.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class FavoriteDao_Factory implements Factory<FavoriteDao> {
  @Override
  public FavoriteDao get() {
    return newInstance();
  }

  public static FavoriteDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteDao newInstance() {
    return new FavoriteDao();
  }

  public static final class InstanceHolder {
    private static final FavoriteDao_Factory INSTANCE = new FavoriteDao_Factory();

    private InstanceHolder() {
    }
  }
}
