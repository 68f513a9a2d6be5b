/*
 * Checks the settings screen through Robolectric: each toggle opens showing its saved flag, a
 * click flips both the flag and its image, the enable toggle starts and stops LockScreenServices,
 * the links open the passcode and wallpaper screens, and a picked gallery image is stored by its
 * file path. Images stands in for the media provider so the picked image's path can be resolved.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.R;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.WallSelection;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service.LockScreenServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE);

	/**
	 * Returns the drawable resource a view's background was made from, to tell toggled_on from
	 * toggled_off.
	 */
	private static int image(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void opensWithEachToggleFromItsStoredFlag() {

		// ENABLE_KEYPAD is left unset, so the passcode toggle must open off.
		preferences.edit().putBoolean(Constant.SERVICE, true).putBoolean("sound", true).commit();
		Setting setting = Robolectric.setupActivity(Setting.class);
		assertEquals(R.drawable.toggled_on, image(setting, R.id.iv_toggle_enable));
		assertEquals(R.drawable.toggled_off, image(setting, R.id.iv_toggle_password));
		assertEquals(R.drawable.toggled_on, image(setting, R.id.iv_toggl_sound));
	}

	@Test
	public void togglesFlipTheirFlagsAndTheLockStartsThenStopsTheService() {

		Setting setting = Robolectric.setupActivity(Setting.class);
		ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
		setting.findViewById(R.id.iv_toggle_enable).performClick();
		assertTrue(preferences.getBoolean(Constant.SERVICE, false));
		assertEquals(R.drawable.toggled_on, image(setting, R.id.iv_toggle_enable));
		// Turning the lock on starts the service; turning it off below stops it.
		assertEquals(LockScreenServices.class.getName(), application.getNextStartedService().getComponent().getClassName());
		setting.findViewById(R.id.iv_toggle_enable).performClick();
		assertFalse(preferences.getBoolean(Constant.SERVICE, true));
		assertEquals(R.drawable.toggled_off, image(setting, R.id.iv_toggle_enable));
		assertEquals(LockScreenServices.class.getName(), application.getNextStoppedService().getComponent().getClassName());

		// Two clicks bring each toggle back to off.
		for (int id : new int[] {R.id.iv_toggle_password, R.id.iv_toggl_sound}) {

			setting.findViewById(id).performClick();
			assertEquals(R.drawable.toggled_on, image(setting, id));
			setting.findViewById(id).performClick();
			assertEquals(R.drawable.toggled_off, image(setting, id));
		}
		// A third click leaves both on, and their flags are read back to prove the clicks wrote
		// them.
		setting.findViewById(R.id.iv_toggle_password).performClick();
		setting.findViewById(R.id.iv_toggl_sound).performClick();
		assertTrue(preferences.getBoolean(Constant.ENABLE_KEYPAD, false));
		assertTrue(preferences.getBoolean("sound", false));
	}

	@Test
	public void linksOpenTheirScreensAndBackFinishes() {

		Setting setting = Robolectric.setupActivity(Setting.class);
		setting.findViewById(R.id.tv_setpassword).performClick();
		assertEquals(Input_Keyboard.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
		// This button opens the wallpaper screen.
		setting.findViewById(R.id.btn).performClick();
		assertEquals(WallSelection.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
		setting.findViewById(R.id.backBtn).performClick();
		assertTrue(setting.isFinishing());
	}

	/** The gallery's provider: each image's MediaStore DATA column is a file path. */
	public static class Images extends ContentProvider {

		@Override
		public boolean onCreate() {
			// Returning true makes the provider ready to answer queries.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Ignores projection and selection and always answers one row holding only the DATA
			// column.
			MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
			cursor.addRow(new Object[] {"/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg"});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	@Test
	public void aPickedImageIsStoredAndACancelledPickIsNot() {

		Uri image = Uri.parse("content://media/external/images/media/7");
		Robolectric.setupContentProvider(Images.class, "media");
		Setting setting = Robolectric.setupActivity(Setting.class);

		// A cancelled pick must store nothing, even with an image in its intent.
		setting.onActivityResult(1, Activity.RESULT_CANCELED, new Intent().setData(image));
		assertFalse(preferences.contains("imageUri"));
		setting.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(image));
		// The stored value is the DATA path, not the content URI.
		assertEquals("/sdcard/DCIM/7.jpg", preferences.getString("imageUri", null));
	}
}
