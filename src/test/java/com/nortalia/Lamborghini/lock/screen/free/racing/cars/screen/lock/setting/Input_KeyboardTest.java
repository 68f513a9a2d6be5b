/*
 * Checks the passcode keyboard: four digit keys fill four fields in order, cancel clears the last
 * filled one, and OK either rejects the entry, holds it as the first, or compares it with the
 * first. Only a second entry equal to the first is saved under KEYPAD_PASSWORD, and then the
 * screen finishes.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.R;
import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Input_KeyboardTest {

	private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE);
	/**
	 * A new instance per test, so each test starts from empty fields and no first entry.
	 */
	private final Input_Keyboard keyboard = Robolectric.setupActivity(Input_Keyboard.class);

	private void press(int... keys) {
		for (int key : keys) {
			keyboard.findViewById(key).performClick();
		}
	}

	/**
	 * Shows the four fields in order, for example [1][2][][] after typing 1 and 2.
	 */
	private String fields() {
		String shown = "";
		for (int id : new int[] {R.id.password01, R.id.password02, R.id.password03, R.id.password04}) {
			shown += "[" + ((EditText) keyboard.findViewById(id)).getText() + "]";
		}
		return shown;
	}

	@Test
	public void theSameFourDigitsTwiceSaveThePasscode() {

		press(R.id.one, R.id.two, R.id.three, R.id.four, R.id.ok);
		// A full first entry clears the fields for the confirming entry.
		assertEquals("[][][][]", fields());
		press(R.id.one, R.id.two, R.id.three, R.id.four, R.id.ok);
		assertEquals("1234", preferences.getString(Constant.KEYPAD_PASSWORD, null));
		assertTrue(keyboard.isFinishing());
	}

	@Test
	public void aDifferentSecondEntryClearsAndIsNotSaved() {

		// 5678 does not match 1234, so the fields clear and nothing is stored.
		press(R.id.one, R.id.two, R.id.three, R.id.four, R.id.ok, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.ok);
		assertEquals("match fail! try again", ShadowToast.getTextOfLatestToast());
		assertEquals("[][][][]", fields());
		assertNull(preferences.getString(Constant.KEYPAD_PASSWORD, null));
		assertFalse(keyboard.isFinishing());
	}

	@Test
	public void okOnEmptyFieldsToasts() {

		// OK with nothing typed only toasts.
		press(R.id.ok);
		assertEquals("empty fields", ShadowToast.getTextOfLatestToast());
		press(R.id.nine);
		assertEquals("[9][][][]", fields());
		// Cancel empties the 9 and OK on empty fields again does not count, so 8 lands in the
		// first field.
		press(R.id.cancel, R.id.ok, R.id.eight);
		assertEquals("[8][][][]", fields());
	}

	@Test
	public void cancelClearsOnlyTheLastDigit() {

		press(R.id.one, R.id.two, R.id.three, R.id.cancel);
		assertEquals("[1][2][][]", fields());
	}

	@Test
	public void aFifthDigitIsIgnoredAndCancelThenClearsTheFourth() {

		// The fifth digit has no field left, so it is dropped.
		press(R.id.one, R.id.two, R.id.three, R.id.four, R.id.five);
		assertEquals("[1][2][3][4]", fields());
		press(R.id.cancel);
		assertEquals("[1][2][3][]", fields());
	}

	@Test
	public void aShortFirstEntryDoesNotCountAsTheFirst() {

		// OK after two digits leaves them in place; 3 and 4 complete 1234, which is taken as the
		// first entry, and the next 1234 confirms it.
		press(R.id.one, R.id.two, R.id.ok, R.id.three, R.id.four, R.id.ok);
		press(R.id.one, R.id.two, R.id.three, R.id.four, R.id.ok);
		assertEquals("1234", preferences.getString(Constant.KEYPAD_PASSWORD, null));
	}
}
