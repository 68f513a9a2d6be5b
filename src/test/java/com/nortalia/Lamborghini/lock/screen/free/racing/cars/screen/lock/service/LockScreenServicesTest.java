/*
 * Checks LockScreenServices: while it runs, a screen-off broadcast opens MainActivity in a new
 * task, and destroying it re-enables its lock and drops its receiver. A second test checks that
 * plugging and unplugging the charger update Batterystatus through a receiver the manifest
 * declares.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.MainActivity;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServicesTest {

	private final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

	@Test
	public void screenOffShowsTheLockScreenUntilTheServiceStops() {

		ServiceController<LockScreenServices> controller = Robolectric.buildService(LockScreenServices.class).create();
		LockScreenServices service = controller.get();
		// Creating the service leaves its lock disabled until destroy.
		assertFalse(shadowOf(service.lock).isEnabled());
		service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered on the main looper, so it must run before anything is started.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = application.getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// The receiver starts the activity from a non-activity context, which needs this flag.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		controller.destroy();
		assertTrue(shadowOf(service.lock).isEnabled());
		// No receiver is left for screen-off, so the lock no longer opens once the service stops.
		assertTrue(application.getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
	}

	@Test
	public void theChargerIsRecordedThroughTheManifest() {

		Context context = RuntimeEnvironment.getApplication();
		// No service runs here, so only a receiver the manifest declares can record the charger.
		context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(context.getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE).getBoolean("Batterystatus", false));
		context.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
		shadowOf(Looper.getMainLooper()).idle();
		// The default is true, so false proves the unplug was written, not just missing.
		assertFalse(context.getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE).getBoolean("Batterystatus", true));
	}
}
