/*
 * Reads server rows, mostly as ServerJoin records, from the SQLite store as RxJava Observables.
 * Every public method gets a database handle from getDatabase.execute() and flatMaps it into a
 * query. Some methods call a DAO directly through a lambda or method reference. Others hand this
 * instance, their arguments and a numeric selector to a function object from the evnoria package.
 * The public static query methods take the instance and handle explicitly and forward to a private
 * fetch method, which makes one DAO call; every lookup goes through ServerJoinDao except the
 * count, which goes through ServerDao.
 */
package com.cyvano.vpn.http.interactor.get;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import evnoria.PopOrServerQueryFunction;
import evnoria.ProtocolServerQueryFunction;
import evnoria.ServerFilteredQueryFunction;
import evnoria.ServerKeyValueQueryFunction;
import evnoria.ServerQueryFunction;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class GetServers {

  private final GetDatabase getDatabase;
  private final ServerJoinDao serverJoinDao;
  /**
   * Used only by fetchCountServers.
   */
  private final ServerDao serverDao;

  @Inject
  public GetServers(GetDatabase getDatabase, ServerJoinDao serverJoinDao, ServerDao serverDao) {
    this.getDatabase = getDatabase;
    this.serverJoinDao = serverJoinDao;
    this.serverDao = serverDao;
  }

  // The trailing number passed to each query function selects which query it runs.
  public Observable<Integer> countServers() {
    // The count goes through fetchCountServers, so it takes the same per-handle path as the static
    // queryCountServers bridge.
    return getDatabase.execute().flatMap(database -> fetchCountServers(database));
  }

  public Observable<ServerJoin> getAll() {
    // A call with no arguments binds to this overload rather than the varargs getAll below,
    // because Java prefers a fixed-arity match; so getAll() never reaches the filtered path.
    return getDatabase.execute().flatMap(serverJoinDao::getAll);
  }

  public Observable<ServerJoin> getPopServers(String countryCode) {
    return getDatabase.execute().flatMap(new ServerQueryFunction(this,
        countryCode, 0));
  }

  public Observable<ServerJoin> getServersWithCountryCode(String countryCode) {
    return getDatabase.execute().flatMap(new ServerQueryFunction(this,
        countryCode, 1));
  }

  public Observable<ServerJoin> getServersWithCountryCodeAndCity(String countryCode, String city) {
    return getDatabase.execute().flatMap(new ProtocolServerQueryFunction(this, countryCode, city));
  }

  public Observable<ServerJoin> getServersWithCountryCodeAndCityByVpnProtocol(String countryCode,
      String city,
      String vpnProtocol) {

    String protocol = vpnProtocol.toLowerCase(Locale.ROOT);
    return getDatabase.execute().flatMap(new ServerKeyValueQueryFunction(this,
        countryCode, city, protocol, 0));
  }

  public Observable<ServerJoin> getServersWithName(@NonNull String name) {
    // limit(1) keeps only the first emitted row and then unsubscribes, so several servers sharing
    // a name still give one result, and no match completes empty.
    return getDatabase.execute().flatMap(new ServerQueryFunction(this, name,
        2)).limit(1);
  }

  public Observable<ServerJoin> searchServersWithCountryCodeAndCity(String countryCode,
      String city, String search) {
    return getDatabase.execute().flatMap(new ServerKeyValueQueryFunction(this, countryCode, city,
        search, 1));
  }

  public Observable<ServerJoin> getAll(FilterPair... filter) {
    // The filter array goes unchanged to ServerJoinDao.getAll, so an empty or null array reaches
    // the DAO as it is.
    return getDatabase.execute().flatMap(database -> fetchAll(filter, database));
  }

  public Observable<ServerJoin> getPopServers(String countryCode, FilterPair... filter) {
    // Selector values belong to each function class: ServerQueryFunction gets 0 for the unfiltered
    // pop servers, while ServerFilteredQueryFunction gets 1 here and 0 for the country-code
    // variant below.
    return getDatabase.execute().flatMap(new ServerFilteredQueryFunction(this,
        countryCode, filter, 1));
  }

  public Observable<ServerJoin> getServersWithCountryCode(String countryCode,
      FilterPair... filter) {
    return getDatabase.execute().flatMap(new ServerFilteredQueryFunction(this,
        countryCode, filter, 0));
  }

  public Observable<ServerJoin> getServersWithCountryCodeAndCity(String countryCode, String city,
      FilterPair... filter) {
    // The unfiltered city lookup uses ProtocolServerQueryFunction, but this filtered one uses
    // PopOrServerQueryFunction with selector 1.
    return getDatabase.execute().flatMap(new PopOrServerQueryFunction(this, countryCode, city,
        filter, 1));
  }

  public Observable<ServerJoin> searchServersWithCountryCodeAndCity(String countryCode,
      String city, String search, FilterPair... filter) {
    // The filtered search skips the function objects and calls the DAO in a lambda, passing the
    // search text and filter unchanged.
    return getDatabase.execute().flatMap((sqliteDatabase) ->
        this.serverJoinDao.searchServersWithCountryCodeAndCity(sqliteDatabase, countryCode, city, search, filter));

  }

  /**
   * The static bridges take the instance first and the handle last and return raw Observables, so
   * code outside the class can run a private fetch against a given handle.
   */
  public static Observable queryAll(GetServers instance, FilterPair[] pairs,
      ISQLiteDatabase iSQLiteDatabase) {

    return instance.fetchAll(pairs, iSQLiteDatabase);
  }

  public static Observable queryServersWithCountryCodeAndCityFiltered(GetServers instance,
      String countryCode, String city, FilterPair[] pairs, ISQLiteDatabase iSQLiteDatabase) {

    return instance.fetchServersWithCountryCodeAndCityFiltered(countryCode, city, pairs,
        iSQLiteDatabase);
  }

  public static Observable queryServersWithCountryCodeFiltered(GetServers instance,
      String countryCode, FilterPair[] filter, ISQLiteDatabase iSQLiteDatabase) {

    return instance.fetchServersWithCountryCodeFiltered(countryCode, filter, iSQLiteDatabase);
  }

  public static Observable queryServersWithCountryCodeAndCity(GetServers instance,
      String countryCode, String city, ISQLiteDatabase iSQLiteDatabase) {

    return instance.fetchServersWithCountryCodeAndCity(countryCode, city, iSQLiteDatabase);
  }

  public static Observable queryPopServers(GetServers instance, String countryCode,
      ISQLiteDatabase iSQLiteDatabase) {
    return instance.fetchPopServers(countryCode, iSQLiteDatabase);
  }

  public static Observable querySearchServersWithCountryCodeAndCity(GetServers instance,
      String countryCode,
      String city, String search, ISQLiteDatabase iSQLiteDatabase) {
    return instance.fetchSearchServersWithCountryCodeAndCity(countryCode, city, search,
        iSQLiteDatabase);
  }

  public static Observable queryServersWithCountryCodeAndCityByVpnProtocol(GetServers instance,
      String countryCode, String city, String vpnProtocol, ISQLiteDatabase iSQLiteDatabase) {
    return instance.fetchServersWithCountryCodeAndCityByVpnProtocol(countryCode, city, vpnProtocol,
        iSQLiteDatabase);
  }

  /**
   * The id argument is forwarded as the country code.
   */
  public static Observable queryServersWithCountryCode(GetServers instance, String id,
      ISQLiteDatabase iSQLiteDatabase) {
    return instance.fetchServersWithCountryCode(id, iSQLiteDatabase);
  }

  /**
   * Here id is forwarded as the server name; no limit(1) is applied on this path, unlike in
   * getServersWithName.
   */
  public static Observable queryServersWithName(GetServers instance, String id,
      ISQLiteDatabase iSQLiteDatabase) {
    return instance.fetchServersWithName(id, iSQLiteDatabase);
  }

  public static Observable queryPopServersFiltered(GetServers instance, String countryCode,
      FilterPair[] pairs, ISQLiteDatabase iSQLiteDatabase) {
    return instance.fetchPopServersFiltered(countryCode, pairs, iSQLiteDatabase);
  }

  public static Observable queryCountServers(GetServers instance, ISQLiteDatabase iSQLiteDatabase) {
    return instance.fetchCountServers(iSQLiteDatabase);
  }

  private Observable fetchCountServers(ISQLiteDatabase sqliteDatabase) {
    // countServers returns a plain value, so it runs as soon as the flatMap callback runs for a
    // handle, and Observable.just wraps that single result; every other fetch returns the DAO's
    // own Observable.
    return Observable.just(serverDao.countServers(sqliteDatabase));
  }

  private Observable fetchAll(FilterPair[] filter, ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getAll(sqliteDatabase, filter);
  }

  private Observable fetchPopServers(String countryCode, ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getPopServers(sqliteDatabase, countryCode);
  }

  private Observable fetchPopServersFiltered(String countryCode, FilterPair[] filter,
      ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getPopServers(sqliteDatabase, countryCode, filter);
  }

  private Observable fetchServersWithCountryCode(String countryCode,
      ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getServersWithCountryCode(sqliteDatabase, countryCode);
  }

  private Observable fetchServersWithCountryCodeFiltered(String countryCode, FilterPair[] filter,
      ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getServersWithCountryCode(sqliteDatabase, countryCode, filter);
  }

  private Observable fetchServersWithCountryCodeAndCity(String countryCode, String city,
      ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getServersWithCountryCodeAndCity(sqliteDatabase, countryCode, city);
  }

  private Observable fetchServersWithCountryCodeAndCityFiltered(String countryCode, String city,
      FilterPair[] filter, ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getServersWithCountryCodeAndCity(sqliteDatabase, countryCode, city,
        filter);
  }

  private Observable fetchServersWithCountryCodeAndCityByVpnProtocol(String countryCode,
      String city,
      String vpnProtocol, ISQLiteDatabase sqliteDatabase) {
    // The public method lowercases vpnProtocol before it gets here, but the static bridge passes
    // on whatever its caller gives.
    return this.serverJoinDao.getServersWithCountryCodeAndCityByVpnProtocol(sqliteDatabase,
        countryCode, city,
        vpnProtocol);
  }

  private Observable fetchServersWithName(String name, ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.getServersWithName(sqliteDatabase, name);
  }

  private Observable fetchSearchServersWithCountryCodeAndCity(String countryCode, String city,
      String search, ISQLiteDatabase sqliteDatabase) {
    return this.serverJoinDao.searchServersWithCountryCodeAndCity(sqliteDatabase, countryCode, city,
        search);
  }

}
