/*
 * Runs one of two GetPops filtered queries against the ISQLiteDatabase given to call. The GetPops
 * instance and the filter array are fixed at construction.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.http.interactor.get.GetPops;

import rx.functions.Func1;

public final class PopFilterListFunction implements Func1 {
    public final FilterPair[] filters;
    public final int opcode;
    public final GetPops pops;

    /**
     * Opcode 0 later runs firstFilteredQuery, and any other value runs secondFilteredQuery. The
     * filters array is stored as passed, not copied.
     */
    public PopFilterListFunction(GetPops getPops, FilterPair[] filters, int opcode) {
        this.opcode = opcode;
        this.pops = getPops;
        this.filters = filters;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                return GetPops.firstFilteredQuery(this.pops, this.filters, (ISQLiteDatabase)arg);
            }
        }
        return GetPops.secondFilteredQuery(this.pops, this.filters, (ISQLiteDatabase)arg);
    }
}
