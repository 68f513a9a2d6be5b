/*
 * While it runs, the system keyguard is turned off and a LockScreenReceiver listens for screen-off
 * broadcasts. Setting starts and stops the service from its enable toggle. On destroy the receiver
 * is unregistered and the keyguard restored, undoing what onCreate set up.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class LockScreenServices extends Service{

	LockScreenReceiver receiver;
	KeyguardManager.KeyguardLock lock;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}
	@Override
	public void onCreate() {
		KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		lock=keyguardManager.newKeyguardLock("IN"); 
		// The lock handle is kept so that onDestroy gives the system keyguard back.
		lock.disableKeyguard();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.setPriority(999);
		receiver = new LockScreenReceiver();
		registerReceiver(receiver, filter);
		super.onCreate();
		
		
	}
	@Override
	public void onDestroy() {
		
		unregisterReceiver(receiver);
		lock.reenableKeyguard();
		super.onDestroy();
	}
	

}
