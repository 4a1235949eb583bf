/*
 * Builds a PopJoin from one joined row out of three parts: a Pop from the pop columns, a Ping
 * named after the pop, and a server count from the serverCount column. The query must select that
 * column because it is read without a check.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

public class PopJoinCursorDelegate extends CursorDelegate<PopJoin> {
	public PopJoinCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	/**
	 * The Ping takes the pop's name rather than a name from the ping table, so the Ping and Pop
	 * built from one row carry the same name.
	 */
	private Ping getPing() {
		return Ping.builder()
				.ping(getPingValue())
				.name(getString("pop_table_name"))
				.build();
	}

	/**
	 * The ping column is optional: when the query has no ping join, getColumnIndex returns -1 and
	 * the ping is 0 instead of a read of an absent column.
	 */
	private int getPingValue() {
		return getCursor().getColumnIndex("ping_table_ping") != -1 ?
				getInteger("ping_table_ping") : 0;
	}

	private Pop getPop() {
		return Pop.builder()
				.name(getString("pop_table_name"))
				.city(getString("pop_table_city"))
				.country(getString("pop_table_country"))
				.countryCode(getString("pop_table_country_code"))
				.latitude(getDouble("pop_table_lat"))
				.longitude(getDouble("pop_table_lng"))
				.build();
	}

	@NonNull
	@Override
	public PopJoin getObject() {
		return PopJoin.builder()
				.pop(getPop())
				.ping(getPing())
				.serverCount(getInteger("serverCount"))
				.build();
	}
}
