/*
 * Holds a GetPops instance, a key and a value. When called with an ISQLiteDatabase, it runs one of
 * four GetPops key-value queries chosen by opcode.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.http.interactor.get.GetPops;

import rx.functions.Func1;

public final class PopKeyValueQueryFunction implements Func1 {
    public final String key;
    public final int opcode;
    public final GetPops pops;
    public final String value;

    /**
     * The key comes before the value here, and in every query call below.
     */
    public PopKeyValueQueryFunction(GetPops getPops, String key, String value, int opcode) {
        this.opcode = opcode;
        this.pops = getPops;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call(Object arg) {
        // Values 0, 1 and 2 select the first three queries; 3 or any other value falls through to
        // fourthKeyValueQuery.
        switch (this.opcode) {
            case 0: {
                return GetPops.firstKeyValueQuery(this.pops, this.key, this.value, (ISQLiteDatabase)arg);
            }
            case 1: {
                return GetPops.secondKeyValueQuery(this.pops, this.key, this.value, (ISQLiteDatabase)arg);
            }
            case 2: {
                return GetPops.thirdKeyValueQuery(this.pops, this.key, this.value, (ISQLiteDatabase)arg);
            }
        }
        return GetPops.fourthKeyValueQuery(this.pops, this.key, this.value, (ISQLiteDatabase)arg);
    }
}
