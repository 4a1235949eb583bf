/*
 * Captures a PopJoinDao, a FilterPair array, a String and an ISQLiteDatabase, and hands them to
 * one static PopJoinDao method picked by $id only when call() runs. The captured array and strings
 * are therefore read at that later time.
 */
package com.cyvano.vpn.db.sqlite.dao;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;

import rx.functions.Func0;

// Deferred PopJoinDao query; $id selects which one runs.
public final class PopJoinFilterThunk implements Func0 {
  public final int $id;

  public final PopJoinDao dao;

  public final FilterPair[] p1;

  public final String p2;

  public final ISQLiteDatabase p3;

  public PopJoinFilterThunk(PopJoinDao dao, FilterPair[] pairs, ISQLiteDatabase database, String value,
      int id) {
    this.$id = id;
    this.dao = dao;
    this.p1 = pairs;
    this.p3 = database;
    this.p2 = value;
  }

  /**
   * Sets the same four fields as the other constructor; only the position of the database and
   * string arguments differs.
   */
  public PopJoinFilterThunk(PopJoinDao dao, FilterPair[] pairs, String value, ISQLiteDatabase database,
      int id) {
    this.$id = id;
    this.dao = dao;
    this.p1 = pairs;
    this.p2 = value;
    this.p3 = database;
  }

  @Override
  public final Object call() {
    switch ($id) {
      case 0: return PopJoinDao.g(dao, p1, p3, p2);
      case 1: return PopJoinDao.i(dao, p1, p3, p2);
      case 2: return PopJoinDao.c(dao, p1, p2, p3);
      case 3: return PopJoinDao.o(dao, p1, p2, p3);
      case 4: return PopJoinDao.l(dao, p1, p2, p3);
      // Any $id outside 0 to 4 lands here rather than failing.
      default: return PopJoinDao.a(dao, p1, p3, p2);
    }
  }
}
