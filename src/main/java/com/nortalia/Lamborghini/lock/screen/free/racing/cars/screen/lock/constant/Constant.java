/*
 * Names of the shared preference file and the keys used for the service, keypad flag, theme and
 * passcode entries.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant;

public class Constant {

	public static String SHARE_PREFERENCE="sharePreference";
	public static String SERVICE="service";
	public static String ENABLE_KEYPAD="keyPad";
	public static String SETTING_LOCKSCREEN_THEME="LOCKSCREEN_Theme";
	public static String KEYPAD_PASSWORD="password";
}
