/*
 * Builds a help screen from an inflated layout whose background image the caller chooses, with a
 * close button and, only for one index, an extra button. The close button finishes the host
 * activity, and the other button opens a web page through a view intent started from that
 * activity. Both actions go through the activity passed in, so this constructor needs a live
 * activity.
 */
package com.drabedex.android.literacy.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drabedex.android.literacy.R;

public class HelpView extends LinearLayout implements View.OnClickListener{
	private ImageView go_home_btn;
	private Activity activity;
	private AbsoluteLayout main_help_layout;
	private ImageButton close_help_btn;
	public HelpView(Context context,int index_id,int indexResource,Activity activity) {
		super(context);
		this.activity=activity;
		view=LayoutInflater.from(context).inflate(R.layout.help1, null);
		main_help_layout=view.findViewById(R.id.main_help_layout);
        go_home_btn=view.findViewById(R.id.go_home_btn);
        close_help_btn=view.findViewById(R.id.colse_help_btn);
        main_help_layout.setBackgroundResource(indexResource);
        // Only index 1 shows the extra button; any other index hides it and removes it from the
        // layout.
        if(index_id==1){
            go_home_btn.setVisibility(VISIBLE);
        }else{
        	go_home_btn.setVisibility(GONE);
        }
        setListeners();
        addView(view);
	}
	/**
	 * This constructor inflates nothing, so the buttons stay null and no listeners are set.
	 */
	public HelpView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	private void setListeners() {
		go_home_btn.setOnClickListener(this);
		close_help_btn.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		if(v.equals(go_home_btn)){
			Uri uri=Uri.parse("http://www.vendor.example/");
			Intent intent=new Intent(Intent.ACTION_VIEW,uri);
			activity.startActivity(intent);
		}else if(v.equals(close_help_btn)){
			activity.finish();
		}
	}
	private View view;
}
