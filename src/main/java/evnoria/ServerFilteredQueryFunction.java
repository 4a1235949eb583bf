/*
 * Runs a filtered GetServers query on the database handed to call, with the key and filters
 * captured at construction. Opcode 0 runs queryServersWithCountryCodeFiltered, and any other value
 * runs queryPopServersFiltered.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.http.interactor.get.GetServers;

import rx.functions.Func1;

public final class ServerFilteredQueryFunction implements Func1 {
    /**
     * Shared with the caller, not copied.
     */
    public final FilterPair[] filters;
    public final String key;
    public final int opcode;
    public final GetServers servers;

    public ServerFilteredQueryFunction(GetServers getServers, String key, FilterPair[] filters, int opcode) {
        this.opcode = opcode;
        this.servers = getServers;
        this.key = key;
        this.filters = filters;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                return GetServers.queryServersWithCountryCodeFiltered(this.servers, this.key, this.filters, (ISQLiteDatabase)arg);
            }
        }
        return GetServers.queryPopServersFiltered(this.servers, this.key, this.filters, (ISQLiteDatabase)arg);
    }
}
