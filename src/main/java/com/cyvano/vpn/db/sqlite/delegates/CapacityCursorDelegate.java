/*
 * Builds one Capacity from the cursor's current row, reading capacity, protocol id and server name
 * by column name; the builder throws if the server name comes back null.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.db.sqlite.models.Capacity;

public class CapacityCursorDelegate extends CursorDelegate<Capacity> {

	public CapacityCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	@NonNull
	@Override
	public Capacity getObject() {
		return Capacity.builder()
				.capacity(getInteger("server_protocol_table_capacity"))
				.protocol(getInteger("server_protocol_table_protocol_id"))
				.server(getString("server_protocol_table_server_name"))
				.build();
	}
}
