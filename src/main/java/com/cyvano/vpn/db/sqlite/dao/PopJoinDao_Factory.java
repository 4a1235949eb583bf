/*
 * Builds a PopJoinDao around a PopDao for dependency injection. get asks the stored provider for a
 * PopDao on every call, and create returns a new factory each time rather than a shared one.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopJoinDao_Factory implements Factory<PopJoinDao> {
  private final Provider<PopDao> popDaoProvider;

  public PopJoinDao_Factory(Provider<PopDao> popDaoProvider) {
    this.popDaoProvider = popDaoProvider;
  }

  @Override
  public PopJoinDao get() {
    return newInstance(popDaoProvider.get());
  }

  public static PopJoinDao_Factory create(Provider<PopDao> popDaoProvider) {
    return new PopJoinDao_Factory(popDaoProvider);
  }

  public static PopJoinDao newInstance(PopDao popDao) {
    return new PopJoinDao(popDao);
  }
}
