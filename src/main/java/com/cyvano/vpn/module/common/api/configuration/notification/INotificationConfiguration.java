/*
 * Parcelable contract that pairs an integer notification id with an Android Notification, so both
 * can travel in a Parcel.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;
import android.os.Parcelable;

/**
 * Model for configuring notifications
 */
public interface INotificationConfiguration extends Parcelable {

    int getNotificationId();

    Notification getNotification();
}
