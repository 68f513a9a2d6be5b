package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting;

import android.graphics.Color;

/**
 * image_backg holds literal generated drawable ids, valid only while the build assigns those same
 * ids to the wallpapers.
 */
public class Utility {

	// wallpaper drawable resource ids
	public static final int[] image_backg = new int[] {
		 	2130837646,
	        2130837651,
	        2130837652,
	        2130837653,
	        2130837654,
	        2130837655,
	        2130837656,
	        2130837657,
	        2130837658,
	        2130837647,
	        2130837648,
	        2130837649,   
	        2130837650,  
	};
	

	/**
	 * Date and time colors share indices, so index i gives the same color in both arrays.
	 */
	public static final int[] image_Date_color = new int[] 
	{
		Color.GREEN,
		Color.WHITE,
		Color.BLACK
		};
	
	public static final int[] image_time_color = new int[] 
	{
		Color.GREEN,
		Color.WHITE,
		Color.BLACK
		};	
}
