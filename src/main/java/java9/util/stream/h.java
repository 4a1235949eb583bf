/*
 * Applies a stored Supplier b together with the input s through one of three Collectors helpers,
 * picked by kind a.
 */
package java9.util.stream;

import composers.FunctionCombinators;
import java9.util.function.Function;
import java9.util.function.Supplier;

/**
 * Function over a captured {@link Supplier}; {@code a} selects what is applied.
 */
public final class h implements Function {

    public final Supplier b;
    public final int a;

    public h(Supplier supplier, int kind) {
        this.a = kind;
        this.b = supplier;
    }

    @Override
    public final Object apply(Object s) {
        // Kind 0 goes to Collectors.v0, kind 1 to Collectors.z and any other kind to Collectors.J.
        // The supplier object itself is handed over, and this method never calls get on it.
        return (a != 0 ? (a != 1 ? Collectors.J(b, s) :
            Collectors.z(b, s)) : Collectors.v0(b, s));
    }

    @Override
    public final Function andThen(Function f) { // after
        // Composition is identical in every branch, here and in compose.
        return (a != 0 ? (a != 1 ? FunctionCombinators.andThen(this, f) : FunctionCombinators.andThen(this, f)) :
                FunctionCombinators.andThen(this, f));
    }

    @Override
    public final Function compose(Function f) { // before
        return (a != 0 ? (a != 1 ? FunctionCombinators.compose(this, f) : FunctionCombinators.compose(this, f)) :
            FunctionCombinators.compose(this, f));
    }
}
