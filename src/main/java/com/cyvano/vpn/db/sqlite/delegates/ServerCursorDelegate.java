/*
 * Builds a Server from the current row of a server query that may or may not join the server
 * status table. Name and pop are read unconditionally, while each status field is filled only
 * after its own column check.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Server;

/**
 * Maps a server row plus optional status columns; each missing status column gives false, 0 or an
 * empty address.
 */
public class ServerCursorDelegate extends CursorDelegate<Server> {

	public ServerCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	@NonNull
	@Override
	public Server getObject() {
		return Server.builder()
				.name(getString("server_table_name"))
				.pop(getString("server_table_pop"))
				.ipAddress(getCursor().getColumnIndex("server_status_table_ip") == -1 ?
						"" :
						getString("server_status_table_ip"))
				.maintenance(isMaintenance())
				.scheduledMaintenance(getScheduledMaintenance())
				.exists(isExists())
				.build();
	}

	/**
	 * Existence comes from getBoolean on the column, which runs only after the index check passes;
	 * the && skips it when the index is -1.
	 */
	private boolean isExists() {
		return getCursor().getColumnIndex("server_status_table_exists") != -1 &&
				getBoolean("server_status_table_exists");
	}

	/**
	 * Maintenance is true only when the column exists and holds exactly 1; a stored 0 or 2 both
	 * give false.
	 */
	private boolean isMaintenance() {
		return getCursor().getColumnIndex("server_status_table_maintenance") != -1 &&
				getLong("server_status_table_maintenance") == 1;
	}

	/**
	 * The stored long is returned unchanged, so 0 stands both for a missing column and for a
	 * stored 0.
	 */
	private long getScheduledMaintenance() {
		return getCursor().getColumnIndex("server_status_table_scheduled") == -1 ?
				0 :
				getLong("server_status_table_scheduled");
	}
}
