/*
 * Orders migration events by ascending version, so a sort with it puts lower versions first.
 */
package com.cyvano.db.sqlite;

import java.util.Comparator;

/** Comparator for migration events
 *
 */

public class MigrationComparator implements Comparator<IMigrationEvent> {

    @Override
    public int compare(IMigrationEvent lhs, IMigrationEvent rhs) {
        int response = 0;

        // Versions 5 and 2 give 1, versions 2 and 5 give -1, and equal versions give 0.
        if (lhs.getMigrationVersion() == rhs.getMigrationVersion()) {
            response = 0;
        } else {
            if (lhs.getMigrationVersion() > rhs.getMigrationVersion()) {
                response = 1;
            } else {
                response = -1;
            }
        }
        return response;
    }

}
