/*
 * Stores a list of Protocol records through ProtocolDao and passes the same list downstream once
 * the write finishes. store obtains a database from GetDatabase and flat-maps into execute.
 * execute uses doOnNext, so the emitted value is the untouched input list. storeProtocolItems
 * turns the list into the array that storeItems accepts.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;
import com.cyvano.vpn.models.Protocol;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoreProtocols {

    private final GetDatabase getDatabase;
    private final ProtocolDao protocolDao;

    @Inject
    public StoreProtocols(
            ProtocolDao protocolDao,
            GetDatabase getDatabase) {
        this.getDatabase = getDatabase;
        this.protocolDao = protocolDao;
    }

    public Observable<List<Protocol>> store(List<Protocol> protocols) {
        return getDatabase
                .execute()
                .flatMap(database -> execute(database, protocols));
    }

    public Observable<List<Protocol>> execute(ISQLiteDatabase database, List<Protocol> protocols) {
        return Observable
                .just(protocols)
                .doOnNext(protocols1 -> storeProtocolItems(database, protocols1));
    }

    private void storeProtocolItems(ISQLiteDatabase database, List<Protocol> protocols) {
        // An empty list becomes a zero-length array. A null list throws NullPointerException here,
        // and doOnNext reports it as onError.
        protocolDao.storeItems(database, protocols.toArray(new Protocol[protocols.size()]));
    }
}
