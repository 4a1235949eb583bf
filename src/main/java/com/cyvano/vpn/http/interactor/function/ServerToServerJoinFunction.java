/*
 * Maps a Server to an Observable of ServerJoin by passing the server's name to
 * GetServers.getServersWithName.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.models.Server;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ServerToServerJoinFunction implements Func1<Server, Observable<ServerJoin>> {

    private GetServers getServers;

    @Inject
    public ServerToServerJoinFunction(GetServers getServers) {
        this.getServers = getServers;
    }

    @Override
    public Observable<ServerJoin> call(Server server) {
        // The lookup is by name only, so the result depends on how GetServers matches names, not
        // on the other fields of the Server.
        return getServers.getServersWithName(server.getName());
    }
}
