package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belsavik.mobilebenefits.Logger;

/**
 * Receives the timeout alarms that AlarmScheduler sets. An External timeout is recorded in
 * AppPreferences; an Internal one has no record to keep and is only logged.
 */
public class TimeoutReceiver extends BroadcastReceiver
{
    private static final String EXTRA_TIMEOUT_TYPE = "TimeoutType";
    
    public static Intent createIntent(AlarmScheduler.TimeoutType type, Context context)
    {
        return new Intent(context, TimeoutReceiver.class).putExtra(EXTRA_TIMEOUT_TYPE, type);
    }
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        AlarmScheduler.TimeoutType type = (AlarmScheduler.TimeoutType) intent.getSerializableExtra(EXTRA_TIMEOUT_TYPE);
        Logger.debugWithArgs("Timeout", "Timeout elapsed, %s", type);
        if (AlarmScheduler.TimeoutType.External == type)
        {
            AppPreferences.getInstance(context).setExternalTimeoutElapsed(true);
        }
    }
}
