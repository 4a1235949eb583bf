/*
 * Two shared DoubleConsumer constants that pass each value to a static handler.
 * DOUBLE_SLICE_CONSUMER (kind 0) calls SliceSpliterator.OfDouble.a, and DOUBLE_SINK_CONSUMER (kind
 * 1) calls DoubleSliceSink.consume. An instance holds only its final kind, so one constant serves
 * every caller.
 */
package java9.util.stream;

import java9.util.function.DoubleConsumer;

public final class DoubleTerminalConsumer implements DoubleConsumer {
    public static final DoubleTerminalConsumer DOUBLE_SLICE_CONSUMER = new DoubleTerminalConsumer(0);
    public static final DoubleTerminalConsumer DOUBLE_SINK_CONSUMER = new DoubleTerminalConsumer(1);
    // selects the operation performed by this instance
    public final int kind;

    public DoubleTerminalConsumer(int kind) {
        this.kind = kind;
    }

    @Override // java9.util.function.DoubleConsumer
    public final void accept(double d) {
        // Any kind other than 0, not just 1, takes the DoubleSliceSink path.
        switch (this.kind) {
            case 0:
                StreamSpliterators.SliceSpliterator.OfDouble.a(d);
                return;
            default:
                DoubleSliceSink.consume(d);
                return;
        }
    }

    @Override // java9.util.function.DoubleConsumer
    public final DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        // Both branches call the same composer, so composition ignores kind.
        switch (this.kind) {
            case 0:
                return FunctionDefaults.DoubleConsumerComposer.andThen(this, doubleConsumer);
            default:
                return FunctionDefaults.DoubleConsumerComposer.andThen(this, doubleConsumer);
        }
    }
}
