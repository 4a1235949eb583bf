/*
 * Holds one protocol entry received from the API and exposes it through the Protocol getters it
 * overrides. The JSON mapper fills the public fields, and the same fields are written to and read
 * back from an Android Parcel so the object can be passed between components. writeToParcel and
 * the Parcel constructor must handle the fields in the same order and with the same types.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.cyvano.vpn.models.Protocol;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonProtocol extends Protocol {
    public int id;
    public int capacity;
    public String name;
    public String cipher;
    public int port;
    public String protocol;
    @JsonField(name = "scramble_enabled")
    public boolean scrambleEnabled;
    @JsonField(name = "scramble_word")
    public String scrambleWord;
    @JsonField(name = "ikev2_hostname")
    public String hostname = "";
    @JsonField(name = "ikev2_remote_id")
    public String remoteId = "";

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.capacity);
        dest.writeString(this.name);
        dest.writeString(this.cipher);
        dest.writeInt(this.port);
        dest.writeString(this.protocol);
        // The flag is stored as a single byte, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte(this.scrambleEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.scrambleWord);
        // A null string written here is read back as null, so the "" defaults of hostname and
        // remoteId are not restored on read.
        dest.writeString(this.hostname);
        dest.writeString(this.remoteId);
    }

    public JsonProtocol() {
    }

    /**
     * Reads must mirror writeToParcel exactly: id, capacity, name, cipher, port, protocol,
     * scramble flag, scramble word, hostname, remoteId; changing the order on one side only shifts
     * every later value.
     */
    public JsonProtocol(Parcel in) {
        this.id = in.readInt();
        this.capacity = in.readInt();
        this.name = in.readString();
        this.cipher = in.readString();
        this.port = in.readInt();
        this.protocol = in.readString();
        this.scrambleEnabled = in.readByte() != 0;
        this.scrambleWord = in.readString();
        this.hostname = in.readString();
        this.remoteId = in.readString();
    }

    /**
     * Factory Android uses to rebuild instances from a Parcel; JsonServer also passes it to read
     * its protocol list.
     */
    public static final Parcelable.Creator<JsonProtocol> CREATOR = new Parcelable.Creator<JsonProtocol>() {
        @Override
        public JsonProtocol createFromParcel(Parcel source) {
            return new JsonProtocol(source);
        }

        @Override
        public JsonProtocol[] newArray(int size) {
            return new JsonProtocol[size];
        }
    };
    // END PARCELABLE IMPLEMENTATION

    @Override
    public int getId() {
        return this.id;
    }

    public int getCapacity() {
        return this.capacity;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getCipher() {
        return this.cipher;
    }

    @Override
    public int getPort() {
        return this.port;
    }

    @Override
    public String getProtocol() {
        return this.protocol;
    }

    @Override
    public boolean isScrambleEnabled() {
        return this.scrambleEnabled;
    }

    @Override
    public String getScrambleWord() {
        return this.scrambleWord;
    }

    @Override
    public String getHostname() {
        return this.hostname;
    }

    @Override
    public String getRemoteId() {
        return this.remoteId;
    }
}
