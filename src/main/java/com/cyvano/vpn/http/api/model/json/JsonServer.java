/*
 * Holds one server entry from the API, with its location, maintenance state and offered protocols,
 * and exposes it through the Server getters it overrides. The JSON mapper fills the public fields.
 * writeToParcel and the Parcel constructor copy the same fields in the same order so the object
 * can be passed between Android components, with the protocol list using JsonProtocol's own Parcel
 * code.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.cyvano.vpn.models.Server;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServer extends Server {
    public String name;
    public String pop;
    @JsonField(name = "ip_address")
    public String ipAddress;

    public String city;
    public String country;

    public boolean maintenance;
    @JsonField(name = "scheduled_maintenance")
    public long scheduledMaintenance;
    /**
     * Starts true so a response without an "exists" key still reports the server as existing;
     * reading from a Parcel overwrites it with the stored byte.
     */
    public boolean exists = true;
    public double latitude;
    public double longitude;

    public List<JsonProtocol> protocols;

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.pop);
        dest.writeString(this.ipAddress);
        dest.writeString(this.city);
        dest.writeString(this.country);
        // Each boolean is stored as one byte, 1 or 0.
        dest.writeByte(this.maintenance ? (byte) 1 : (byte) 0);
        dest.writeLong(this.scheduledMaintenance);
        dest.writeByte(this.exists ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // Writes the list size and then each element through JsonProtocol.writeToParcel; a null
        // list is recorded so the reading side gets null back.
        dest.writeTypedList(this.protocols);
    }

    public JsonServer() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every later field gets the wrong
     * value.
     */
    public JsonServer(Parcel in) {
        this.name = in.readString();
        this.pop = in.readString();
        this.ipAddress = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.maintenance = in.readByte() != 0;
        this.scheduledMaintenance = in.readLong();
        this.exists = in.readByte() != 0;
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        // Rebuilds each element with JsonProtocol.CREATOR, matching writeTypedList on the writing
        // side.
        this.protocols = in.createTypedArrayList(JsonProtocol.CREATOR);
    }

    public static final Parcelable.Creator<JsonServer> CREATOR = new Parcelable.Creator<JsonServer>() {
        @Override
        public JsonServer createFromParcel(Parcel source) {
            return new JsonServer(source);
        }

        @Override
        public JsonServer[] newArray(int size) {
            return new JsonServer[size];
        }
    };
    // END PARCELABLE IMPLEMENTATION

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPop() {
        return pop;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public boolean isMaintenance() {
        return maintenance;
    }

    @Override
    public long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    @Override
    public boolean isExists() {
        return exists;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<JsonProtocol> getProtocols() {
        return protocols;
    }

    @Override
    public Server.Builder toBuilder() {
        return Server.builder();
    }
}
