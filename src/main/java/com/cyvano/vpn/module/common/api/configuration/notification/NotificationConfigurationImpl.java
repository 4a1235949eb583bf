/*
 * Final concrete configuration that adds Parcelable support. writeToParcel writes the id and then
 * the Notification, and CREATOR reads them back in that same order through the constructor.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

final class NotificationConfigurationImpl extends NotificationConfigurationBase {

    public void writeToParcel(Parcel out, int flags) {
        // The int must be written before the parcelable, because createFromParcel reads in this
        // order and would misread the data if the order changed.
        out.writeInt(getNotificationId());
        out.writeParcelable(getNotification(), flags);
    }

    public NotificationConfigurationImpl(int notificationId, Notification notification) {
        super(notificationId, notification);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NotificationConfigurationImpl> CREATOR = new Parcelable.Creator<NotificationConfigurationImpl>() {
        public NotificationConfigurationImpl createFromParcel(Parcel in) {
            return new NotificationConfigurationImpl(in.readInt(), (Notification) in.readParcelable(Notification.class.getClassLoader()));
        }

        public NotificationConfigurationImpl[] newArray(int size) {
            return new NotificationConfigurationImpl[size];
        }
    };

}
