package com.drabedex.android.literacy;

import android.app.Activity;
import android.os.Bundle;

import com.drabedex.android.literacy.control.HelpView;

public class HelpActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Index 1: opened from the main screen, so the go-home button shows.
		setContentView(new HelpView(this, 1, R.drawable.help_bg, this));
	}
}
