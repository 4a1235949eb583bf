/*
 * Parcelable value pairing a Pop with its Ping and a server count. The build step of builder()
 * throws if any of the three was not set, and pop or ping may not be null.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PopJoin implements Parcelable {

	public static Builder builder() {
		return new $AutoValue_PopJoin.Builder();
	}

	public abstract Pop getPop();

	public abstract Ping getPing();

	public abstract int getServerCount();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder pop(Pop pop);

		public abstract Builder ping(Ping ping);

		public abstract Builder serverCount(int value);

		public abstract PopJoin build();
	}
}
