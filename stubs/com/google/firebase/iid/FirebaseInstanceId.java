// Stand-in for the Firebase instance-id library (not served by any registry here): a token made once on the device and
// kept in the app's preferences. When it is made, the app's messaging service (the service that handles
// "com.google.firebase.MESSAGING_EVENT") is started to hear of it.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;

    private final Context mContext;

    private FirebaseInstanceId(Context context) {
        mContext = context;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        Context context = ActivityThread.currentApplication();
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new FirebaseInstanceId(context);
        }
        return sInstance;
    }

    public String getToken() {
        SharedPreferences prefs = mContext.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(mContext.getPackageName());
            List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(event, 0);
            if (!services.isEmpty()) {
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.setClassName(mContext, services.get(0).serviceInfo.name);
                intent.putExtra("token", token);
                mContext.startService(intent);
            }
        }
        return token;
    }
}
