/*
 * Bundles a PopJoinDao, a FilterPair array, two Strings and a database, and on call() passes all
 * five in that same order to a static PopJoinDao method picked by $id.
 */
package com.cyvano.vpn.db.sqlite.dao;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;

import rx.functions.Func0;

// Deferred PopJoinDao query; $id selects which one runs.
public final class PopJoinTwoStringThunk implements Func0 {
  public final int $id;

  public final PopJoinDao dao;

  public final FilterPair[] p1;

  public final String p2;

  public final String p3;

  public final ISQLiteDatabase p4;

  public PopJoinTwoStringThunk(PopJoinDao dao, FilterPair[] pairs, String first, String second,
      ISQLiteDatabase database, int id) {
    this.$id = id;
    this.dao = dao;
    this.p1 = pairs;
    this.p2 = first;
    this.p3 = second;
    this.p4 = database;
  }

  @Override
  public final Object call() {
    switch ($id) {
      case 0: return PopJoinDao.h(dao, p1, p2, p3, p4);
      case 1: return PopJoinDao.d(dao, p1, p2, p3, p4);
      case 2: return PopJoinDao.e(dao, p1, p2, p3, p4);
      // Any $id other than 0, 1 or 2 reaches this branch.
      default: return PopJoinDao.b(dao, p1, p2, p3, p4);
    }
  }
}
