/*
 * Serves two unrelated queries through one RxJava 1 Func1, so source and argument are stored as
 * Object and cast according to the opcode.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetServers;

import rx.functions.Func1;

public final class PopOrServerQueryFunction implements Func1 {
    /**
     * Opcode 0 needs source to be a GetPops and argument a String. Any other opcode needs a
     * GetServers and a FilterPair array. A mismatch shows up as ClassCastException only when call
     * runs, not at construction.
     */
    public final Object argument;
    public final int opcode;
    public final String key;
    public final Object source;
    public final String value;

    public PopOrServerQueryFunction(Object source, String key, String value, Object argument, int opcode) {
        this.opcode = opcode;
        this.source = source;
        this.key = key;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                return GetPops.keyValueArgumentQuery((GetPops)this.source, this.key, this.value, (String)this.argument, (ISQLiteDatabase)arg);
            }
        }
        return GetServers.queryServersWithCountryCodeAndCityFiltered((GetServers)this.source, this.key, this.value, (FilterPair[])this.argument, (ISQLiteDatabase)arg);
    }
}
