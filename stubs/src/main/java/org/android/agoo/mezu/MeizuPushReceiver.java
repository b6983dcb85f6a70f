// Stand-in for the Meizu channel of the UMeng/Agoo push SDK (org.android.agoo.mezu), which is not
// served here; written for this project from the calls its own files make. The push service is not
// rebuilt, so broadcasts that reach this receiver carry nothing to handle.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
