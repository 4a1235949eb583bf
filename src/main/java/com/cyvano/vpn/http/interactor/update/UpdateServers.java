/*
 * Writes server data to SQLite by two separate paths. execute copies a list of JSON servers and
 * returns the Observable that StoreServers produces for the copy. updateStoreServer saves one
 * Server through ServerDao for each database handle GetDatabase emits. getDatabase and serverDao
 * are used only by the single-server path.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.interactor.store.StoreServers;
import com.cyvano.vpn.models.Server;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UpdateServers {
    private final GetDatabase getDatabase;
    private final StoreServers storeServers;
    private final ServerDao serverDao;

    @Inject
    public UpdateServers(GetDatabase getDatabase, StoreServers storeServers, ServerDao serverDao) {
        this.getDatabase = getDatabase;
        this.storeServers = storeServers;
        this.serverDao = serverDao;
    }

    public Observable<List<Server>> execute(List<JsonServer> jsonServers) {
        return Observable.just(jsonServers)
                // copy into a mutable list
                .map(UpdateServers::copyToLinkedList)
                // update database
                .flatMap(this.storeServers::store);
    }

    public static List copyToLinkedList(List toCopy) {
        // copy items
        LinkedList linkedList = new LinkedList();
        // The copy is shallow and keeps the original order. A null input throws a
        // NullPointerException here, which reaches execute's subscribers as onError.
        linkedList.addAll(toCopy);

        return linkedList;
    }

    public Observable<Server> updateStoreServer(final Server server) {
        // map is used rather than flatMap because the DAO returns a Server directly. One update
        // runs for each database emitted.
        return this.getDatabase.execute()
                .map(iSQLiteDatabase -> updateServerOnDatabase(server, iSQLiteDatabase));
    }

    private Server updateServerOnDatabase(Server server, ISQLiteDatabase iSQLiteDatabase) {
        return this.serverDao.update(iSQLiteDatabase, server);
    }
}
