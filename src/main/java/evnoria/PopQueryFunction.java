/*
 * Runs one of seven GetPops key queries against the ISQLiteDatabase passed to call. The GetPops
 * instance and the key are captured at construction.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.http.interactor.get.GetPops;

import rx.functions.Func1;

public final class PopQueryFunction implements Func1 {
    public final String key;
    public final int opcode;
    public final GetPops pops;

    public PopQueryFunction(GetPops getPops, String key, int opcode) {
        this.opcode = opcode;
        this.pops = getPops;
        this.key = key;
    }

    @Override
    public final Object call(Object arg) {
        // Opcodes 0 through 5 map, in order, to the first through sixth query. 6 and every other
        // value take the seventh, so an unknown opcode never throws here but runs seventhKeyQuery.
        switch (this.opcode) {
            case 0: {
                return GetPops.firstKeyQuery(this.pops, this.key, (ISQLiteDatabase)arg);
            }
            case 1: {
                return GetPops.secondKeyQuery(this.pops, this.key, (ISQLiteDatabase)arg);
            }
            case 2: {
                return GetPops.thirdKeyQuery(this.pops, this.key, (ISQLiteDatabase)arg);
            }
            case 3: {
                return GetPops.fourthKeyQuery(this.pops, this.key, (ISQLiteDatabase)arg);
            }
            case 4: {
                return GetPops.fifthKeyQuery(this.pops, this.key, (ISQLiteDatabase)arg);
            }
            case 5: {
                return GetPops.sixthKeyQuery(this.pops, this.key, (ISQLiteDatabase)arg);
            }
        }
        return GetPops.seventhKeyQuery(this.pops, this.key, (ISQLiteDatabase)arg);
    }
}
