/*
 * Opens the bundled www/index.html in the Cordova web view, and finishes itself when a new
 * intent's "flag" extra equals SystemUtils.EXIT_APPLICATION.
 */
package com.mellero.ODPS14112300_4_455;

import android.content.Intent;
import android.os.Bundle;
import org.apache.cordova.DroidGap;

public class MainActivity extends DroidGap {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.loadUrl("file:///android_asset/www/index.html");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent.getIntExtra("flag", 0) == SystemUtils.EXIT_APPLICATION) {
			finish();
		}
	}
}
