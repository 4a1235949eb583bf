/*
 * Combines two partial results of the same type into one, and the kind b_2 set at construction
 * picks the merge. Reference, int, long and double nodes are joined into ConcNode instances, and a
 * StringJoiner is merged through its own merge. The remaining kinds hand summary statistics,
 * primitive arrays, lists, sets, collections, maps, string builders or boxes to static Collectors
 * helpers. andThen behaves the same whatever the kind.
 */
package java9.util.stream;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import composers.BiFunctionComposer;
import java9.util.DoubleSummaryStatistics;
import java9.util.IntSummaryStatistics;
import java9.util.LongSummaryStatistics;
import java9.util.StringJoiner;
import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

/**
 * Combines two partial results; {@code b_2} selects how.
 */
public final class f_2 implements BinaryOperator {
    /**
     * One shared constant per kind, from 0 to 22, and among them only y (kind 22) reaches the
     * final DoubleSummaryStatistics branch.
     */
    public static final f_2 c = new f_2(0);
    public static final f_2 d = new f_2(1);
    public static final f_2 e = new f_2(2);
    public static final f_2 f = new f_2(3);
    public static final f_2 g = new f_2(4);
    public static final f_2 h = new f_2(5);
    public static final f_2 i = new f_2(6);
    public static final f_2 j = new f_2(7);
    public static final f_2 k = new f_2(8);
    public static final f_2 l = new f_2(9);
    public static final f_2 m = new f_2(10);
    public static final f_2 n = new f_2(11);
    public static final f_2 o = new f_2(12);
    public static final f_2 p = new f_2(13);
    public static final f_2 q = new f_2(14);
    public static final f_2 r = new f_2(15);
    public static final f_2 s = new f_2(16);
    public static final f_2 t = new f_2(17);
    public static final f_2 u = new f_2(18);
    public static final f_2 v = new f_2(19);
    public static final f_2 w = new f_2(20);
    public static final f_2 x = new f_2(21);
    public static final f_2 y = new f_2(22);
    /**
     * Set once in the constructor, and only apply reads it to choose a merge.
     */
    public final int b_2;

    public f_2(int kind) {
        this.b_2
                = kind;
    }

    /**
     * Both arguments must have the type the kind expects, or a ClassCastException follows. Kind 0
     * calls PairBox.combine and kind 1 Collectors.Q on OptionalBox values. Kinds 2, 3, 4 and 5
     * build a double, int, long or reference ConcNode with u first and t second.
     */
    @Override
    public final Object apply(Object u,
                   Object t) {
        // Kind 6 goes to Collectors.u on lists and kind 7 to StringJoiner.merge, which appends t
        // into u and returns u. Kinds 8 to 21 go to m0, Y, y, j0, L, g, t0, D, S, r0, X, l, N and
        // P in that order. Every kind above 21 goes to Collectors.R on DoubleSummaryStatistics.
        return (b_2 != 0) ? ((b_2 != 1) ? ((b_2 != 2) ? ((b_2 != 3) ? ((b_2 != 4) ? ((b_2 != 5)
                ? ((b_2 != 6) ? ((b_2 != 7) ? ((b_2 != 8) ? ((b_2 != 9) ? ((b_2 != 10)
                ? ((b_2 != 11) ? ((b_2 != 12) ? ((b_2 != 13) ? ((b_2 != 14) ? ((b_2 != 15)
                ? ((b_2 != 16) ? ((b_2 != 17) ? ((b_2 != 18) ? ((b_2 != 19) ? ((b_2 != 20)
                ? ((b_2 != 21) ? Collectors.R((DoubleSummaryStatistics) u,
                (DoubleSummaryStatistics) t) : Collectors.P((long[]) u, (long[]) t))
                : Collectors.N((int[]) u, (int[]) t))
                : Collectors.l((Collection) u, (Collection) t))
                : Collectors.X((List) u, (List) t))
                : Collectors.r0((IntSummaryStatistics) u, (IntSummaryStatistics) t))
                : Collectors.S((long[]) u, (long[]) t))
                : Collectors.D((double[]) u, (double[]) t))
                : Collectors.t0((long[]) u, (long[]) t))
                : Collectors.g((double[]) u, (double[]) t))
                : Collectors.L((Map) u, (Map) t))
                : Collectors.j0((Set) u, (Set) t))
                : Collectors.y((StringBuilder) u, (StringBuilder) t))
                : Collectors.Y((Set) u, (Set) t))
                : Collectors.m0((LongSummaryStatistics) u, (LongSummaryStatistics) t))
                : ((StringJoiner) u).merge((StringJoiner) t))
                : Collectors.u((List) u, (List) t))
                : new Nodes.ConcNode<>((Node) u, (Node) t))
                : new Nodes.ConcNode.OfLong((Node.OfLong) u, (Node.OfLong) t))
                : new Nodes.ConcNode.OfInt((Node.OfInt) u, (Node.OfInt) t))
                : new Nodes.ConcNode.OfDouble((Node.OfDouble) u, (Node.OfDouble) t))
                : Collectors.Q((OptionalBox) u, (OptionalBox) t))
                : ((PairBox) u).combine((PairBox) t);
    }

    @Override
    public final BiFunction andThen(Function after) {
        // All twenty-three branches call the same composer, so the result does not depend on the
        // kind.
        return (b_2 != 0) ? ((b_2 != 1) ? ((b_2 != 2) ? ((b_2 != 3) ? ((b_2 != 4) ? ((b_2 != 5)
                ? ((b_2 != 6) ? ((b_2 != 7) ? ((b_2 != 8) ? ((b_2 != 9) ? ((b_2 != 10)
                ? ((b_2 != 11) ? ((b_2 != 12) ? ((b_2 != 13) ? ((b_2 != 14) ? ((b_2 != 15)
                ? ((b_2 != 16) ? ((b_2 != 17) ? ((b_2 != 18) ? ((b_2 != 19) ? ((b_2 != 20)
                ? ((b_2 != 21) ? BiFunctionComposer.andThen(this, after)
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after))
                : BiFunctionComposer.andThen(this, after);
    }

}
