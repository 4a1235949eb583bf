/*
 * Supplies three stateless functions for the j$ Function interface. One compiles a String into a
 * regex Pattern, one turns an InetAddress into its textual host address, and one calls getResolved
 * on a WireGuard InetEndpoint. The kind fixed by each shared constant decides which conversion
 * apply performs.
 */
package app.mapper;

import com.wireguard.config.InetEndpoint;

import j$.util.function.Function;
import j$.util.function.Function$_CC;

import java.net.InetAddress;
import java.util.regex.Pattern;

public final class ValueMapper implements Function {
    public static final ValueMapper patternCompiler = new ValueMapper(0);
    public static final ValueMapper hostAddressMapper = new ValueMapper(1);
    public static final ValueMapper endpointResolver = new ValueMapper(2);

    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override // j$.util.function.Function
    public final Function andThen(Function function) {
        // All three branches call the same default andThen, so composition behaves identically for
        // every kind; only apply differs.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Pattern.compile throws PatternSyntaxException on a malformed expression, so a
                // bad input string fails the mapping step itself.
                return Pattern.compile((String) obj);
            case 1:
                return ((InetAddress) obj).getHostAddress();
            default:
                return ((InetEndpoint) obj).getResolved();
        }
    }

    @Override // j$.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            // As with andThen, every kind shares the default compose.
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
