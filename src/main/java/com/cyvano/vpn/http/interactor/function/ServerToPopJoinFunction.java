/*
 * Maps a Server to an Observable of PopJoin by reading the server's pop value and passing it to
 * GetPops.getPopByServerPop.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.models.Server;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ServerToPopJoinFunction implements Func1<Server, Observable<PopJoin>> {

    private GetPops getPops;

    @Inject
    public ServerToPopJoinFunction(GetPops getPops) {
        this.getPops = getPops;
    }

    @Override
    public Observable<PopJoin> call(Server server) {
        // The pop lookup and the Observable it returns both come from GetPops; this class only
        // picks the key to look up.
        return getPops.getPopByServerPop(server.getPop());
    }
}
