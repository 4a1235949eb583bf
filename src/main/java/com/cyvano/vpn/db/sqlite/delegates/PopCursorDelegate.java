/*
 * Builds one Pop from the cursor's current row: name, city, country and country code as strings,
 * and latitude and longitude as doubles from the lat and lng columns. Every column is read without
 * first checking that the query selected it.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Pop;

public class PopCursorDelegate extends CursorDelegate<Pop> {

	public PopCursorDelegate(@NonNull Cursor cursor) {
		super(cursor);
	}

	@NonNull
	@Override
	public Pop getObject() {
		return Pop.builder()
				.name(getString("pop_table_name"))
				.city(getString("pop_table_city"))
				.country(getString("pop_table_country"))
				.countryCode(getString("pop_table_country_code"))
				.latitude(getDouble("pop_table_lat"))
				.longitude(getDouble("pop_table_lng"))
				.build();
	}
}
