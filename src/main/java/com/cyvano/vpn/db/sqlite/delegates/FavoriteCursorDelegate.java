/*
 * Builds one Favorite from the cursor's current row by copying the item name, favorite name and
 * protocol id by column name; each call creates a new object from whatever row the cursor is on.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Favorite;

public class FavoriteCursorDelegate extends CursorDelegate<Favorite> {

	public FavoriteCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	@NonNull
	@Override
	public Favorite getObject() {
		return Favorite.builder()
				.name(getString("favorite_table_item_name"))
				.favoriteName(getString("favorite_table_favorite_name"))
				.protocol(getInteger("favorite_table_protocol_id"))
				.build();
	}
}
