/*
 * Holds a PopJoinDao, one argument typed as Object and a database, and passes them to a static
 * PopJoinDao method chosen by $id when call() runs.
 */
package com.cyvano.vpn.db.sqlite.dao;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;

import rx.functions.Func0;

// Deferred PopJoinDao query; $id selects which one runs.
public final class PopJoinQueryThunk implements Func0 {
  public final int $id;

  public final PopJoinDao dao;

  public final Object p1;

  public final ISQLiteDatabase p2;

  public PopJoinQueryThunk(PopJoinDao dao, Object argument, ISQLiteDatabase database, int id) {
    this.$id = id;
    this.dao = dao;
    this.p1 = argument;
    this.p2 = database;
  }

  @Override
  public final Object call() {
    switch ($id) {
      // The cast happens only now: ids 0 and 1 need a FilterPair array, any other id a String, or
      // call() throws ClassCastException.
      case 0: return PopJoinDao.q(dao, (FilterPair[])p1, p2);
      case 1: return PopJoinDao.j(dao, (FilterPair[])p1, p2);
      default: return PopJoinDao.m(dao, (String)p1, p2);
    }
  }
}
