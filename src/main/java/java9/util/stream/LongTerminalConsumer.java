/*
 * Two shared LongConsumer constants that pass each long to a static handler. LONG_SLICE_CONSUMER
 * (kind 0) calls SliceSpliterator.OfLong.a, and LONG_SINK_CONSUMER (kind 1) calls
 * LongSliceSink.consume. With no state beyond a final kind, one constant serves all callers.
 */
package java9.util.stream;

import java9.util.function.LongConsumer;

public final class LongTerminalConsumer implements LongConsumer {
    public static final LongTerminalConsumer LONG_SLICE_CONSUMER = new LongTerminalConsumer(0);
    public static final LongTerminalConsumer LONG_SINK_CONSUMER = new LongTerminalConsumer(1);
    // selects the operation performed by this instance
    public final int kind;

    public LongTerminalConsumer(int kind) {
        this.kind = kind;
    }

    @Override // java9.util.function.LongConsumer
    public final void accept(long j) {
        // Kinds other than 0, not only 1, reach LongSliceSink.consume.
        switch (this.kind) {
            case 0:
                StreamSpliterators.SliceSpliterator.OfLong.a(j);
                return;
            default:
                LongSliceSink.consume(j);
                return;
        }
    }

    @Override // java9.util.function.LongConsumer
    public final LongConsumer andThen(LongConsumer longConsumer) {
        // Both branches call the same composer, so the result ignores kind.
        switch (this.kind) {
            case 0:
                return FunctionDefaults.LongConsumerComposer.andThen(this, longConsumer);
            default:
                return FunctionDefaults.LongConsumerComposer.andThen(this, longConsumer);
        }
    }
}
