/*
 * Writes a list of Capacity rows to SQLite through CapacityDao inside an RxJava 1 Observable and
 * then emits the same list. store gets a database from GetDatabase and flat-maps into execute.
 * Callers that already hold a database can call execute directly. Nothing is written until the
 * returned Observable is subscribed.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;
import com.cyvano.vpn.db.sqlite.models.Capacity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoreCapacity {

    private final GetDatabase getDatabase;
    private final CapacityDao capacityDao;

    @Inject
    public StoreCapacity(
            GetDatabase getDatabase,
            CapacityDao capacityDao
    ) {
        this.getDatabase = getDatabase;
        this.capacityDao = capacityDao;
    }

    public Observable<List<Capacity>> execute(ISQLiteDatabase database, List<Capacity> capacities) {
        return Observable
                .just(capacities)
                .map(capacities1 -> {
                    // The lambda reads the captured list, which is the same reference that just
                    // emitted, so every subscription stores all items again.
                    capacityDao.storeItems(database, capacities.toArray(new Capacity[capacities.size()]));
                    return capacities1;
                });
    }

    public Observable<List<Capacity>> store(List<Capacity> capacities) {
        return getDatabase
                .execute()
                .flatMap(database -> execute(database, capacities));
    }
}
