/*
 * Persists a list of Pop records through PopDao and emits the unchanged list after the write.
 * store fetches a database from GetDatabase and flat-maps into execute. execute can also be called
 * with a database already in hand, and it writes only when subscribed.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopDao;
import com.cyvano.vpn.models.Pop;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StorePops {

    private final GetDatabase getDatabase;
    private final PopDao popDao;

    @Inject
    public StorePops(
            PopDao popDao,
            GetDatabase getDatabase) {
        this.getDatabase = getDatabase;
        this.popDao = popDao;
    }

    public Observable<List<Pop>> store(List<Pop> pops) {
        return getDatabase
                .execute()
                .flatMap(database -> execute(database, pops));
    }

    public Observable<List<Pop>> execute(ISQLiteDatabase database, List<Pop> pops) {
        return Observable
                .just(pops)
                .map(pops1 -> {
                    // If the DAO throws here, map turns the exception into onError on the returned
                    // stream.
                    popDao.storeItems(database, pops.toArray(new Pop[pops.size()]));
                    return pops1;
                });
    }
}
