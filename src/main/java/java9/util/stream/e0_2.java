package java9.util.stream;

import java9.util.Spliterator;
import java9.util.function.IntFunction;

/**
 * Helpers for working on a {@code Node}.
 */
public final class e0_2<T> {

    /**
     * Copies the elements of {@code node} from index {@code from} (inclusive)
     * to {@code to} (exclusive) into a new node.
     */
    public static Node d(Node node, long from, long to, IntFunction generator) {
        if (from == 0L && to == node.count()) {
            return node;
        }

        Spliterator spliterator = node.spliterator();
        long sliceSize = to - from;
        Node.Builder nodeBuilder = Nodes.builder(sliceSize, generator);
        // begin is given the exact slice length, so the builder expects exactly sliceSize elements
        // before end.
        nodeBuilder.begin(sliceSize);

        // Skip the elements before the slice
        for (int i = 0; i < from && spliterator.tryAdvance(a0_2.k); i++) {
        }
        // A slice that runs to the end drains the rest of the node in one call; otherwise at most
        // sliceSize elements are taken.
        if (to == node.count()) {
            spliterator.forEachRemaining(nodeBuilder);
        } else {
            for (int i = 0; i < sliceSize && spliterator.tryAdvance(nodeBuilder); i++) {
            }
        }
        nodeBuilder.end();

        return nodeBuilder.build();
    }

    public static StreamShape c(Node node) {
        return StreamShape.REFERENCE;
    }

    public static int b(Node node) {
        return 0;
    }

    /**
     * Always throws, whatever the index, so this suits only a node with no children.
     */
    public static Node a(Node node, int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Ignores the element.
     */
    public static void e(Object t) {
    }

}
