/*
 * Builds one Ping from the cursor's current row, taking its name and ping value from the ping
 * table columns; both columns are read without a presence check.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Ping;

public class PingCursorDelegate extends CursorDelegate<Ping> {

	public PingCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	@NonNull
	@Override
	public Ping getObject() {
		return Ping.builder()
				.name(getString("ping_table_ping_name"))
				.ping(getInteger("ping_table_ping"))
				.build();
	}
}
