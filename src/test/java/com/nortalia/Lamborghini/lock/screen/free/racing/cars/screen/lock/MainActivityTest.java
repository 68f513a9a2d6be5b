/*
 * Checks MainActivity under Robolectric by writing preferences, building the activity through
 * create and resume, then reading its views. Each test starts from empty preferences, so anything
 * not written falls back to the defaults MainActivity passes when it reads them.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting.Utility;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE);

	/**
	 * Formats the current time as the test expects the lock screen to show it, as HH:mm then the
	 * weekday, day and month in English.
	 */
	private static String now() {
		Date date = new Date();
		return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date) + " " + new SimpleDateFormat("EEEE, d MMMM", Locale.ENGLISH).format(date);
	}

	@Test
	public void showsTheSavedThemeTimeDateAndChargingOnlyWhileCharging() {

		preferences.edit().putInt(Constant.SETTING_LOCKSCREEN_THEME, 4).putBoolean("Batterystatus", true).commit();
		String before = now();
		MainActivity lock = Robolectric.setupActivity(MainActivity.class);
		String shown = ((TextView) lock.findViewById(R.id.tvTime)).getText() + " " + ((TextView) lock.findViewById(R.id.tvDate)).getText();
		// Either reading is accepted because the minute may turn between taking before and the
		// activity's setup.
		assertTrue(shown, Arrays.asList(before, now()).contains(shown));
		// Theme 4 was saved, so the background must come from image_backg[4].
		assertEquals(Utility.image_backg[4], shadowOf(lock.findViewById(R.id.bg).getBackground()).getCreatedFromResId());
		assertEquals(View.VISIBLE, lock.findViewById(R.id.imgBattery).getVisibility());
		// The keypad was never enabled, so password stays null and the field is hidden.
		assertEquals(View.GONE, lock.findViewById(R.id.new_keyPad).getVisibility());

		preferences.edit().putBoolean("Batterystatus", false).commit();
		// A new activity is needed because the charging flag is read on resume, not watched.
		assertEquals(View.GONE, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.imgBattery).getVisibility());
	}

	@Test
	public void unlockNeedsNoPasscodeUntilOneIsSaved() {

		preferences.edit().putBoolean(Constant.ENABLE_KEYPAD, true).commit();
		MainActivity lock = Robolectric.setupActivity(MainActivity.class);
		// Back must leave the lock in place.
		lock.onBackPressed();
		assertFalse(lock.isFinishing());
		// The keypad is enabled but no passcode was saved, so unlock needs nothing typed.
		lock.findViewById(R.id.butt).performClick();
		assertTrue(lock.isFinishing());
	}

	@Test
	public void unlockWithASavedPasscodeTakesOnlyTheRightOne() {

		preferences.edit().putBoolean(Constant.ENABLE_KEYPAD, true).putString(Constant.KEYPAD_PASSWORD, "1234").commit();
		MainActivity lock = Robolectric.setupActivity(MainActivity.class);
		EditText keyPad = (EditText) lock.findViewById(R.id.new_keyPad);
		assertEquals(View.VISIBLE, keyPad.getVisibility());
		keyPad.setText("1243");
		lock.findViewById(R.id.butt).performClick();
		assertFalse(lock.isFinishing());
		assertEquals("", keyPad.getText().toString());
		keyPad.setText("1234");
		lock.findViewById(R.id.butt).performClick();
		assertTrue(lock.isFinishing());
	}

	@Test
	public void unlockPlaysTheSoundOnlyWhenSoundIsOn() {

		// Gives every media source a 100 ms duration and no preparation delay, since the shadow
		// player needs media info for its source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		List<ShadowMediaPlayer> players = new java.util.ArrayList<>();
		// Collects the shadow of each player created, so the test can count them.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		Robolectric.setupActivity(MainActivity.class).findViewById(R.id.butt).performClick();
		// Sound is off in empty preferences, so unlocking creates no player.
		assertTrue(players.isEmpty());

		preferences.edit().putBoolean("sound", true).commit();
		Robolectric.setupActivity(MainActivity.class).findViewById(R.id.butt).performClick();
		assertEquals(1, players.size());
		// The player must be playing, not just created.
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
	}
}
