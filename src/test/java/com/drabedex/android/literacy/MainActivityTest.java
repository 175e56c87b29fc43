/*
 * Robolectric tests of the main screen: one launches it, lets the posted page build run and checks
 * the song pages and the full load bar; the other follows the help button to the help screen and
 * checks its go-home and close buttons.
 */
package com.drabedex.android.literacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drabedex.android.literacy.control.RollingCycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsSongPagesAndFullBar() {
		// The package's launch intent must point at MainActivity.
		Intent launch=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.drabedex.android.literacy");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity=Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Runs the work MainActivity posted to page_layout, which is what adds the PageView.
		shadowOf(Looper.getMainLooper()).idle();
		String[] songs=activity.getResources().getStringArray(R.array.songs);
		ViewGroup page=(ViewGroup)((ViewGroup)activity.findViewById(R.id.page_layout)).getChildAt(0);
		RollingCycle cycle=page.findViewById(R.id.page_gridview);
		// The song array is expected to fill exactly two pages.
		assertEquals(2, cycle.getChildCount());
		assertEquals(songs[0], ((TextView)((GridView)cycle.getChildAt(0)).getChildAt(0)).getText());
		// The second page's first cell is built straight from its adapter, so the check does not
		// depend on that grid having laid out child views.
		assertEquals(songs[8], ((TextView)((GridView)cycle.getChildAt(1)).getAdapter().getView(0, null, cycle)).getText());
		ViewGroup bar=activity.findViewById(R.id.load_bar);
		// A full bar's fill is the bar width less 16.
		assertEquals(bar.getWidth()-16, bar.getChildAt(0).getLayoutParams().width);
	}

	@Test
	public void helpOpensHelpScreenWithGoHomeAndClose() {
		Activity main=Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.help_btn).performClick();
		Intent help=shadowOf(main).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		// The started intent must resolve, so HelpActivity has to be declared for the package.
		assertNotNull(main.getPackageManager().resolveActivity(help, 0));
		Activity activity=Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		View home=activity.findViewById(R.id.go_home_btn);
		assertEquals(View.VISIBLE, home.getVisibility());
		home.performClick();
		Intent browse=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(Uri.parse("http://www.vendor.example/"), browse.getData());
		activity.findViewById(R.id.colse_help_btn).performClick();
		assertTrue(activity.isFinishing());
	}
}
