package com.weltenix.colorlines;

import android.app.Activity;
import android.os.Bundle;

public class Line extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mView takes this activity; Show is called before onCreate returns.
		mView view = new mView(this);
		view.Show();
	}
}
