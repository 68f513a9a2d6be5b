/*
 * Checks the wallpaper screen: the gallery lists every theme, a tap saves the tapped index, and
 * back closes it.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Gallery;
import android.widget.RadioButton;

import com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallSelectionTest {

	/**
	 * JUnit makes a new instance per test, so each test gets a fresh activity and gallery.
	 */
	private final WallSelection wallSelection = Robolectric.setupActivity(WallSelection.class);
	private final Gallery gallery = (Gallery) wallSelection.findViewById(R.id.gallery);

	private boolean checked(int position) {
		// Passing no view to reuse makes the adapter inflate a new one, which reads the saved
		// theme at this moment.
		return ((RadioButton) gallery.getAdapter().getView(position, null, gallery).findViewById(R.id.radioBtn)).isChecked();
	}

	@Test
	public void tappingTheThirdThemeSavesAndChecksIt() {

		// 13 is the length of Utility.image_backg; with nothing saved, theme 0 is checked.
		assertEquals(13, gallery.getAdapter().getCount());
		assertTrue(checked(0));
		// Position and id 2 stand for the third theme.
		gallery.performItemClick(gallery.getAdapter().getView(2, null, gallery), 2, 2);
		assertEquals(2, wallSelection.getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE).getInt(Constant.SETTING_LOCKSCREEN_THEME, -1));
		// The toast counts from 1, so position 2 reads 3 selected.
		assertEquals("3 selected", ShadowToast.getTextOfLatestToast());
		assertTrue(checked(2));
		assertFalse(checked(0));
	}

	@Test
	public void backFinishesAndStartsNothing() {

		wallSelection.findViewById(R.id.backBtn).performClick();
		assertTrue(wallSelection.isFinishing());
		// Back only closes the screen and opens nothing else.
		assertNull(shadowOf(wallSelection).getNextStartedActivity());
	}
}
