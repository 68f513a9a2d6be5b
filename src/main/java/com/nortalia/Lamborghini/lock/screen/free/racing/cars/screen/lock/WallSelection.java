/*
 * Shows a full-screen, untitled gallery of theme images above an AdMob banner and saves the tapped
 * item's position as the lock-screen theme. The choice goes into the same shared preference file
 * that Setting and BatteryConnection use, under the key from Constant.SETTING_LOCKSCREEN_THEME.
 * The back button simply closes the screen.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting.Galleryadapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class WallSelection extends Activity implements View.OnClickListener{

	SharedPreferences sharedPreferences;
	private Gallery gallery;
	private Galleryadapter galleryadapter;

	private RelativeLayout adLayout;
	private AdView adview;
 	private Button backBtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_wall_selection);
		
		// The banner is built in code and added to the adlayout container, using the ad unit id
		// from the adMobId string resource.
		adview=new AdView(this);
		adview.setAdSize(AdSize.BANNER); 
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout=findViewById(R.id.adlayout); 
		adLayout.addView(adview); 
		AdRequest adRequest=new AdRequest.Builder().build(); 
		adview.loadAd(adRequest); 
		
		sharedPreferences=getSharedPreferences(Constant.SHARE_PREFERENCE, MODE_PRIVATE);
		backBtn=findViewById(R.id.backBtn);
		gallery=findViewById(R.id.gallery);

		// Spacing is in pixels between neighbouring gallery items.
		gallery.setSpacing(10);
		galleryadapter=new Galleryadapter(getApplicationContext());
        
		gallery.setAdapter(galleryadapter);
		
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

				// The toast counts from one while the stored value counts from zero, so tapping
				// the first item shows "1 selected" and saves 0.
				Toast.makeText(getApplicationContext(), (position + 1) + " selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor=sharedPreferences.edit();
				// Example: tapping the third image saves 2.
				editor.putInt(Constant.SETTING_LOCKSCREEN_THEME, position);
				editor.commit();
				// Makes the gallery rebind its items from the adapter after the saved selection
				// changes.
				galleryadapter.notifyDataSetChanged();
			}
		});
		backBtn.setOnClickListener(this);

	}
	@Override
	public void onClick(View v) {
 
		// Only backBtn is registered with this listener, so any other id falls through to default.
		switch (v.getId()) { 
		case R.id.backBtn:
			finish();
			break;		 
		default:
			break;
		}
	}
 
}
