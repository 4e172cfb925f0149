/*
 * Robolectric tests for two callbacks of CastRemoteDisplayLocalService. Running zzy must store the
 * given settings object itself on the service. zzaa.onComplete must clear pendingStop for both a
 * successful and a failed stop, logging one message per outcome under the service's tag.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.Task;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CastRemoteDisplayCallbacksTest {

    private final CastRemoteDisplayLocalService service = new CastRemoteDisplayLocalService();

    @Test
    public void zzyHandsTheNotificationSettingsToTheService() {
        CastRemoteDisplayLocalService.NotificationSettings settings =
                new CastRemoteDisplayLocalService.NotificationSettings();
        new zzy(service, settings).run();
        assertSame(settings, service.notificationSettings);
    }

    @Test
    public void zzaaLogsTheOutcomeAndNotifiesTheServiceEitherWay() {
        // The task without an exception comes first, so its message is expected at index 0 of the
        // logs below.
        for (Task<Void> stop : List.of(new Task<Void>(null), new Task<Void>(new IllegalStateException()))) {
            // pendingStop is set anew before each call, so the null check proves this very call
            // cleared it.
            service.pendingStop = stop;
            new zzaa(service).onComplete(stop);
            assertNull(service.pendingStop);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(CastRemoteDisplayLocalService.TAG);
        assertEquals("remote display stopped", logs.get(0).msg);
        assertEquals("Unable to stop the remote display, result unsuccessful", logs.get(1).msg);
    }
}
