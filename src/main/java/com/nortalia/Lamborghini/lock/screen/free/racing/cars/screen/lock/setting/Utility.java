/*
 * Static lookup tables: thirteen wallpaper drawable ids, wp1 to wp13, and two three-entry colour
 * lists for date and time text.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting;

import android.graphics.Color;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.R;

public class Utility {

	// wallpaper drawable resource ids
	public static final int[] image_backg = new int[] {
		 	R.drawable.wp1,
	        R.drawable.wp2,
	        R.drawable.wp3,
	        R.drawable.wp4,
	        R.drawable.wp5,
	        R.drawable.wp6,
	        R.drawable.wp7,
	        R.drawable.wp8,
	        R.drawable.wp9,
	        R.drawable.wp10,
	        R.drawable.wp11,
	        R.drawable.wp12,   
	        R.drawable.wp13,  
	};
	

	public static final int[] image_Date_color = new int[] 
	{
		Color.GREEN,
		Color.WHITE,
		Color.BLACK
		};
	
	/**
	 * Holds the same three colours in the same order as image_Date_color.
	 */
	public static final int[] image_time_color = new int[] 
	{
		Color.GREEN,
		Color.WHITE,
		Color.BLACK
		};	
}
