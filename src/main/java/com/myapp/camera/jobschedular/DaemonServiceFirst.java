/*
 * Started service with no added behaviour: creation and start defer to the base Service, and
 * binding is refused by returning a null binder.
 */
package com.myapp.camera.jobschedular;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DaemonServiceFirst extends Service {


    @Override
    public void onCreate() {
        super.onCreate();

    }




    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
