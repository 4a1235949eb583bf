package com.cyvano.vpn.module.common.api;

import androidx.annotation.IntRange;

/**
 * Data transfer counters reported by a vpn connection.
 */
public interface IVpnDataTransferred {

    /**
     * This attribute contains the total number of bytes down since the start of the connection.
     *
     * @return long
     */
    @IntRange(from = 0)
    long getDown();

    /**
     * This attribute contains the total number of bytes up since the start of the connection.
     *
     * @return long
     */
    @IntRange(from = 0)
    long getUp();

    /**
     * This attribute contains the number of bytes down since the last report.
     * @return long
     */
    @IntRange(from = 0)
    long getDownDiff();

    /**
     * This attribute contains the number of bytes up since the last report.
     * @return long
     */
    @IntRange(from = 0)
    long getUpDiff();
}
