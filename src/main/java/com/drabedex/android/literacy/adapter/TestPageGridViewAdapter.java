/*
 * Serves one page of a shared song list to a grid: position p maps to entry page*8+p, and each
 * cell is a TextView showing that entry's name.
 */
package com.drabedex.android.literacy.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.drabedex.android.literacy.domain.SongEntity;

import java.util.List;

/**
 * The cells of one page: entries page*8 to page*8+7, each shown by its name.
 */
public class TestPageGridViewAdapter extends BaseAdapter{
	private Context context;
	private List<SongEntity> entities;
	private int page;
	private boolean isFav;
	public TestPageGridViewAdapter(Context context,List<SongEntity> entities,int page,GridView gridView,boolean fav,Activity activity) {
		this.context=context;
		this.entities=entities;
		this.page=page;
		isFav=fav;
	}
	public void setFav(boolean isFav) {
		this.isFav = isFav;
	}
	@Override
	public int getCount() {
		// Entries left from this page's start, capped at 8; with 17 entries, page 2 gives min(8,
		// 17-16) = 1.
		return Math.min(8, entities.size()-page*8);
	}
	@Override
	public Object getItem(int position) {
		return entities.get(page*8+position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is cast back to TextView, so every cell this adapter hands out has to be
		// one.
		TextView text=convertView==null?new TextView(context):(TextView)convertView;
		text.setText(((SongEntity)getItem(position)).getName());
		return text;
	}
}
