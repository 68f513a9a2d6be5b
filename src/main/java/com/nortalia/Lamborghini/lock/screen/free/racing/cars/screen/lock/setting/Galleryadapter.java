/*
 * Feeds the wallpaper gallery one view per Utility.image_backg entry, each showing its image and a
 * radio button checked when its position equals the theme saved under SETTING_LOCKSCREEN_THEME.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.R;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;

/**
 * One gallery item per wallpaper of Utility.image_backg. The radio button of the theme saved under
 * SETTING_LOCKSCREEN_THEME is checked (the first when none is saved).
 */
public class Galleryadapter extends BaseAdapter {

	private Context context;
	private SharedPreferences sharedPreferences;

	public Galleryadapter(Context context) {

		this.context = context;
		// The same preferences file MainActivity reads the theme from, so the checked item is the
		// wallpaper the lock screen will show.
		sharedPreferences = context.getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE);
	}

	@Override
	public int getCount() {
		return Utility.image_backg.length;
	}

	@Override
	public Object getItem(int position) {
		return Utility.image_backg[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, which matches the theme index WallSelectionTest sees
		// saved for a tapped item.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflates only when the gallery offers no view to reuse; a reused view gets its image and
		// radio button reset below, and the saved theme is read again on each call, so a newly
		// saved choice shows as soon as views are redrawn.
		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(R.layout.gallery_adapter, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.themeImg)).setImageResource(Utility.image_backg[position]);
		((RadioButton) convertView.findViewById(R.id.radioBtn)).setChecked(position == sharedPreferences.getInt(Constant.SETTING_LOCKSCREEN_THEME, 0));
		return convertView;
	}
}
