/*
 * Completion callback for stopping the remote display. It logs success or failure through the
 * service's zzdo, then passes the service and null to access$7500.
 */
package com.google.android.gms.cast;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs whether stopping the remote display succeeded and then notifies the service.
 */
final class zzaa implements OnCompleteListener<Void> {
    private CastRemoteDisplayLocalService service;

    zzaa(CastRemoteDisplayLocalService service) {
        this.service = service;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (!task.isSuccessful()) {
            this.service.zzdo("Unable to stop the remote display, result unsuccessful");
        } else {
            this.service.zzdo("remote display stopped");
        }
        // Runs whether or not the task succeeded, so this step follows even a failed stop.
        CastRemoteDisplayLocalService.access$7500(this.service, null);
    }
}
