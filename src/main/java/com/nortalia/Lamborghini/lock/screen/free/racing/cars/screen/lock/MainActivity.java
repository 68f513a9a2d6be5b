/*
 * Shows a full-screen lock driven by the preferences file named Constant.SHARE_PREFERENCE.
 * onCreate applies the saved theme, hands the time and date views to TimeAndDateSetter and decides
 * once whether a passcode is needed. onResume refreshes the time, date and charging image each
 * time the screen returns. onClick is the only way out: it checks the passcode, plays the unlock
 * sound when that is on, then finishes.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service.TimeAndDateSetter;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting.Utility;

/**
 * The lock screen that LockScreenReceiver shows when the screen goes off: the saved theme, the
 * time and date, the charging image while charging, and the passcode when one is required.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	private SharedPreferences sharedPreferences;
	private TimeAndDateSetter timeAndDateSetter;
	private ImageView imgBattery;
	private EditText keyPad;
	/**
	 * The saved passcode when the keypad is enabled, else null: then no passcode is required.
	 */
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must come before setContentView, which fixes the window's features; requesting one
		// afterwards throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		sharedPreferences = getSharedPreferences(Constant.SHARE_PREFERENCE, MODE_PRIVATE);
		// The saved theme is an index into Utility.image_backg, 0 when none is saved, so it must
		// stay below that array's length.
		findViewById(R.id.bg).setBackgroundResource(Utility.image_backg[sharedPreferences.getInt(Constant.SETTING_LOCKSCREEN_THEME, 0)]);
		timeAndDateSetter = new TimeAndDateSetter(findViewById(R.id.tvTime), findViewById(R.id.tvDate));
		imgBattery = findViewById(R.id.imgBattery);
		keyPad = findViewById(R.id.new_keyPad);
		// password stays null unless the keypad is enabled and a passcode was saved, so turning
		// the keypad on without saving one leaves the field hidden and unlock free.
		if (sharedPreferences.getBoolean(Constant.ENABLE_KEYPAD, false)) {

			password = sharedPreferences.getString(Constant.KEYPAD_PASSWORD, null);
		}
		keyPad.setVisibility(password == null ? View.GONE : View.VISIBLE);
		findViewById(R.id.butt).setOnClickListener(this);
	}

	@Override
	protected void onResume() {

		super.onResume();
		timeAndDateSetter.setTimeAndDate();
		// Read on every resume, so a charging state recorded while the lock was away shows on
		// return.
		imgBattery.setVisibility(sharedPreferences.getBoolean("Batterystatus", false) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {

		// Needs an exact match: with 1234 saved, typing 1243 clears the field and keeps the lock.
		if (password != null && !password.equals(keyPad.getText().toString())) {

			keyPad.setText("");
			Toast.makeText(getApplicationContext(), "wrong passcode", Toast.LENGTH_SHORT).show();
			return;
		}
		if (sharedPreferences.getBoolean("sound", false)) {

			MediaPlayer player = MediaPlayer.create(this, R.raw.iphone);
			// The activity finishes right after start, so the player releases itself when the
			// sound ends.
			player.setOnCompletionListener(MediaPlayer::release);
			player.start();
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back does not leave the lock screen: only Unlock does.
	}
}
