/*
 * Holds the two final fields behind NotificationConfiguration and gives it value semantics, with
 * equality and hashing over both the id and the Notification. The nested Builder rejects a null
 * Notification as soon as it is set. Its build() reports every unset property at once before
 * constructing NotificationConfigurationImpl, which adds parcel support.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;

abstract class NotificationConfigurationBase extends NotificationConfiguration {

    private final int notificationId;

    private final Notification notification;

    public NotificationConfigurationBase(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        // A null notification is rejected here, so equals, hashCode and toString can dereference
        // it without checks.
        if (notification == null) {
            throw new NullPointerException("Null notification");
        } else {
            this.notification = notification;
        }
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        else if (o instanceof NotificationConfiguration) {
            INotificationConfiguration other = (NotificationConfiguration) o;
            return (this.notificationId == other.getNotificationId() && this.notification.equals(other.getNotification()));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Mixes each field in with a 1000003 multiply and an XOR. For id 5 the first step gives
        // 1000003 ^ 5 = 1000006, and the notification hash is then folded in the same way.
        int h = 1;
        h *= 1000003;
        h ^= this.notificationId;
        h *= 1000003;
        h ^= this.notification.hashCode();
        return h;
    }

    public String toString() {
        return "NotificationConfiguration{" +
                "notificationId=" + this.notificationId +
                ", " + "notification=" + this.notification +
                "}";
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public Notification getNotification() {
        return this.notification;
    }

    public static class Builder extends NotificationConfiguration.Builder {
        /**
         * Boxed so that null marks an id that was never set. An int would default to 0, which
         * could not be told apart from a real id of 0.
         */
        private Integer notificationId;

        private Notification notification;


        @Override
        public NotificationConfiguration.Builder notificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        @Override
        public NotificationConfiguration.Builder notification(Notification notification) {
            if (notification == null) {
                throw new NullPointerException("Null notification");
            } else {
                this.notification = notification;
                return this;
            }
        }

        @Override
        public NotificationConfiguration build() {
            // Names of unset properties accumulate in this string. With neither property set, the
            // message reads "Missing required properties: notificationId notification".
            String missing = "";
            if (this.notificationId == null) {
                missing = missing + " notificationId";
            }

            if (this.notification == null) {
                missing = missing + " notification";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new NotificationConfigurationImpl(this.notificationId, this.notification);
            }
        }
    }
}
