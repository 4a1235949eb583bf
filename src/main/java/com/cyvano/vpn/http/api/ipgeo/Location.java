/*
 * Holds one IP geolocation result and carries it between Android components as a Parcel. The JSON
 * mapper fills it through the no-argument constructor and the setters. writeToParcel and the
 * private Parcel constructor copy the same seven fields in the same order, and CREATOR connects
 * the two.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Location part of the IP geo lookup: coordinates, country, region and city of the address.
 */
@JsonObject
public class Location implements Parcelable {
	@JsonField
	private double latitude;
	@JsonField
	private double longitude;
	@JsonField(name = "country_code")
	private String countryCode;
	@JsonField
	private String country;
	@JsonField
	private String city;
	@JsonField
	private String region;
	@JsonField(name = "region_code")
	private String regionCode;

	/**
	 * Reads in exactly the order writeToParcel writes: two doubles, then five strings. Changing
	 * one order without the other shifts values into the wrong fields.
	 */
	private Location(Parcel parcel) {
		this.latitude = parcel.readDouble();
		this.longitude = parcel.readDouble();
		this.countryCode = parcel.readString();
		this.country = parcel.readString();
		this.city = parcel.readString();
		this.region = parcel.readString();
		this.regionCode = parcel.readString();
	}

	/**
	 * Needed by the JSON mapper, which creates an empty instance and then calls the setters.
	 */
	public Location() {
		super();
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCountry() {
		return country;
	}

	public String getCity() {
		return city;
	}

	public String getRegion() {
		return region;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	@Override
	public int describeContents() {
		// Zero: no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
		dest.writeString(this.countryCode);
		dest.writeString(this.country);
		dest.writeString(this.city);
		dest.writeString(this.region);
		dest.writeString(this.regionCode);
	}

	/**
	 * Android finds this static field by name to rebuild a Location from a Parcel; newArray gives
	 * a typed array of the requested size with null entries.
	 */
	public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
		@Override
		public Location createFromParcel(Parcel source) {
			return new Location(source);
		}

		@Override
		public Location[] newArray(int size) {
			return new Location[size];
		}
	};
}
