/*
 * Defers a call until get() is invoked: kind b picks one of five static helpers, and c holds the
 * object handed to it.
 */
package java9.util.stream;

import java9.util.Spliterator;
import java9.util.function.BinaryOperator;
import java9.util.function.Supplier;

/**
 * Supplier over a captured object; {@code b} selects what is supplied.
 */
public final class b implements Supplier {

    public final int b;
    public final Object c;

    public b(Object source, int kind) {
        this.b = kind;
        this.c = source;
    }

    @Override
    public final Object get() {
        // Kind 0 casts c to a Spliterator, 1 to an AbstractPipeline, 2 to a BinaryOperator and 3
        // to a Collector. Any other kind passes c uncast to Collectors.q0.
        return (b != 0 ? (b != 1 ? (b != 2 ? (b != 3 ? Collectors
                .q0(c) : Collectors.s0((Collector) c))
                        : Collectors.G((BinaryOperator) c))
                                : AbstractPipeline.b((AbstractPipeline) c))
                                        : AbstractPipeline.c((Spliterator) c));
    }

}
