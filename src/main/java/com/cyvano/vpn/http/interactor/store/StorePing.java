/*
 * Saves one Ping through PingDao and emits that same Ping after the write. store waits for
 * GetDatabase to emit a database and then flat-maps into the private execute. execute wraps the
 * Ping in a one-element array for storeItems.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;
import com.cyvano.vpn.models.Ping;

import javax.inject.Inject;

import rx.Observable;

public class StorePing {
    private final PingDao pingDao;
    private final GetDatabase getDatabase;

    @Inject
    public StorePing(GetDatabase getDatabase, PingDao pingDao) {
        this.pingDao = pingDao;
        this.getDatabase = getDatabase;
    }

    public Observable<Ping> store(Ping ping) {
        return getDatabase
                .execute()
                .flatMap(database -> execute(database, ping));
    }

    private Observable<Ping> execute(ISQLiteDatabase database, Ping ping) {
        return Observable
                .just(ping)
                .doOnNext(ping1 -> pingDao.storeItems(database, new Ping[]{ping1}));
    }
}
