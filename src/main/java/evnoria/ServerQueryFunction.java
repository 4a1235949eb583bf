/*
 * Runs a single-key GetServers lookup on the supplied database. Opcode 0 queries pop servers, 1
 * queries servers with a country code, and any other value queries servers by name.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.http.interactor.get.GetServers;

import rx.functions.Func1;

public final class ServerQueryFunction implements Func1 {
    public final String key;
    public final int opcode;
    public final GetServers servers;

    /**
     * The key is passed unchanged to whichever query the opcode selects.
     */
    public ServerQueryFunction(GetServers getServers, String key, int opcode) {
        this.opcode = opcode;
        this.servers = getServers;
        this.key = key;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                return GetServers.queryPopServers(this.servers, this.key, (ISQLiteDatabase)arg);
            }
            case 1: {
                return GetServers.queryServersWithCountryCode(this.servers, this.key, (ISQLiteDatabase)arg);
            }
        }
        return GetServers.queryServersWithName(this.servers, this.key, (ISQLiteDatabase)arg);
    }
}
