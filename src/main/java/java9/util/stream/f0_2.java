/*
 * Returns the node produced by build_2 on a double node builder.
 */
package java9.util.stream;

public final class f0_2 {

    public static Node a(Node.Builder.OfDouble b) {
        return b.build_2();
    }
}
