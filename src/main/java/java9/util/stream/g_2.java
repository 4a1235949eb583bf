/*
 * Applies a stored object b to an input s through one of three Collectors helpers, and kind a
 * decides which helper is called and how both values are cast.
 */
package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import composers.FunctionCombinators;
import java9.util.function.Function;

/**
 * Function over a captured object; {@code a} selects what is applied.
 */
public final class g_2 implements Function {

    public final Object b;
    public final int a;

    public g_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object apply(Object s) {
        // Kind 0 treats b as a Function and s as a ConcurrentMap, and kind 1 treats b as a
        // Function and s as a Map. Any other kind treats b as a Collector and s as a Partition.
        return (a != 0 ?
                (a != 1 ? Collectors.h0((Collector) b, (Collectors.Partition) s) : Collectors.w(
                        (Function) b, (Map) s)) : Collectors.H((Function) b,
                                (ConcurrentMap) s));
    }

    @Override
    public final Function andThen(Function f) { // after
        // All branches give the same composition, and compose below is likewise independent of the
        // kind.
        return (a != 0 ? (a != 1 ? FunctionCombinators.andThen(this, f) : FunctionCombinators.andThen(this, f)) :
                FunctionCombinators.andThen(this, f));
    }

    @Override
    public final Function compose(Function f) { // before
        return (a != 0 ? (a != 1 ? FunctionCombinators.compose(this, f) : FunctionCombinators.compose(this, f)) :
            FunctionCombinators.compose(this, f));
    }
}
