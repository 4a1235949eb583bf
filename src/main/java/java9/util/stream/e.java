/*
 * Combines two partial results by passing them, together with the stored operator c, to one of
 * five Collectors helpers chosen by kind b_2.
 */
package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import composers.BiFunctionComposer;
import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

/**
 * Merges two partial results with a captured {@link BinaryOperator}.
 */
public final class e implements BinaryOperator {

    public final int b_2;
    public final BinaryOperator c;

    public e(BinaryOperator operator, int kind) {
        this.b_2 = kind;
        this.c = operator;
    }

    @Override
    public final Object apply(Object u, Object u2) {
        // Kind 0 expects Partition operands, 1 Object[] for Collectors.r, 2 Map and 3
        // ConcurrentMap. Any other kind expects Object[] for Collectors.W. Both operands must have
        // the expected type, or the cast fails.
        return (b_2 != 0)
                ? ((b_2 != 1) ? ((b_2 != 2) ? ((b_2 != 3) ? Collectors.W(c,
                        (Object[]) u, (Object[]) u2) : Collectors.g0(c, (ConcurrentMap) u,
                                (ConcurrentMap) u2)) : Collectors.i(c, (Map) u, (Map) u2))
                        : Collectors.r(c, (Object[]) u, (Object[]) u2))
                : Collectors.x(c, (Collectors.Partition) u, (Collectors.Partition) u2);
    }

    @Override
    public final BiFunction andThen(Function after) {
        // Every branch composes the same way, so after receives this combiner's result whatever
        // the kind.
        return (b_2 != 0) ? ((b_2 != 1) ? ((b_2 != 2) ? ((b_2 != 3)
                ? BiFunctionComposer.andThen(this, after) : BiFunctionComposer.andThen(this,
                        after)) : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after);
    }

}
