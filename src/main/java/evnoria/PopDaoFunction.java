/*
 * Wraps two PopJoinDao queries as an RxJava 1 Func1 over an ISQLiteDatabase. Opcode 0 asks for
 * distinct countries, and any other opcode asks for all pops.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao;

import rx.functions.Func1;

public final class PopDaoFunction implements Func1 {
    public final PopJoinDao popDao;
    public final int opcode;

    public PopDaoFunction(PopJoinDao popJoinDao, int opcode) {
        this.opcode = opcode;
        this.popDao = popJoinDao;
    }

    @Override
    public final Object call(Object arg) {
        switch (this.opcode) {
            case 0: {
                return this.popDao.getDistinctCountries((ISQLiteDatabase)arg);
            }
        }
        return this.popDao.getAllPops((ISQLiteDatabase)arg);
    }
}
