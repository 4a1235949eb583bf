/*
 * Looks up available ports through GetProtocols when given a database handle. It uses a key, a
 * value and a boolean flag fixed at construction.
 */
package evnoria;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.http.interactor.get.GetProtocols;

import rx.functions.Func1;

public final class ProtocolQueryFunction implements Func1 {
    public final boolean flag;
    public final String key;
    public final int opcode;
    public final GetProtocols protocols;
    public final String value;

    public ProtocolQueryFunction(GetProtocols getProtocols, String key, String value, boolean flag, int opcode) {
        this.opcode = opcode;
        this.protocols = getProtocols;
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object call(Object arg) {
        // Opcode 0 calls queryAvailablePortsValidCipher, and any other value calls
        // queryAvailablePorts. Both receive the same four captured arguments.
        switch (this.opcode) {
            case 0: {
                return GetProtocols.queryAvailablePortsValidCipher(this.protocols, this.key, this.value, this.flag, (ISQLiteDatabase)arg);
            }
        }
        return GetProtocols.queryAvailablePorts(this.protocols, this.key, this.value, this.flag, (ISQLiteDatabase)arg);
    }
}
