/*
 * A settings screen that shows each stored boolean as an on or off toggle image. Clicking a toggle
 * flips its preference and swaps the image. The enable toggle also starts or stops
 * LockScreenServices. The passcode text opens Input_Keyboard, and the theme button opens
 * WallSelection. The screen shows an AdMob banner and StartApp ads and forwards lifecycle events
 * to StartApp. A successful image result stores the picked file's path.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.R;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.WallSelection;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service.LockScreenServices;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

public class Setting extends Activity implements View.OnClickListener {

	/**
	 * The request code that onActivityResult matches before reading an image result.
	 */
	private static int RESULT_LOAD_IMAGE = 1;
	
	private SharedPreferences sharedPreferences;
	private ImageView toggleenable;
	private ImageView togglepassword;
	private ImageView togglesound;
	private TextView themeBtn;
	private Button backBtn;
	private TextView password_lock;
	boolean sound;
	private AdView adview;
	private LinearLayout adLayout;
	
	/**
	 * Built when the field is initialised, with this Activity. Its back, pause and resume hooks
	 * are forwarded below.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// StartApp developer ID and app ID
	    StartAppAd.init(this, "YOUR_DEVELOPER_ID","YOUR_APP_ID");
		
		setContentView(R.layout.setting);


		adview=new AdView(this);
		adview.setAdSize(AdSize.BANNER); 
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout=findViewById(R.id.adlayout); 
		adLayout.addView(adview); 
		AdRequest adRequest=new AdRequest.Builder().build(); 
		adview.loadAd(adRequest); 
		
		// load a fullscreen when entering the app
	    StartAppAd.showSplash(this, savedInstanceState);
	    
		sharedPreferences = getSharedPreferences(Constant.SHARE_PREFERENCE,Context.MODE_PRIVATE);
		
		toggleenable = findViewById(R.id.iv_toggle_enable);
		togglepassword = findViewById(R.id.iv_toggle_password);
		togglesound = findViewById(R.id.iv_toggl_sound);
		themeBtn=findViewById(R.id.btn);
		themeBtn.setOnClickListener(this);
		password_lock = findViewById(R.id.tv_setpassword);
		backBtn = findViewById(R.id.backBtn);
		password_lock.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				Intent i = new Intent(Setting.this, Input_Keyboard.class);
				startActivity(i);
			}
		});

		toggleenable.setOnClickListener(this);
		togglepassword.setOnClickListener(this);
		togglesound.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		// Must run after sharedPreferences and the three toggle views are assigned, since it reads
		// both.
		initialValue();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, and cancelled results, are passed to super only.
		if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK) {

			Uri selectedImage = data.getData();
			// The query asks for just the DATA column, which holds the image's file path on the
			// device.
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null, null, null);
			// The cursor starts before the first row, so it must be moved before any column is
			// read.
			cursor.moveToFirst();
			//  public int getColumnIndex (String columnName) : Returns the zero-based index for the given column name, or -1 if the column doesn't exist. 
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			//  public String getString (int columnIndex) : Returns the value of the requested column as a String. 
			String picturePath = cursor.getString(columnIndex);
			cursor.close();
			// The path string is stored under the literal imageUri key.
			sharedPreferences.edit().putString("imageUri", picturePath).commit();
		}
	}

	private void initialValue() {

		// Missing keys default to false, so a fresh install shows every toggle off.
		if (sharedPreferences.getBoolean(Constant.SERVICE, false)) {

			toggleenable.setBackgroundResource(R.drawable.toggled_on);
		}

		else {

			toggleenable.setBackgroundResource(R.drawable.toggled_off);
		}

		if (sharedPreferences.getBoolean(Constant.ENABLE_KEYPAD, false)) {

			togglepassword.setBackgroundResource(R.drawable.toggled_on);

		} else {

			togglepassword.setBackgroundResource(R.drawable.toggled_off);
		}

		// The sound key is a string literal here, not a Constant field.
		if (sharedPreferences.getBoolean("sound", false)) {

			togglesound.setBackgroundResource(R.drawable.toggled_on);

		} else {

			togglesound.setBackgroundResource(R.drawable.toggled_off);
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.backBtn:
    		finish();
			break;
		case R.id.iv_toggle_enable:
			// The stored preference, not the image, decides which way the toggle flips. Turning on
			// commits true, then starts the service. Turning off commits false, then stops it.
			if (sharedPreferences.getBoolean(Constant.SERVICE, false)) {

				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(Constant.SERVICE, false);
				editor.commit();
				toggleenable.setBackgroundResource(R.drawable.toggled_off);
				stopService(new Intent(Setting.this, LockScreenServices.class));
			}

			else {

				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(Constant.SERVICE, true);
				editor.commit();

				toggleenable.setBackgroundResource(R.drawable.toggled_on);
				startService(new Intent(Setting.this, LockScreenServices.class));
			}

			break;

		case R.id.iv_toggle_password:
			// Only the flag changes here. The passcode itself is written by Input_Keyboard under
			// KEYPAD_PASSWORD.
			if (sharedPreferences.getBoolean(Constant.ENABLE_KEYPAD, false)) {

				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(Constant.ENABLE_KEYPAD, false);
				editor.commit();
				togglepassword.setBackgroundResource(R.drawable.toggled_off);

			} else {

				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(Constant.ENABLE_KEYPAD, true);
				editor.commit();
				togglepassword.setBackgroundResource(R.drawable.toggled_on);
			}
			break;
		case R.id.iv_toggl_sound:
			if (sharedPreferences.getBoolean("sound", false)) {

				sharedPreferences.edit().putBoolean("sound", false).commit();
				togglesound.setBackgroundResource(R.drawable.toggled_off);

			} else {

				sharedPreferences.edit().putBoolean("sound", true).commit();
				togglesound.setBackgroundResource(R.drawable.toggled_on);
			}
			break;
		case R.id.btn:
			Intent i=new Intent(Setting.this, WallSelection.class);
			startActivity(i);
			break;
		}
	}

	@Override
	public void onBackPressed() {
	    // StartApp gets the back press before the default handling finishes the activity.
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	}                
	@Override
	protected void onPause() {
		// StartApp is told about pause and resume after the framework's own handling.
		super.onPause();
	    startAppAd.onPause();
	}
	                 
	@Override
	protected void onResume() {
		super.onResume();
	    startAppAd.onResume();
	}                
}
