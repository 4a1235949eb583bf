/*
 * Builds a Protocol from the cursor's current row, reading id, port and the scramble flag
 * alongside the string fields. Hostname and remote id are the only fields tested for null, and a
 * null value becomes an empty string. The built Protocol therefore never holds null for those two.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Protocol;

public class ProtocolCursorDelegate extends CursorDelegate<Protocol> {

	public ProtocolCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	@NonNull
	@Override
	public Protocol getObject() {
		return Protocol.builder()
				.id(getInteger("protocol_table_id"))
				.name(getString("protocol_table_name"))
				.cipher(getString("protocol_table_cipher"))
				.port(getInteger("protocol_table_port"))
				.protocol(getString("protocol_table_protocol"))
				.scrambleEnabled(getBoolean("protocol_table_scramble_enabled"))
				.scrambleWord(getString("protocol_table_scramble_word"))
				.hostname(getString("protocol_table_hostname") == null ? "" : getString("protocol_table_hostname"))
				.remoteId(getString("protocol_table_remote_id") != null ? getString("protocol_table_remote_id") : "")
				.build();
	}

	private String getHostname() {
		return getCursor().getColumnIndex("protocol_table_hostname") == -1 ?
				"" :
				getString("protocol_table_hostname");
	}

	private String getRemoteId() {
		return getCursor().getColumnIndex("protocol_table_remote_id") == -1 ?
				"" :
				getString("protocol_table_remote_id");
	}
}
