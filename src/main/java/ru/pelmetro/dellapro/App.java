/*
 * At process start, registers three notification channels and records the application context in
 * ScopeProvider. It then replaces the current Settings in SettingsHolder with a new object that
 * keeps only the previous base value and sets two fixed flags.
 */
package ru.pelmetro.dellapro;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import unnamed.CollectionUtils;
import unnamed.ScopeProvider;
import unnamed.Settings;
import unnamed.SettingsHolder;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        // The IDs default, downloads and orders are what notifications must name to land in these
        // channels. The user-visible labels read Default, Downloads and Orders, with low
        // importance for downloads and high for orders.
        NotificationChannel defaultChannel = new NotificationChannel("default", "По умолчанию", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationChannel downloadsChannel = new NotificationChannel("downloads", "Загрузки", NotificationManager.IMPORTANCE_LOW);
        NotificationChannel ordersChannel = new NotificationChannel("orders", "Заказы", NotificationManager.IMPORTANCE_HIGH);

        ordersChannel.setDescription("Уведомления о новых заказах");
        ordersChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        ordersChannel.enableLights(true);

        notificationManager.createNotificationChannels(CollectionUtils.listOf(
                new NotificationChannel[] {defaultChannel, downloadsChannel, ordersChannel}));

        ScopeProvider.appContext = getApplicationContext();

        // previous must already be non-null, otherwise reading its base throws
        // NullPointerException.
        Settings previous = SettingsHolder.current;
        Settings updated = new Settings();
        updated.base = previous.base;
        updated.primaryFlag = false;
        updated.secondaryFlag = true;
        SettingsHolder.current = updated;
    }
}
