/*
 * Robolectric tests of AlarmScheduler against the shadowed AlarmManager. Setting the internal and
 * external timeouts schedules alarms, firing the external one marks the external timeout elapsed
 * in AppPreferences while firing the internal one does not, cancelling removes only the matching
 * alarm, and durations follow the parameters of the held product bundle.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import app.core.AlarmScheduler.AlarmAction;
import app.core.AlarmScheduler.TimeoutType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system alarm service, used to list the scheduled alarms and to fire their
     * PendingIntents.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void aSetAlarmFiresIntoTheReceiverAndACancelRemovesOnlyItsOwn() throws Exception {
        AlarmScheduler scheduler = AlarmScheduler.getInstance(context);
        scheduler.applyAction(AlarmAction.Set, TimeoutType.Internal, context);
        scheduler.applyAction(AlarmAction.Set, TimeoutType.External, context);
        assertEquals(2, alarms.getScheduledAlarms().size());

        ShadowAlarmManager.ScheduledAlarm external = alarms.getScheduledAlarms().get(1);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, external.getType());
        // With no bundle held, the external timeout is 30 minutes, so the trigger is the current
        // elapsed time plus 30 × 60,000 = 1,800,000 ms.
        assertEquals(SystemClock.elapsedRealtime() + 30 * 60_000L, external.getTriggerAtMs());

        // Sending the first alarm's PendingIntent and then idling the main looper delivers its
        // broadcast, and the external flag must still read false afterwards.
        alarms.getScheduledAlarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPreferences.getInstance(context).isExternalTimeoutElapsed());

        external.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.getInstance(context).isExternalTimeoutElapsed());

        // Cancelling External leaves the internal alarm in place, and its trigger is the current
        // elapsed time plus 15 minutes.
        scheduler.applyAction(AlarmAction.Cancel, TimeoutType.External, context);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(SystemClock.elapsedRealtime() + 15 * 60_000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void longTimeoutsDoNotOverflowAndNoneSchedulesNothing() {
        // 40000 minutes is 2,400,000,000 ms, which exceeds Int.MAX_VALUE, so the expected trigger
        // is computed in long; an internal duration of 0 schedules no alarm at all.
        ConfigTest.holdBundle("{\"ExternalTimeoutDurationInMinutes\": \"40000\", \"InternalTimeoutDurationInMinutes\": \"0\"}");
        AlarmScheduler scheduler = AlarmScheduler.getInstance(context);

        scheduler.applyAction(AlarmAction.Set, TimeoutType.Internal, context);
        assertNull(alarms.peekNextScheduledAlarm());

        scheduler.applyAction(AlarmAction.Set, TimeoutType.External, context);
        assertEquals(SystemClock.elapsedRealtime() + 40000 * 60_000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
