/*
 * Packs many single-argument functions into one Func1 class: the selector set at construction
 * picks which static method call() delegates to, and the public constants are ready instances for
 * each selector. Because the class implements the raw Func1, call() takes and returns Object and
 * casts its argument to the type the selected method needs. ErrorFunc1 filters responses with
 * OK_RESPONSE_CHECK.
 */
package com.cyvano.http.api;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.update.UpdateProtocols;
import com.cyvano.vpn.http.interactor.update.UpdateServers;
import com.cyvano.vpn.loadbalance.LoadBalance;
import com.cyvano.vpn.loadbalance.PopJoinDistance;
import com.cyvano.vpn.models.Protocol;

import java.util.List;

import okhttp3.Response;

import rx.functions.Func1;

/** Shared function whose behaviour is chosen by the selector index. */
public final class IndexedFunc1 implements Func1 {
    /**
     * Fixed at construction and read on every call().
     */
    public final int selector;

    public IndexedFunc1(int i) {
        selector = i;
    }

    @Override
    public final Object call(Object object) {
        // Passing an argument of the wrong type for the selector throws ClassCastException at the
        // cast.
        switch (selector) {
            case 0:
                return ErrorFunc1.isOkResponse((Response) object);
            case 1:
                return ((Protocol) object).getPort();
            // Cases 1 and 2 run identical code, so PROTOCOL_PORT and PROTOCOL_PORT_ALT behave the
            // same.
            case 2:
                return ((Protocol) object).getPort();
            case 3:
                return GetPops.extractCountryCodeKey((PopJoin) object);
            case 4:
                return GetPops.extractCountryCode((PopJoin) object);
            case 5:
                return UpdateProtocols.copyToLinkedList((List) object);
            case 6:
                return UpdateServers.copyToLinkedList((List) object);
            case 7:
                return LoadBalance.isNearPopPresent((PopJoin) object);
            case 8:
                return LoadBalance.nearPopDistanceToPopJoin((PopJoinDistance) object);
            case 9:
                return LoadBalance.isRestrictedPopPresent((PopJoin) object);
            case 10:
                return LoadBalance.restrictedPopDistanceToPopJoin((PopJoinDistance) object);
            // Every selector outside 0 to 10 lands here, so new IndexedFunc1(11), new
            // IndexedFunc1(42) and new IndexedFunc1(-1) all call hasServers.
            default:
                return LoadBalance.hasServers((List) object);
        }
    }

    /**
     * Each constant's selector matches its order, 0 through 11; keep these in step with the switch
     * cases.
     */
    public static final IndexedFunc1 OK_RESPONSE_CHECK = new IndexedFunc1(0);
    public static final IndexedFunc1 PROTOCOL_PORT = new IndexedFunc1(1);
    public static final IndexedFunc1 PROTOCOL_PORT_ALT = new IndexedFunc1(2);
    public static final IndexedFunc1 PRIMARY_POP_LOOKUP = new IndexedFunc1(3);
    public static final IndexedFunc1 SECONDARY_POP_LOOKUP = new IndexedFunc1(4);
    public static final IndexedFunc1 PROTOCOL_LIST_UPDATE = new IndexedFunc1(5);
    public static final IndexedFunc1 SERVER_LIST_UPDATE = new IndexedFunc1(6);
    public static final IndexedFunc1 LOAD_BALANCE_POP = new IndexedFunc1(7);
    public static final IndexedFunc1 LOAD_BALANCE_DISTANCE = new IndexedFunc1(8);
    public static final IndexedFunc1 LOAD_BALANCE_POP_ALT = new IndexedFunc1(9);
    public static final IndexedFunc1 LOAD_BALANCE_DISTANCE_ALT = new IndexedFunc1(10);
    public static final IndexedFunc1 LOAD_BALANCE_LIST = new IndexedFunc1(11);
}
