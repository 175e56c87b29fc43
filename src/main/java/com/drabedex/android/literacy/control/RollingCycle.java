package com.drabedex.android.literacy.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays its children side by side, one screen wide each, and shows one at a time; a horizontal
 * swipe goes to the next or previous screen, cycling round at either end.
 */
public class RollingCycle extends ViewGroup{
	public interface PageListener{
		void startPlayer(boolean isgo,boolean isright);
		void removePlayer(boolean isgone);
		void page(int page);
	}
	private PageListener pageListener;
	private int currentScreen=0;
	private float downX;
	private int touchSlop;
	public RollingCycle(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
	}
	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}
	public int getCurrentScreen() {
		return currentScreen;
	}
	/**
	 * Shows screen whichScreen, wrapping -1 to the last and the count to the first; notify tells
	 * the listener page(whichScreen) as asked, before the wrap.
	 */
	public void switchScreen(int whichScreen,boolean notify){
		int count=getChildCount();
		currentScreen=whichScreen<0?count-1:whichScreen>=count?0:whichScreen;
		scrollTo(currentScreen*getWidth(), 0);
		if(notify){
			pageListener.page(whichScreen);
		}
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width=r-l;
		for(int i=0;i<getChildCount();i++){
			getChildAt(i).layout(i*width, 0, (i+1)*width, getChildAt(i).getMeasuredHeight());
		}
		scrollTo(currentScreen*width, 0);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The children keep taps; a drag wider than the touch slop becomes a swipe.
		if(ev.getAction()==MotionEvent.ACTION_DOWN){
			downX=ev.getX();
			pageListener.removePlayer(true);
		}
		return ev.getAction()==MotionEvent.ACTION_MOVE&&Math.abs(ev.getX()-downX)>touchSlop;
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(ev.getAction()==MotionEvent.ACTION_UP){
			boolean isright=ev.getX()>downX;
			boolean isgo=Math.abs(ev.getX()-downX)>touchSlop;
			if(isgo){
				switchScreen(isright?currentScreen-1:currentScreen+1, true);
			}
			pageListener.startPlayer(isgo, isright);
		}
		return true;
	}
}
