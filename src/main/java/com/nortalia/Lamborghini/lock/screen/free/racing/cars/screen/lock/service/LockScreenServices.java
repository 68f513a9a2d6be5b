package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * A started service only, since onBind returns null.
 */
public class LockScreenServices extends Service{

	LockScreenReceiver receiver;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock lock=keyguardManager.newKeyguardLock("IN"); 
		// The lock handle is local and reenableKeyguard is never called here, so the system
		// keyguard stays disabled after the service stops.
		lock.disableKeyguard();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		// ACTION_SCREEN_OFF reaches only receivers registered in code, which is why the filter is
		// built here and not declared in a manifest.
		filter.setPriority(999);
		receiver = new LockScreenReceiver();
		registerReceiver(receiver, filter);
		super.onCreate();
		
		
	}
	@Override
	public void onDestroy() {
		
		// Pairs with registerReceiver in onCreate. Unregistering the same receiver twice throws
		// IllegalArgumentException.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	

}
