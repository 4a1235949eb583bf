/*
 * Holds an IP address and its Location. LoganSquare fills it from JSON through the @JsonField
 * fields, and Android components can pass it to each other as a Parcelable.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class IpGeoResponse implements Parcelable {
	@JsonField
	private String ip;
	@JsonField
	private Location location;

	/**
	 * Reads fields in the same order writeToParcel writes them, ip then location; changing one
	 * order without the other misreads the parcel.
	 */
	private IpGeoResponse(Parcel parcel) {
		this.ip = parcel.readString();
		// Location's class loader is needed so the nested Parcelable can be re-created.
		this.location = parcel.readParcelable(Location.class.getClassLoader());
	}

	public IpGeoResponse() {
		super();
	}

	public String getIp() {
		return ip;
	}

	public Location getLocation() {
		return location;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ip);
		dest.writeParcelable(this.location, flags);
	}

	public static final Parcelable.Creator<IpGeoResponse> CREATOR = new Parcelable.Creator<IpGeoResponse>() {
		@Override
		public IpGeoResponse createFromParcel(Parcel source) {
			return new IpGeoResponse(source); 
		}

		@Override
		public IpGeoResponse[] newArray(int size) {
			return new IpGeoResponse[size];
		}
	};
}
