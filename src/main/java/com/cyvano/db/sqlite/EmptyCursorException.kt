/*
 * Unchecked error reported when a query cursor holds no rows.
 */
package com.cyvano.db.sqlite

class EmptyCursorException : RuntimeException("Cursor has no items")
