package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.http.interactor.get.GetPops;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps a joined server row to the pop lookup keyed by that server's pop value.
 */
public class ServerJoinToPopJoinFunction implements Func1<ServerJoin, Observable<PopJoin>> {

    private GetPops getPops;

    @Inject
    public ServerJoinToPopJoinFunction(GetPops getPops) {
        this.getPops = getPops;
    }

    @Override
    public Observable<PopJoin> call(ServerJoin serverJoin) {
        return getPops.getPopByServerPop(serverJoin.getServer().getPop());
    }
}
