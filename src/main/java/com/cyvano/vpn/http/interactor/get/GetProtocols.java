/*
 * Reads protocol and port data from the SQLite store as RxJava Observables. Each public method
 * calls getDatabase.execute() and flatMaps the emitted database handle into a ProtocolDao query.
 * Three of them hand this instance to a function object from the evnoria package; the
 * five-argument getSpecifiedProtocol calls the DAO in a lambda. The static query methods take the
 * instance and handle as plain arguments and forward to private fetch methods, and each fetch
 * method makes exactly one DAO call with that handle.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;
import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;

import evnoria.ProtocolQueryFunction;
import evnoria.ProtocolServerQueryFunction;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetProtocols {
  private final GetDatabase getDatabase;
  private final ProtocolDao protocolDao;

  @Inject
  public GetProtocols(GetDatabase getDatabase, ProtocolDao protocolDao) {
    this.getDatabase = getDatabase;
    this.protocolDao = protocolDao;
  }

  // The last argument selects which query the function runs.
  public Observable<List<Integer>> getAvailablePorts(String protocol, String vpnProtocol,
      boolean isTcp) {
    return getDatabase.execute().flatMap(new ProtocolQueryFunction(this,
        protocol, vpnProtocol, isTcp, 1));
  }

  public Observable<List<Integer>> getAvailablePortsValidCipher(String protocol,
      String vpnProtocol, boolean isTcp) {
    // Takes the same inputs as getAvailablePorts and differs only in the selector given to the
    // function; the DAO exposes the valid-cipher lookup as its own query.
    return getDatabase.execute().flatMap(new ProtocolQueryFunction(this,
        protocol, vpnProtocol, isTcp, 0));
  }

  public Observable<Protocol> getSpecifiedProtocol(Server server, String protocol) {
    return getDatabase.execute().flatMap(
        new ProtocolServerQueryFunction(this, server, protocol)
    );
  }

  /**
   * Unlike the two-argument overload, this one calls the DAO in a lambda and passes the random
   * flag, port and transport through unchanged.
   */
  public Observable<Protocol> getSpecifiedProtocol(Server server, boolean random,
      int port, String transport, String protocol) {
    return this.getDatabase.execute().flatMap((sqliteDatabase) ->
        this.protocolDao.getSpecifiedProtocol(sqliteDatabase, server, random, port, transport, protocol));
  }

  /**
   * The static bridges receive the instance explicitly and return raw Observables. This lets code
   * outside the class run a private fetch method against a given database handle.
   */
  public static Observable queryAvailablePorts(GetProtocols instance, String protocol,
      String vpnProtocol,
      boolean isTcp, ISQLiteDatabase sqLiteDatabase) {
    return instance.fetchAvailablePorts(protocol, vpnProtocol, isTcp, sqLiteDatabase);
  }

  public static Observable querySpecifiedProtocol(GetProtocols instance, Server server,
      String protocol,
      ISQLiteDatabase sqLiteDatabase) {
    return instance.fetchSpecifiedProtocol(server, protocol, sqLiteDatabase);
  }

  public static Observable queryAvailablePortsValidCipher(GetProtocols instance, String protocol,
      String vpnProtocol, boolean isTcp, ISQLiteDatabase sqLiteDatabase) {
    return instance.fetchAvailablePortsValidCipher(protocol, vpnProtocol, isTcp, sqLiteDatabase);
  }

  /**
   * Adds no logic of its own; the result is whatever the DAO emits for this handle and these
   * arguments.
   */
  private Observable fetchAvailablePorts(String protocol, String vpnProtocol,
      boolean isTcp, ISQLiteDatabase sqLiteDatabase) {
    return this.protocolDao.getAvailablePorts(sqLiteDatabase, protocol, vpnProtocol, isTcp);
  }

  private Observable fetchAvailablePortsValidCipher(String protocol, String vpnProtocol,
      boolean isTcp, ISQLiteDatabase sqLiteDatabase) {
    return this.protocolDao.getAvailablePortsValidCipher(sqLiteDatabase, protocol, vpnProtocol, isTcp);
  }

  private Observable fetchSpecifiedProtocol(Server server, String protocol,
      ISQLiteDatabase sqLiteDatabase) {
    return this.protocolDao.getSpecifiedProtocol(sqLiteDatabase, server, protocol);
  }
}
