/*
 * Draws a progress bar by laying a fill image, sized in proportion to the progress, over an
 * empty-bar background. setProgress stores the value and posts a redraw to the main thread, where
 * the old fill image is replaced by a new one.
 */
package com.drabedex.android.literacy.control;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drabedex.android.literacy.R;

public class MobileTokenProcessBar extends RelativeLayout{
	private int m_max=20;
	private int m_process=0;
	private ImageView mImageView=null;
	private Handler mHandler;
	private LayoutParams params;
	private Runnable mRefresh=new Runnable() {
		@Override
		public void run() {
			refreshProcess(m_process);
		}
	};
	public MobileTokenProcessBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public MobileTokenProcessBar(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		this.setBackgroundResource(R.drawable.empty_loadbar);
		mHandler= new Handler(getContext().getMainLooper());//处理进度条的显示问题,方便两个线程之间的通讯
		params=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	}
	
	/**
	 * 设置进度条最大值 
	 * @param max 进度条最大值
	 */
	public void setMax(int max){
		m_max=max;
	}
	
	/**
	 * 获取进度条最大值
	 * @return 进度条最大值
	 */
	public int getMax(){
		return m_max;
	}
	
	/**
	 * 设置进度条显示值
	 * @param process 进度条进度值
	 */
	public void setProgress(int process){
		// Values above the maximum are dropped with no redraw; the runnable reads the field when
		// it runs, so several quick calls draw only the latest value.
		if(process<=m_max){
			this.m_process=process;
			mHandler.post(mRefresh);//处理进度条的显示问题,方便两个线程之间的通讯
		}
	}
	
	/**
	 * 获取进度条进度值
	 */
	public int getProgress(){
		return m_process;
	}
	
	/**
	 * 按比例算出占进度条长度和
	 * @return 进度值
	 */
	private int getCountLength(){
		// Subtracts 16 pixels from the width and then scales, multiplying before dividing to keep
		// integer precision; for example, width 216, max 20 and progress 5 give 200*5/20 = 50.
		return (getWidth()-16)*m_process/m_max;
	}
	
	/**
	 * 刷新进度条显示值
	 * @param process
	 */
	private void refreshProcess(int process){
		//设置ImageView画面
		if(mImageView!=null){
			removeView(mImageView);
		}
		mImageView=new ImageView(getContext());
		mImageView.setAdjustViewBounds(true);
		mImageView.setScaleType(ImageView.ScaleType.FIT_START);
		mImageView.setImageResource(R.drawable.loadbar);
		params.width=getCountLength();
		addView(mImageView,params);
	}
}
