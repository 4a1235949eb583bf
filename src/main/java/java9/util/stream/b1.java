package java9.util.stream;

import java9.util.Spliterator;

/**
 * Default behaviour for {@code TerminalOp} instances.
 */
public final class b1<E_IN, R> {

    /**
     * Returns the shape of the input type of the operation.
     *
     * @return {@link StreamShape#REFERENCE}
     */
    public static StreamShape c(TerminalOp op) {
        return StreamShape.REFERENCE;
    }

    /**
     * Returns the stream flags associated with the operation.
     *
     * @return zero
     */
    public static int b(TerminalOp op) {
        return 0;
    }

    /**
     * Performs a sequential evaluation of the given pipeline.
     *
     * @param helper the pipeline helper describing the pipeline
     * @param spliterator the source spliterator
     * @return the result of the evaluation
     */
    public static Object a(TerminalOp op, PipelineHelper helper, Spliterator spliterator) {
        return op.evaluateSequential(helper, spliterator);
    }

}
