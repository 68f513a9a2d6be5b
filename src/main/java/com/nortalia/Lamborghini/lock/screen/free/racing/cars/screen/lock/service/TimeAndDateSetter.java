/*
 * Writes the current local time as 24-hour HH:MM and the date as "weekday, day month", with
 * English names, into two TextViews. It does nothing if either view is null.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.service;

import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class TimeAndDateSetter {
	
	private TextView tvTime;
	private TextView tvDate;
	private String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
	private String[] months = {"January","February","March","April","May","June","July","August","September","October","November","December"};

	public TimeAndDateSetter(TextView time, TextView date) {

		tvTime = time;
		tvDate = date;
	}

	public void setTimeAndDate() {

		if(tvTime != null && tvDate != null) {

			Calendar cal = Calendar.getInstance(Locale.getDefault());
			// time
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			int minute = cal.get(Calendar.MINUTE);
			// date
			String dayInString = days[cal.get(Calendar.DAY_OF_WEEK) - 1];
			int day = cal.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH is zero-based
			String month = months[cal.get(Calendar.MONTH)];
			String time = "";
			// Appending the int 0 adds the character "0", so 9:05 becomes "09:05".
			if(hour < 10) {
				
				time += 0;
			}
			time += hour;
			time += ":";
			if(minute < 10) {

				time += 0;
			}
			time += minute;
			String date = dayInString + ", " + day + " " + month;
			tvTime.setText(time);
			tvDate.setText(date);
		}
	}
}
