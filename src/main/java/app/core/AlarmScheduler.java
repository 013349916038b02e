/*
 * Schedules and cancels one wakeup alarm per timeout type, each broadcasting the intent built by
 * TimeoutReceiver.createIntent once a configured number of minutes has passed. Callers use
 * getInstance and then applyAction. Set reads the minutes captured from AppConfig at construction
 * and, when they are positive, registers a PendingIntent with AlarmManager. Cancel rebuilds a
 * matching PendingIntent so AlarmManager can find and drop the pending alarm. The minute values
 * are read once, so later config changes are not seen by an existing instance.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class AlarmScheduler
{
    private static AlarmScheduler instance;
    
    private final AlarmManager alarmManager;
    /**
     * Read once in the constructor. A missing or unparsable value comes back from getInt as 0,
     * which turns that timeout off.
     */
    private final int internalTimeoutMinutes;
    private final int externalTimeoutMinutes;
    
    private AlarmScheduler(Context context)
    {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        internalTimeoutMinutes = AppConfig.getInstance().getInt(AppConfig.internalTimeoutDurationInMinutesKey);
        externalTimeoutMinutes = AppConfig.getInstance().getInt(AppConfig.externalTimeoutDurationInMinutesKey);
    }
    
    private void cancelAlarm(PendingIntent pendingIntent)
    {
        final AlarmManager alarmManager = getAlarmManager();
        alarmManager.cancel(pendingIntent);
    }
    
    private void cancelTimeout(TimeoutType type, Context context)
    {
        final PendingIntent pendingIntent = createPendingIntent(type, context);
        cancelAlarm(pendingIntent);
    }
    
    private AlarmManager getAlarmManager()
    {
        return alarmManager;
    }
    
    /**
     * Internal maps to 0 and External to 1, giving each type its own PendingIntent so both alarms
     * can be pending at once. Unknown throws IllegalArgumentException here, and getTimeoutMinutes
     * throws the same way, so either action with Unknown fails.
     */
    private int getRequestCode(TimeoutType type)
    {
        int requestCode;
        
        switch (type)
        {
            case Internal:
                requestCode = 0;
                break;
            case External:
                requestCode = 1;
                break;
            default:
                throw new IllegalArgumentException();
        }
        
        return requestCode;
    }
    
    /**
     * Building this again for the same type gives a PendingIntent that AlarmManager treats as the
     * same one, as long as createIntent returns an equal intent. That match lets cancelTimeout
     * find an earlier alarm and lets a repeated Set replace the alarm rather than add one.
     */
    private PendingIntent createPendingIntent(TimeoutType type, Context context)
    {
        final int requestCode = getRequestCode(type);
        final Intent intent = TimeoutReceiver.createIntent(type, context);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 0);
        return pendingIntent;
    }
    
    /**
     * The context is used only on the first call, to look up AlarmManager; later calls return the
     * existing instance and ignore their argument.
     */
    public static AlarmScheduler getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new AlarmScheduler(context);
        }
        return instance;
    }
    
    private boolean hasTimeout(TimeoutType type)
    {
        return 0 < getTimeoutMinutes(type);
    }
    
    private long getTimeoutMillis(TimeoutType type)
    {
        int minutes = getTimeoutMinutes(type);
        long millis = minutesToMillis(minutes);
        return millis;
    }
    
    private long minutesToMillis(int minutes)
    {
        // Multiplies in long, so long timeouts such as 35,792 minutes or more do not overflow.
        return minutes * 60L * 1000;
    }
    
    private int getTimeoutMinutes(TimeoutType type)
    {
        int minutes;
        
        switch (type)
        {
            case Internal:
                minutes = internalTimeoutMinutes;
                break;
            case External:
                minutes = externalTimeoutMinutes;
                break;
            default:
                throw new IllegalArgumentException();
        }
        
        return minutes;
    }
    
    private void scheduleTimeout(TimeoutType type, Context context)
    {
        final PendingIntent pendingIntent = createPendingIntent(type, context);
        long timeoutMillis = getTimeoutMillis(type);
        setAlarm(pendingIntent, timeoutMillis);
    }
    
    /**
     * Sets the alarm to go off at a specified elapsed time in the future.
     *
     * @param pendingIntent         Intent to broadcast when the alarm goes off.
     * @param elapsedTimeInFuture   The amount of time in milliseconds to wait before the alarm goes off.
     */
    private void setAlarm(final PendingIntent pendingIntent, final long elapsedTimeInFuture)
    {
        final AlarmManager alarmManager = getAlarmManager();
        // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device. For a
        // 15-minute timeout the trigger is now plus 900,000 ms, unaffected by wall-clock changes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + elapsedTimeInFuture, pendingIntent);
    }
    
    public void applyAction(AlarmAction action, TimeoutType type, Context context)
    {
        if (AlarmAction.Set == action)
        {
            // A zero or negative minute count means the timeout is off, so nothing is scheduled;
            // Cancel below runs regardless of the configured minutes.
            if (hasTimeout(type))
            {
                scheduleTimeout(type, context);
            }
        }
        else if (AlarmAction.Cancel == action)
        {
            cancelTimeout(type, context);
        }
    }
    
    public enum AlarmAction
    {
        Set,
        Cancel
    }
    
    public enum TimeoutType
    {
        Unknown,
        Internal,
        External
    }
}
