/*
 * Robolectric tests of the paging controls: a PageView over generated song names is checked for
 * pages of eight, swiping with wrap-around and its page dots, plus HelpView's go-home button and
 * MobileTokenProcessBar's fill. Each test gets a fresh plain Activity as the context, and helpers
 * build and lay out the PageView, send a swipe and check which dot is lit.
 */
package com.drabedex.android.literacy.control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drabedex.android.literacy.R;
import com.drabedex.android.literacy.domain.SongEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControlTest {
	private Activity activity=Robolectric.buildActivity(Activity.class).setup().get();

	private PageView pageView(int count) {
		List<SongEntity> songs=new ArrayList<SongEntity>();
		for(int i=0;i<count;i++){
			songs.add(new SongEntity("song "+i));
		}
		PageView view=new PageView(activity, songs, 900, 300, false, activity);
		// Measures and lays out at 900x400 so the RollingCycle gets a width to scroll by.
		view.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
		view.layout(0, 0, 900, 400);
		return view;
	}

	private void assertDotOn(PageView view, int page) {
		ViewGroup dots=view.findViewById(R.id.page_scr_bottom);
		for(int i=0;i<dots.getChildCount();i++){
			// Only the dot of the current page uses slion; all the others use slioff.
			assertEquals(i==page?R.drawable.slion:R.drawable.slioff, shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
		}
	}

	private void swipe(View view, float from, float to) {
		long t=SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 50, 0));
		// A 400-pixel move passes the touch slop, so RollingCycle takes over the gesture and the
		// ACTION_UP switches screens.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, to, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 50, 0));
	}

	@Test
	public void pagesOfEightWithDots() {
		PageView view=pageView(17);
		RollingCycle cycle=view.findViewById(R.id.page_gridview);
		assertEquals(3, cycle.getChildCount());
		int[] sizes={8, 8, 1};
		for(int i=0;i<3;i++){
			GridView grid=(GridView)cycle.getChildAt(i);
			assertEquals(sizes[i], grid.getAdapter().getCount());
			assertEquals("song "+i*8, ((TextView)grid.getAdapter().getView(0, null, grid)).getText());
		}
		assertEquals(3, ((ViewGroup)view.findViewById(R.id.page_scr_bottom)).getChildCount());
		assertDotOn(view, 0);
	}

	@Test
	public void swipesMoveAndCycleRound() {
		PageView view=pageView(17);
		RollingCycle cycle=view.findViewById(R.id.page_gridview);
		// A leftward swipe goes to the next screen: 0 becomes 1 and the scroll moves one width.
		swipe(cycle, 500, 100);
		assertEquals(1, cycle.getCurrentScreen());
		assertEquals(cycle.getWidth(), cycle.getScrollX());
		assertDotOn(view, 1);
		swipe(cycle, 500, 100);
		// These go 1 to 2, then 3 wraps to 0; the listener is told 3, yet the dot must land on 0.
		swipe(cycle, 500, 100);
		assertEquals(0, cycle.getCurrentScreen());
		assertDotOn(view, 0);
		// A rightward swipe from 0 asks for -1, which wraps to the last screen, 2.
		swipe(cycle, 100, 500);
		assertEquals(2, cycle.getCurrentScreen());
		assertDotOn(view, 2);
	}

	@Test
	public void emptyListBuildsNoPageAndNoDot() {
		PageView view=pageView(0);
		assertEquals(0, ((ViewGroup)view.findViewById(R.id.page_gridview)).getChildCount());
		assertEquals(0, ((ViewGroup)view.findViewById(R.id.page_scr_bottom)).getChildCount());
	}

	@Test
	public void helpViewHidesGoHomeForOtherIndex() {
		HelpView view=new HelpView(activity, 2, R.drawable.help_bg, activity);
		assertEquals(View.GONE, view.findViewById(R.id.go_home_btn).getVisibility());
	}

	@Test
	public void barFillsByProgressAndIgnoresAboveMax() {
		MobileTokenProcessBar bar=new MobileTokenProcessBar(activity);
		bar.layout(0, 0, 216, 20);
		bar.setMax(20);
		bar.setProgress(5);
		bar.setProgress(21);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, bar.getProgress());
		// Fill is (216-16)*5/20 = 50; the later setProgress(21) exceeds the max of 20 and leaves
		// progress at 5.
		assertEquals(50, bar.getChildAt(0).getLayoutParams().width);
	}
}
