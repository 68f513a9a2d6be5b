/*
 * Records whether external power is attached. The power-connected broadcast writes true and the
 * power-disconnected broadcast writes false to the Batterystatus boolean in the shared preference
 * file. Any other action leaves the value unchanged.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;

public class BatteryConnection extends BroadcastReceiver{


	private String action;
	private SharedPreferences sharedPreferences;
	
	@Override
	public void onReceive(Context context, Intent intent) {

		sharedPreferences = context.getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE);
		action=intent.getAction();
		if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {

			sharedPreferences.edit().putBoolean("Batterystatus", true).commit();
			
		}
		if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
			
			sharedPreferences.edit().putBoolean("Batterystatus", false).commit();
		}

	}
}
