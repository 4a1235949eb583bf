/*
 * Compares two PopJoin rows through one of six GetPops comparison methods, each given the key
 * captured at construction, behind the RxJava 1 Func2 interface.
 */
package evnoria;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.http.interactor.get.GetPops;

import rx.functions.Func2;

public final class PopJoinComparator implements Func2 {
    public final int opcode;
    public final String key;

    public PopJoinComparator(String key, int opcode) {
        this.opcode = opcode;
        this.key = key;
    }

    /**
     * Both arguments are cast to PopJoin, and the result is whatever the chosen comparison
     * returns, typed as Object. Opcodes 0 to 4 map to the first five comparisons, and every other
     * value maps to the sixth.
     */
    @Override
    public final Object call(Object arg, Object arg2) {
        switch (this.opcode) {
            case 0: {
                return GetPops.firstPopComparison(this.key, (PopJoin)arg, (PopJoin)arg2);
            }
            case 1: {
                return GetPops.secondPopComparison(this.key, (PopJoin)arg, (PopJoin)arg2);
            }
            case 2: {
                return GetPops.thirdPopComparison(this.key, (PopJoin)arg, (PopJoin)arg2);
            }
            case 3: {
                return GetPops.fourthPopComparison(this.key, (PopJoin)arg, (PopJoin)arg2);
            }
            case 4: {
                return GetPops.fifthPopComparison(this.key, (PopJoin)arg, (PopJoin)arg2);
            }
        }
        return GetPops.sixthPopComparison(this.key, (PopJoin)arg, (PopJoin)arg2);
    }
}
