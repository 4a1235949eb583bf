/*
 * Stores a list of JSON protocols: execute copies the list and hands the copy to StoreProtocols,
 * and the resulting Observable is what execute returns.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.interactor.store.StoreProtocols;
import com.cyvano.vpn.models.Protocol;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UpdateProtocols {
    private final StoreProtocols storeProtocols;

    @Inject
    public UpdateProtocols(StoreProtocols storeProtocols) {
        this.storeProtocols = storeProtocols;
    }

    public Observable<List<Protocol>> execute(List<JsonProtocol> jsonProtocols) {
        return Observable.just(jsonProtocols)
                // copy into a mutable list
                .map(UpdateProtocols::copyToLinkedList)
                // update database
                .flatMap(this.storeProtocols::store);
    }

    public static List copyToLinkedList(List toCopy) {
        // copy items
        LinkedList linkedList = new LinkedList();
        // The copy is shallow and keeps the original order, and an empty input gives an empty
        // copy. A null input makes addAll throw a NullPointerException, which execute delivers to
        // subscribers as onError.
        linkedList.addAll(toCopy);

        return linkedList;
    }
}
