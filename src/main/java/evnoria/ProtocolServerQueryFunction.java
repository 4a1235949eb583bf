/*
 * Wraps either a GetProtocols protocol lookup or a GetServers country-and-city lookup as an RxJava
 * 1 Func1. The constructor chosen sets the opcode, so callers never pass one.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.http.interactor.get.GetProtocols;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.models.Server;

import rx.functions.Func1;

public final class ProtocolServerQueryFunction implements Func1 {
    public final Object argument;
    public final int opcode;
    public final String key;
    public final Object source;

    /**
     * Sets opcode 0. Source holds the GetProtocols and argument holds the Server, which call casts
     * back before querying.
     */
    public ProtocolServerQueryFunction(GetProtocols getProtocols, Server server, String key) {
        this.opcode = 0;
        this.source = getProtocols;
        this.argument = server;
        this.key = key;
    }

    /**
     * Sets opcode 1. Argument holds the second string, which is passed to the server query after
     * the key.
     */
    public ProtocolServerQueryFunction(GetServers getServers, String key, String value) {
        this.opcode = 1;
        this.source = getServers;
        this.key = key;
        this.argument = value;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                return GetProtocols.querySpecifiedProtocol((GetProtocols)this.source, (Server)this.argument, this.key, (ISQLiteDatabase)arg);
            }
        }
        return GetServers.queryServersWithCountryCodeAndCity((GetServers)this.source, this.key, (String)this.argument, (ISQLiteDatabase)arg);
    }
}
