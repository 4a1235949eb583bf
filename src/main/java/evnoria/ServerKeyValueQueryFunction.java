/*
 * Captures a GetServers instance, a key and two strings, then runs one of two GetServers queries
 * on the ISQLiteDatabase passed to call.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.http.interactor.get.GetServers;

import rx.functions.Func1;

public final class ServerKeyValueQueryFunction implements Func1 {
    public final String firstValue;
    public final String key;
    public final int opcode;
    public final String secondValue;
    public final GetServers servers;

    public ServerKeyValueQueryFunction(GetServers getServers, String key, String firstValue, String secondValue, int opcode) {
        this.opcode = opcode;
        this.servers = getServers;
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                // Opcode 0 calls the VPN-protocol country and city query, and every other value
                // calls the search variant. Both take firstValue before secondValue.
                return GetServers.queryServersWithCountryCodeAndCityByVpnProtocol(this.servers, this.key, this.firstValue, this.secondValue, (ISQLiteDatabase)arg);
            }
        }
        return GetServers.querySearchServersWithCountryCodeAndCity(this.servers, this.key, this.firstValue, this.secondValue, (ISQLiteDatabase)arg);
    }
}
