// Stand-in for Cordova 2.x's DroidGap: the Activity that shows a CordovaWebView.
package org.apache.cordova;

import android.app.Activity;
import android.os.Bundle;

public class DroidGap extends Activity {
	public CordovaWebView appView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appView = new CordovaWebView(this);
		setContentView(appView);
	}

	public void loadUrl(String url) {
		appView.loadUrl(url);
	}
}
