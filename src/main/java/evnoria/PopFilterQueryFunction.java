/*
 * Binds a GetPops instance, a key string and a filter array, so that one of six filtered key
 * queries can run later as an RxJava 1 Func1 over the database passed to call. Opcodes 0 to 4
 * select the first through fifth query, and every other value selects the sixth.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.http.interactor.get.GetPops;

import rx.functions.Func1;

public final class PopFilterQueryFunction implements Func1 {
    public final FilterPair[] filters;
    public final String key;
    public final int opcode;
    public final GetPops pops;

    public PopFilterQueryFunction(GetPops getPops, String key, FilterPair[] filters, int opcode) {
        this.opcode = opcode;
        this.pops = getPops;
        this.key = key;
        this.filters = filters;
    }

    @Override
    public final Object call(Object arg) {
        // Every branch casts arg to ISQLiteDatabase, so the upstream observable must emit database
        // handles.
        switch (this.opcode) {
            case 0: {
                return GetPops.firstFilteredKeyQuery(this.pops, this.key, this.filters, (ISQLiteDatabase)arg);
            }
            case 1: {
                return GetPops.secondFilteredKeyQuery(this.pops, this.key, this.filters, (ISQLiteDatabase)arg);
            }
            case 2: {
                return GetPops.thirdFilteredKeyQuery(this.pops, this.key, this.filters, (ISQLiteDatabase)arg);
            }
            case 3: {
                return GetPops.fourthFilteredKeyQuery(this.pops, this.key, this.filters, (ISQLiteDatabase)arg);
            }
            case 4: {
                return GetPops.fifthFilteredKeyQuery(this.pops, this.key, this.filters, (ISQLiteDatabase)arg);
            }
        }
        // Reached for opcode 5 and for any out-of-range value.
        return GetPops.sixthFilteredKeyQuery(this.pops, this.key, this.filters, (ISQLiteDatabase)arg);
    }
}
