/*
 * Immutable parcelable record of a server's capacity for one protocol id; it is made through
 * builder(), whose build throws unless server, protocol and capacity are all set.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Capacity implements Parcelable {

	public static Builder builder() {
		return new $AutoValue_Capacity.Builder();
	}

	public abstract String getServer();

	public abstract int getProtocol();

	public abstract int getCapacity();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder server(String server);

		public abstract Builder protocol(int protocol);

		public abstract Builder capacity(int capacity);

		public abstract Capacity build();
	}
}
