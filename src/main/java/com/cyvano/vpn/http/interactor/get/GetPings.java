/*
 * Reads the stored ping for a named entry. The database handle from GetDatabase is handed to
 * PingDao, and when that lookup completes without emitting anything, the stream still yields
 * exactly one ping carrying the requested name.
 */
package com.cyvano.vpn.http.interactor.get;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;
import com.cyvano.vpn.models.Ping;

import javax.inject.Inject;

import rx.Observable;

public class GetPings {
    private final GetDatabase getDatabase;
    private final PingDao pingDao;

    @Inject
    public GetPings(GetDatabase getDatabase, PingDao pingDao) {
        this.getDatabase = getDatabase;
        this.pingDao = pingDao;
    }

    /**
     * The fallback Ping is built on every call, before subscription, whether or not the lookup
     * later finds a stored row.
     */
    public Observable<Ping> getPingByName(@NonNull String name) {
        // Falls back to a zero ping when nothing is stored for the name
        return getDatabase.execute()
                .flatMap(database -> pingDao.getPingByName(database, name))
                .defaultIfEmpty(Ping.builder().name(name).ping(0).build());
    }
}
