/*
 * Stores a PopJoinDao, a String, a second value and a database, and defers a static PopJoinDao
 * call until call(). $id is fixed by which constructor was used, never passed in.
 */
package com.cyvano.vpn.db.sqlite.dao;

import com.cyvano.db.sqlite.ISQLiteDatabase;

import rx.functions.Func0;

// Deferred PopJoinDao query; $id selects which one runs.
public final class PopJoinStringThunk implements Func0 {
  public final int $id;

  public final PopJoinDao dao;

  public final String p1;

  /**
   * Holds a String when $id is 0 and a String array when $id is 1, so the casts in call() match
   * what was stored.
   */
  public final Object p2;

  public final ISQLiteDatabase p3;

  public PopJoinStringThunk(PopJoinDao dao, String first, String second, ISQLiteDatabase database) {
    this.$id = 0;
    this.dao = dao;
    this.p1 = first;
    this.p2 = second;
    this.p3 = database;
  }

  public PopJoinStringThunk(PopJoinDao dao, String first, ISQLiteDatabase database, String[] args) {
    this.$id = 1;
    this.dao = dao;
    this.p1 = first;
    this.p3 = database;
    this.p2 = args;
  }

  @Override
  public final Object call() {
    switch ($id) {
      case 0: return PopJoinDao.n(dao, p1, (String)p2, p3);
      default: return PopJoinDao.f(dao, p1, p3, (String[])p2);
    }
  }
}
