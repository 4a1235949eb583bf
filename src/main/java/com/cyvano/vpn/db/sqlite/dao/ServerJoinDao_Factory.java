/*
 * Builds ServerJoinDao instances for Dagger. get() pulls a ServerDao from the provider on every
 * call and passes it to newInstance, so each get() returns a new ServerJoinDao; create() wraps a
 * provider in a factory.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerJoinDao_Factory implements Factory<ServerJoinDao> {
  private final Provider<ServerDao> serverDaoProvider;

  public ServerJoinDao_Factory(Provider<ServerDao> serverDaoProvider) {
    this.serverDaoProvider = serverDaoProvider;
  }

  @Override
  public ServerJoinDao get() {
    return newInstance(serverDaoProvider.get());
  }

  public static ServerJoinDao_Factory create(Provider<ServerDao> serverDaoProvider) {
    return new ServerJoinDao_Factory(serverDaoProvider);
  }

  public static ServerJoinDao newInstance(ServerDao serverDao) {
    return new ServerJoinDao(serverDao);
  }
}
