/*
 * Builds the main screen: it flags tablets, wires the help button to the help screen, and once the
 * page area is laid out turns the songs string array into SongEntity objects, fills the load bar
 * and adds a PageView sized to that area.
 */
package com.drabedex.android.literacy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.drabedex.android.literacy.control.MobileTokenProcessBar;
import com.drabedex.android.literacy.control.PageView;
import com.drabedex.android.literacy.domain.SongEntity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity{
	/**
	 * Height of page_layout, written by the posted runnable; it stays 0 until that runs.
	 */
	public static int center_height;
	public static boolean isTabletDevice;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// True for large and xlarge screens, since the masked size values grow with screen size.
		isTabletDevice=(getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK)>=Configuration.SCREENLAYOUT_SIZE_LARGE;
		final MobileTokenProcessBar load_bar=findViewById(R.id.load_bar);
		final ViewGroup page_layout=findViewById(R.id.page_layout);
		findViewById(R.id.help_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, HelpActivity.class));
			}
		});
		// Posted, so that it runs once the views are laid out and have their sizes.
		page_layout.post(new Runnable() {
			@Override
			public void run() {
				center_height=page_layout.getHeight();
				String[] names=getResources().getStringArray(R.array.songs);
				List<SongEntity> songs=new ArrayList<SongEntity>();
				// Max and progress both end up equal to the array length, so the bar finishes
				// full.
				load_bar.setMax(names.length);
				for(String name:names){
					songs.add(new SongEntity(name));
				}
				load_bar.setProgress(songs.size());
				page_layout.addView(new PageView(MainActivity.this, songs, page_layout.getWidth(), center_height, false, MainActivity.this));
			}
		});
	}
}
