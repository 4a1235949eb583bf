/*
 * Looks up one capacity record by protocol number and server name. It waits for the database
 * handle that GetDatabase emits, then passes that handle and both keys to CapacityDao, so no query
 * starts before a database is available.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;
import com.cyvano.vpn.db.sqlite.models.Capacity;

import javax.inject.Inject;

import rx.Observable;

public class GetCapacity {
    private final CapacityDao capacityDao;
    private final GetDatabase getDatabase;

    @Inject
    public GetCapacity(
        final GetDatabase getDatabase,
        final CapacityDao capacityDao
    ) {
        this.capacityDao = capacityDao;
        this.getDatabase = getDatabase;
    }

    public Observable<Capacity> getCapacityByProtocolAndServer(final int protocol, final String server) {
        return getDatabase.execute()
            .flatMap(database -> capacityDao.getCapacityByProtocolAndServer(database, protocol, server));
    }
}
