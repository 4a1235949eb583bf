/*
 * Two shared IntConsumer constants that pass each int to a static handler. INT_SLICE_CONSUMER
 * (kind 0) calls SliceSpliterator.OfInt.a, and INT_SINK_CONSUMER (kind 1) calls
 * IntSliceSink.consume. Holding only a final kind, one constant can be shared by every caller.
 */
package java9.util.stream;

import java9.util.function.IntConsumer;

public final class IntTerminalConsumer implements IntConsumer {
    public static final IntTerminalConsumer INT_SLICE_CONSUMER = new IntTerminalConsumer(0);
    public static final IntTerminalConsumer INT_SINK_CONSUMER = new IntTerminalConsumer(1);
    // selects the operation performed by this instance
    public final int kind;

    public IntTerminalConsumer(int kind) {
        this.kind = kind;
    }

    @Override // java9.util.function.IntConsumer
    public final void accept(int i) {
        // Every kind other than 0 goes to IntSliceSink.consume.
        switch (this.kind) {
            case 0:
                StreamSpliterators.SliceSpliterator.OfInt.a(i);
                return;
            default:
                IntSliceSink.consume(i);
                return;
        }
    }

    @Override // java9.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        // Both branches compose identically.
        switch (this.kind) {
            case 0:
                return FunctionDefaults.IntConsumerComposer.andThen(this, intConsumer);
            default:
                return FunctionDefaults.IntConsumerComposer.andThen(this, intConsumer);
        }
    }
}
