/*
 * Two orderings of PopJoinDistance values, used by LoadBalance's sorted() steps. Both delegate to
 * a LoadBalance static method that sorts ascending with Double.compare.
 */
package com.cyvano.vpn.loadbalance;

import rx.functions.Func2;

enum DistanceComparator implements Func2<PopJoinDistance, PopJoinDistance, Integer> {
    BY_DISTANCE {
        @Override
        public Integer call(PopJoinDistance first, PopJoinDistance second) {
            return LoadBalance.compareNearPopDistance(first, second);
        }
    },
    /**
     * Used for the country-restricted search; its result is currently identical to BY_DISTANCE.
     */
    BY_DISTANCE_FOR_COUNTRY {
        @Override
        public Integer call(PopJoinDistance first, PopJoinDistance second) {
            return LoadBalance.compareRestrictedDistance(first, second);
        }
    };
}
