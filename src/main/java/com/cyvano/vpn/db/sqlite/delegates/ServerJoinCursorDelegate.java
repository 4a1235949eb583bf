/*
 * Builds a ServerJoin from one row of a server query joined with optional ping and status columns.
 * It combines a Server, a Ping named after the server, and an average capacity from the
 * serverCapacity column. Missing ping or status columns fall back to 0, false or an empty address
 * instead of being read. Server name, pop and serverCapacity are read with no check.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

public class ServerJoinCursorDelegate extends CursorDelegate<ServerJoin> {

	public ServerJoinCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	/**
	 * Naming the Ping with the server name gives it the same name as the Server built from this
	 * row.
	 */
	private Ping getPing() {
		return Ping.builder()
				.name(getString("server_table_name"))
				.ping(getPingValue())
				.build();
	}

	/**
	 * With no ping column in the query the index is -1 and the ping becomes 0.
	 */
	private int getPingValue() {
		return getCursor().getColumnIndex("ping_table_ping") != -1 ?
				getInteger("ping_table_ping") :
				0;
	}

	private long getScheduledMaintenance() {
		return getCursor().getColumnIndex("server_status_table_scheduled") == -1 ?
				0 :
				getLong("server_status_table_scheduled");
	}

	private Server getServer() {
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

	private boolean isExists() {
		// Unlike the plain server delegate, this read passes true as a second argument to
		// getBoolean; a missing column still yields false through the index check.
		return getCursor().getColumnIndex("server_status_table_exists") != -1 && getBoolean("server_status_table_exists", true);
	}

	/**
	 * Same rule as the plain server delegate: only a stored 1 means maintenance.
	 */
	private boolean isMaintenance() {
		return getCursor().getColumnIndex("server_status_table_maintenance") != -1 &&
				getLong("server_status_table_maintenance") == 1;
	}

	@NonNull
	@Override
	public ServerJoin getObject() {
		return ServerJoin.builder()
				.server(getServer())
				.ping(getPing())
				.capacityAverage(getInteger("serverCapacity"))
				.build();
	}
}
