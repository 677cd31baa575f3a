// Stand-in for Cordova 2.x's CordovaWebView: runs a plug-in action registered in res/xml/config.xml.
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.webkit.WebView;
import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;

public class CordovaWebView extends WebView {
	public CordovaWebView(Context context) {
		super(context);
	}

	public boolean exec(String service, String action, String rawArgs, CallbackContext callbackContext) throws Exception {
		XmlResourceParser xml = getResources().getXml(getResources().getIdentifier("config", "xml", getContext().getPackageName()));
		for (int e = xml.next(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
			if (e == XmlResourceParser.START_TAG && xml.getName().equals("plugin") && service.equals(xml.getAttributeValue(null, "name"))) {
				// Makes a fresh plug-in on each call, unlike Cordova, which keeps one instance per
				// plug-in.
				CordovaPlugin plugin = (CordovaPlugin) Class.forName(xml.getAttributeValue(null, "value")).newInstance();
				plugin.webView = this;
				return plugin.execute(action, new JSONArray(rawArgs), callbackContext);
			}
		}
		return false;
	}
}
