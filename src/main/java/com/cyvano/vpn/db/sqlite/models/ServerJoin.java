/*
 * Parcelable value pairing a Server with its Ping and an average capacity. Build throws unless all
 * three are set, and server and ping may not be null, so readers can use getServer and getPing
 * without null checks.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServerJoin implements Parcelable {

	public static Builder builder() {
		return new $AutoValue_ServerJoin.Builder();
	}

	public abstract Server getServer();

	public abstract int getCapacityAverage();

	public abstract Ping getPing();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder server(Server server);

		public abstract Builder capacityAverage(int capacityAverage);

		public abstract Builder ping(Ping ping);

		public abstract ServerJoin build();
	}
}
