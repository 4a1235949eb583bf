/*
 * Adapts one Function into a two-argument BiFunction whose behaviour is picked by the kind code
 * given at construction. apply hands the stored function and both arguments to a static Collectors
 * helper. andThen builds the composition through the shared composer whatever the kind.
 */
package java9.util.stream;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class BiFunctionAdapter implements BiFunction {
    /**
     * Passed to the Collectors helper on every apply call; this class never invokes it itself.
     */
    public final Function function;
    // selects the operation performed by this instance
    public final int kind;

    public BiFunctionAdapter(Function function2, int kind) {
        this.kind = kind;
        this.function = function2;
    }

    @Override // java9.util.function.BiFunction
    public final BiFunction andThen(Function function2) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.BiFunctionComposer.andThen(this, function2);
            default:
                return FunctionDefaults.BiFunctionComposer.andThen(this, function2);
        }
    }

    @Override // java9.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // kind 0 goes to Collectors.k; every other value, not only 1, falls through to
        // Collectors.M.
        switch (this.kind) {
            case 0:
                return Collectors.k(this.function, obj, obj2);
            default:
                return Collectors.M(this.function, obj, obj2);
        }
    }
}
