/*
 * Writes a list of Server entries through ServerDao and emits the same list after the write. store
 * gets a database from GetDatabase and flat-maps into execute. Callers that already hold a
 * database can reuse execute, and it writes only when subscribed.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.models.Server;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoreServers {
    private final ServerDao serverDao;
    private final GetDatabase getDatabase;

    @Inject
    public StoreServers(ServerDao serverDao,
                        GetDatabase getDatabase) {
        this.serverDao = serverDao;
        this.getDatabase = getDatabase;
    }

    public Observable<List<Server>> store(List<Server> items) {
        return getDatabase
                .execute()
                .flatMap(database -> execute(database, items));
    }

    public Observable<List<Server>> execute(ISQLiteDatabase database, List<Server> servers) {
        return Observable
                .just(servers)
                .doOnNext(servers1 -> {
                        // This uses the captured servers list, which is identical to the emitted
                        // servers1, so the stored items are exactly the ones passed in.
                        serverDao.storeItems(database, servers.toArray(new Server[servers.size()]));
                });
    }
}
