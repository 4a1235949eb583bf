/*
 * Defers one of four GetPops key-value queries with filters until a database handle arrives
 * through call, as an RxJava 1 Func1. The key, value and filters are captured at construction and
 * passed unchanged to the chosen static query.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.http.interactor.get.GetPops;

import rx.functions.Func1;

public final class PopFilteredQueryFunction implements Func1 {
    public final FilterPair[] filters;
    public final String key;
    public final int opcode;
    public final GetPops pops;
    public final String value;

    /**
     * The opcode is the last parameter. Values 0, 1 and 2 pick the first three queries, and
     * anything else picks the fourth.
     */
    public PopFilteredQueryFunction(GetPops getPops, String key, String value, FilterPair[] filters, int opcode) {
        this.opcode = opcode;
        this.pops = getPops;
        this.key = key;
        this.value = value;
        this.filters = filters;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                return GetPops.firstFilteredKeyValueQuery(this.pops, this.key, this.value, this.filters, (ISQLiteDatabase)arg);
            }
            case 1: {
                return GetPops.secondFilteredKeyValueQuery(this.pops, this.key, this.value, this.filters, (ISQLiteDatabase)arg);
            }
            case 2: {
                return GetPops.thirdFilteredKeyValueQuery(this.pops, this.key, this.value, this.filters, (ISQLiteDatabase)arg);
            }
        }
        // Default branch for opcode 3 or any other value.
        return GetPops.fourthFilteredKeyValueQuery(this.pops, this.key, this.value, this.filters, (ISQLiteDatabase)arg);
    }
}
