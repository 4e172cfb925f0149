package com.google.android.gms.cast;

/**
 * Defers the call with the given notification settings so it runs wherever this Runnable is
 * posted.
 */
final class zzy implements Runnable {
    private CastRemoteDisplayLocalService zzekd;
    private CastRemoteDisplayLocalService.NotificationSettings zzekg;

    zzy(CastRemoteDisplayLocalService service,
        CastRemoteDisplayLocalService.NotificationSettings settings) {
        this.zzekd = service;
        this.zzekg = settings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$6600(this.zzekd, this.zzekg);
    }
}
