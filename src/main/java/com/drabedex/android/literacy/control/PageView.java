/*
 * Shows song entries as horizontally paged grids of up to eight items each, with a row of
 * indicator dots below that marks the current page. The constructor sizes the paging container
 * from the given width and from the main activity's static center height. It then builds one
 * four-column grid per page. When the container reports a page change, the dots are rebuilt so
 * that only the matching dot appears selected.
 */
package com.drabedex.android.literacy.control;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drabedex.android.literacy.MainActivity;
import com.drabedex.android.literacy.R;
import com.drabedex.android.literacy.adapter.TestPageGridViewAdapter;
import com.drabedex.android.literacy.domain.SongEntity;

import java.util.List;

public class PageView extends LinearLayout implements View.OnClickListener{
	private static final float PAGE_SIZE = 8;
	private int PageCount = 0;// 总的页数
	private int PageCurrent = 0;// 当前页
	private List<SongEntity> entities;
	private RollingCycle page_gridview;
	private LinearLayout page_scr_bottom;
	private ImageView imgCur;
	private GridView gridView;
	private boolean isFav=false;
	private Context context;
	private View view;
	private int width=0;
	private int height=0;
	private int center_height=0;
	private int center_width=0;
	private Activity activity;
	public PageView(Context context, List<SongEntity> entities,int width,int height,boolean fav,Activity activity) {
		super(context);
		isFav=fav;
		this.context=context;
		this.center_width=width;
		// Width margins: below 800 subtract 200, above 800 subtract 280, and at exactly 800
		// subtract 230; for example, 1024 gives 744.
		if(width<800){
			this.width=width-200;
		}else if(width>800){
			this.width=width-280;
		}else{
			this.width=width-230;
		}
		this.center_height=height;
		System.out.println("-MainActivity.center_height-"+MainActivity.center_height);
		// Height comes from the main activity's static value, not from the height argument, and
		// maps to 200, 255 or 400; for example, 300 gives 255.
		if(MainActivity.center_height>250&&MainActivity.center_height<=400){
			this.height=255;
		}else if(MainActivity.center_height>400){
			this.height=400;
		}else{
			this.height=200;
		}
		this.activity=activity;
		view=LayoutInflater.from(context).inflate(R.layout.page_view, null);
		page_gridview=view.findViewById(R.id.page_gridview);
		page_gridview.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.height));   
		page_scr_bottom=view.findViewById(R.id.page_scr_bottom);
		this.entities=entities;
		setViews();
		setListeners();
		addView(view);
	}
	/**
	 * This constructor inflates nothing, so the container and the dot row stay null.
	 */
	public PageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private void setViews() {
		// With a null or empty list, no pages or dots are built.
		if(entities!=null&&!entities.isEmpty()){
			setGrid();
		}		
	}
	private void setListeners() {			
		page_gridview.setPageListener(new RollingCycle.PageListener() {
					
					@Override
					public void startPlayer(boolean isgo,boolean isright) {
						
					}
					@Override
					public void removePlayer(boolean isgone) {
					}
					@Override
					public void page(int page) {
						System.out.println("第几页:" + page);
						setCurPage(page);
					}
				});
	}
	public void setFav(boolean isFav) {
		this.isFav = isFav;
	}
	
	private int gridID=-1;
	public GridView.OnItemClickListener gridListener=new GridView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
		}
	};
	
	private void setGrid() {
		// Float division before ceil rounds a partial page up: 17 entries give 17/8 = 2.125, so 3
		// pages.
		PageCount = (int) Math.ceil(entities.size() / PAGE_SIZE);		
		System.out.println("-------"+page_gridview.getCurrentScreen());
		// gridView is set only by an earlier build, so this clears old pages and a rebuild does
		// not append duplicates.
		if(gridView!=null){
			page_gridview.removeAllViews();
		}
		if(PageCount>0){//如果屏幕数量大于0，显示的页面是第一屏					
				// Returns the container to its first screen before repopulating it.
				if(page_gridview.getCurrentScreen()>0){
					page_gridview.switchScreen(0,true);
				}
				for(int i =0; i < PageCount; i++){					
					TestPageGridViewAdapter myAdapter;
					// Each adapter receives the full list together with the page index i.
					if(isFav){//设置喜爱
						myAdapter=new TestPageGridViewAdapter(context,entities,i,gridView,true,activity);
						myAdapter.setFav(isFav);
					}else{
						myAdapter =new TestPageGridViewAdapter(context,entities,i,gridView,false,activity);
					}
					gridView = new GridView(context);
					gridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
					// Row spacing: 80 on tablets taller than 400, 25 on other tablets, and 100 on
					// phones.
					if(MainActivity.isTabletDevice){
						if(MainActivity.center_height>400){
							gridView.setVerticalSpacing(80);
						}else{
							gridView.setVerticalSpacing(25);
						}
					}else{
						gridView.setVerticalSpacing(100);
					}
					gridView.setNumColumns(4);
					gridView.setSelector(R.drawable.selector_bg);
					gridView.setGravity(Gravity.CENTER);
					gridView.setAdapter(myAdapter);
					gridView.setOnItemClickListener(gridListener);
					page_gridview.addView(gridView);	
				}
				setCurPage(0);
		}
	}
	
	public void setCurPage(int page){
		page_scr_bottom.removeAllViews();
		System.out.println(page);
		// Wraps out-of-range pages: with 3 pages, page 3 becomes 0 and page -1 becomes 2.
		if(page==PageCount){
			page=0;
		}
		if(page<0){
			page=PageCount-1;
		}
		if(PageCount>0){			
			// Builds one dot per page on every call; each dot's id equals its page index, and only
			// the dot matching the current page gets the selected image.
			for (int i = 0; i < PageCount; i++) {
				imgCur = new ImageView(context);
				imgCur.setBackgroundResource(R.drawable.slioff);
				imgCur.setId(i);
				if (imgCur.getId() == page) {
					imgCur.setBackgroundResource(R.drawable.slion);
				}
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(5, 5, 5, 5);
				imgCur.setLayoutParams(lp);
				page_scr_bottom.addView(imgCur);
			}
		}		
	}
	@Override
	public void onClick(View v) {
		
	}
	
}
