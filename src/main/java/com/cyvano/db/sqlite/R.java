package com.cyvano.db.sqlite;

/**
 * Resource class for the database module
 */

public final class R {

    private R() {
        //this type of class should avoid instantiation
    }

}
