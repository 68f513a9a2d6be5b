/*
 * Launches the app as a user would: it asks the package manager for the launcher intent, builds
 * that activity under Robolectric through create, start and resume, then prints its title and view
 * tree. print walks the tree depth first, each level indented two spaces more than its parent.
 */
package com.nortalia.Lamborghini.lock.screen.free.racing.cars.screen.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: the launcher activity that the manifest names, under Robolectric, and prints its
 * screen, a line a view with its id, class and text. Run it with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {

		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent is passed so the activity receives the intent the launcher would send.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println(activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
		print(activity.findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {

		// A view without an id prints as a dash.
		String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
		// TextViews print their text and other views their content description; when that is null
		// the line ends after the class name.
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		System.out.println(indent + id + " " + view.getClass().getSimpleName() + (text == null ? "" : " \"" + text + "\""));
		if (view instanceof ViewGroup) {

			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
