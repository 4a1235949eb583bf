/*
 * Adapts a Sink to the LongConsumer interface by forwarding each long to the sink, and the stored
 * kind b never changes that forwarding.
 */
package java9.util.stream;

import composers.LongConsumerComposer;
import java9.util.function.LongConsumer;

/**
 * Passes long values on to a {@link Sink}.
 */
public final class c0 implements LongConsumer {

    public final Sink c;
    public final int b;

    public c0(Sink sink, int kind) {
        this.b = kind;
        this.c = sink;
    }

    @Override
    public final void accept(long t) {
        // The value goes straight to the sink, with no buffering or filtering.
        c.accept(t);
    }

    @Override
    public final LongConsumer andThen(LongConsumer after) {
        // The three branches compose in the same way, so the kind has no effect here.
        return (b != 0) ? ((b != 1)
                ? LongConsumerComposer.andThen(this, after)
                : LongConsumerComposer.andThen(this, after))
                        : LongConsumerComposer.andThen(this, after);
    }

}
