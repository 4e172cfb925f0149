// Stand-in for Google Play services' CastRemoteDisplayLocalService: not served by any registry.
// Keeps its notification settings and the stop it waits for, and logs under its own tag.
package com.google.android.gms.cast;

import android.util.Log;

import com.google.android.gms.tasks.Task;

public class CastRemoteDisplayLocalService {

    static final String TAG = "CastRemoteDisplayLocalService";

    NotificationSettings notificationSettings;
    /** The stop of the remote display that the service waits for; null when none. */
    Task<Void> pendingStop;

    void zzdo(String message) {
        Log.d(TAG, message);
    }

    static void access$6600(CastRemoteDisplayLocalService service, NotificationSettings settings) {
        service.notificationSettings = settings;
    }

    static void access$7500(CastRemoteDisplayLocalService service, Task<Void> pendingStop) {
        service.pendingStop = pendingStop;
    }

    public static class NotificationSettings {
    }
}
