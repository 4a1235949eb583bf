/*
 * Acts as an accumulator bound to a stored function b: kind a picks the Collectors helper that
 * receives that function, the container and the element.
 */
package java9.util.stream;

import composers.BiConsumerComposer;
import java9.util.LongSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.ToLongFunction;

/**
 * Accumulator over a captured function; {@code a} selects how it accumulates.
 */
public final class d_2 implements BiConsumer {

    public final Object b;
    public final int a;

    public d_2(Object function, int kind) {
        this.a = kind;
        this.b = function;
    }

    @Override
    public final void accept(Object container, Object t) {
        // Kind 0 expects a LongSummaryStatistics container and kinds 1 and 2 a long[], with b as a
        // ToLongFunction. Any other kind expects an Object[] with b as a BinaryOperator, and a
        // mismatch throws ClassCastException.
        if (a == 0) {
            Collectors.A((ToLongFunction) b, (LongSummaryStatistics) container, t);
        } else if (a == 1) {
            Collectors.m((ToLongFunction) b, (long[]) container, t);
        } else if (a == 2) {
            Collectors.C((ToLongFunction) b, (long[]) container, t);
        } else {
            Collectors.h((BinaryOperator) b, (Object[]) container, t);
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer after) {
        // All branches compose identically, so the kind only matters to accept.
        return (a != 0) ? ((a != 1) ? ((a != 2)
                ? BiConsumerComposer.andThen(this, after)
                        : BiConsumerComposer.andThen(this, after))
                        : BiConsumerComposer.andThen(this, after))
                : BiConsumerComposer.andThen(this, after);
    }
}
