/*
 * One Supplier class covering 23 shared constants, each fixed to a kind from 0 to 22 that selects
 * what get returns. The kinds fall into three groups: pipeline and Collectors helpers (0, 1, 6, 7,
 * 15 to 20), find sinks (2 to 5), and plain containers or statistics objects (8 to 14, 21, 22).
 * Every call to get for a constructor kind builds a fresh object, so callers can mutate the result
 * without affecting other calls.
 */
package java9.util.stream;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import java9.util.DoubleSummaryStatistics;
import java9.util.IntSummaryStatistics;
import java9.util.LongSummaryStatistics;
import java9.util.function.Supplier;

/**
 * Instances hold only a final kind, so each constant can be reused for any number of get calls.
 */
public final class SupplierFactory implements Supplier {
    public static final SupplierFactory DOUBLE_PIPELINE_BUILDER = new SupplierFactory(0);
    public static final SupplierFactory DOUBLE_PIPELINE_SUPPLIER = new SupplierFactory(1);
    public static final SupplierFactory FIND_REF_SINK = new SupplierFactory(2);
    public static final SupplierFactory FIND_INT_SINK = new SupplierFactory(3);
    public static final SupplierFactory FIND_LONG_SINK = new SupplierFactory(4);
    public static final SupplierFactory FIND_DOUBLE_SINK = new SupplierFactory(5);
    public static final SupplierFactory INT_PIPELINE_BUILDER = new SupplierFactory(6);
    public static final SupplierFactory LONG_PIPELINE_BUILDER = new SupplierFactory(7);
    public static final SupplierFactory ARRAY_LIST_SUPPLIER = new SupplierFactory(8);
    public static final SupplierFactory DOUBLE_STATISTICS_SUPPLIER = new SupplierFactory(9);
    public static final SupplierFactory INT_STATISTICS_SUPPLIER = new SupplierFactory(10);
    public static final SupplierFactory LONG_STATISTICS_SUPPLIER = new SupplierFactory(11);
    public static final SupplierFactory STRING_BUILDER_SUPPLIER = new SupplierFactory(12);
    public static final SupplierFactory HASH_SET_SUPPLIER = new SupplierFactory(13);
    public static final SupplierFactory HASH_MAP_SUPPLIER = new SupplierFactory(14);
    public static final SupplierFactory COLLECTOR_SUPPLIER_R = new SupplierFactory(15);
    public static final SupplierFactory COLLECTOR_SUPPLIER_S = new SupplierFactory(16);
    public static final SupplierFactory COLLECTOR_SUPPLIER_T = new SupplierFactory(17);
    public static final SupplierFactory COLLECTOR_SUPPLIER_U = new SupplierFactory(18);
    public static final SupplierFactory COLLECTOR_SUPPLIER_V = new SupplierFactory(19);
    public static final SupplierFactory COLLECTOR_SUPPLIER_W = new SupplierFactory(20);
    public static final SupplierFactory CONCURRENT_HASH_MAP_SUPPLIER = new SupplierFactory(21);
    public static final SupplierFactory LINKED_HASH_SET_SUPPLIER = new SupplierFactory(22);
    // selects the object created by this instance
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override // java9.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 return whatever DoublePipeline.k and DoublePipeline.g produce;
                // this class does not create those objects itself.
                return DoublePipeline.k();
            case 1:
                return DoublePipeline.g();
            case 2:
                // Kinds 2 to 5 create a new find sink for reference, int, long or double elements
                // respectively, one per get call.
                return new FindOps.FindSink.OfRef<>();
            case 3:
                return new FindOps.FindSink.OfInt();
            case 4:
                return new FindOps.FindSink.OfLong();
            case 5:
                return new FindOps.FindSink.OfDouble();
            case 6:
                // Kinds 6 and 7 return the results of IntPipeline.h and LongPipeline.h.
                return IntPipeline.h();
            case 7:
                return LongPipeline.h();
            case 8:
                // Kinds 8 to 14 return a new empty container or statistics object; the statistics
                // come from java9.util, not java.util.
                return new ArrayList();
            case 9:
                return new DoubleSummaryStatistics();
            case 10:
                return new IntSummaryStatistics();
            case 11:
                return new LongSummaryStatistics();
            case 12:
                return new StringBuilder();
            case 13:
                return new HashSet();
            case 14:
                return new HashMap();
            case 15:
                // Kinds 15 to 20 return the results of Collectors.V, U, o, T, q and Z in that
                // order; the suffix letters of the constant names do not match the helper names.
                return Collectors.V();
            case 16:
                return Collectors.U();
            case 17:
                return Collectors.o();
            case 18:
                return Collectors.T();
            case 19:
                return Collectors.q();
            case 20:
                return Collectors.Z();
            case 21:
                // Kind 21 builds the ConcurrentHashMap imported from j$.util.concurrent, not the
                // java.util.concurrent class.
                return new ConcurrentHashMap();
            default:
                // Reached by kind 22 and by any other unlisted kind value.
                return new LinkedHashSet();
        }
    }
}
