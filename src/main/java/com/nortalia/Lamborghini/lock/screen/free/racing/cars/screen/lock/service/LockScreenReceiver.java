/*
 * Starts the lock screen each time a screen-off broadcast arrives.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.MainActivity;

/**
 * Registered by LockScreenServices for ACTION_SCREEN_OFF: shows the lock screen in a new task.
 */
public class LockScreenReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Intent i = new Intent(context, MainActivity.class);
		// Needed because the receiver's context is not an activity, and starting an activity from
		// such a context without a new task throws.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}
}
