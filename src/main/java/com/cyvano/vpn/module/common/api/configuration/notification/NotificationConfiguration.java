/*
 * AutoValue-style value type holding a notification id and a Notification. builder() returns
 * NotificationConfigurationBase.Builder, whose build() checks the fields and returns the
 * parcelable NotificationConfigurationImpl.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NotificationConfiguration implements INotificationConfiguration, Parcelable {

    public static Builder builder() {
        return new NotificationConfigurationBase.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder notificationId(int notificationId);

        public abstract Builder notification(Notification notification);

        public abstract NotificationConfiguration build();
    }
}
