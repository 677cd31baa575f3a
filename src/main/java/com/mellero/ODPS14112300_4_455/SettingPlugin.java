/*
 * A Cordova plugin that lets page script read and save the server address and row count through
 * Config. execute dispatches on the action name and answers through the supplied callback. It
 * returns true for the four known actions and false for any other, which tells Cordova the action
 * is not handled.
 */
package com.mellero.ODPS14112300_4_455;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

public class SettingPlugin extends CordovaPlugin {
	@Override
	public boolean execute(final String action, final JSONArray args,
			final CallbackContext callbackContext) throws JSONException {
		
		if (action.equals("saveSetting")) {
			// getString throws JSONException when fewer than two arguments arrive, and the
			// exception propagates out of execute.
			String rowcount = args.getString(0);
			String ip = args.getString(1);

			this.saveSetting(rowcount, ip, callbackContext);

			return true;
		}else if (action.equals("getUrl")) {

			String res =Config.getRemoteUrl(ContextUtil.getInstance().getBaseContext());

			 this.settingCallBack(res, callbackContext);

			return true;
		}else if (action.equals("getRowCount")) {

			String res =Config.getRowCount(ContextUtil.getInstance().getBaseContext());

			 this.settingCallBack(res, callbackContext);

			return true;
		}else if (action.equals("getSet")) {

			             // Navigates this plugin's WebView to the bundled setting page, and no
			             // callback result is sent.
			             webView.loadUrl("file:///android_asset/www/mobile/biz/setting.html");

			return true;
		}


		return false;
	}

	private void saveSetting(String rowcount, String ip, CallbackContext callbackContext) {
		// Both values must be non-empty; if either is not, nothing is written and the error
		// callback fires.
		if (rowcount != null && rowcount.length() > 0&&ip != null && ip.length() > 0) {
			try {
				Config.saveSetting(ContextUtil.getInstance().getBaseContext(), rowcount,ip);
				callbackContext.success("\ufffd\ufffd\ufffd\ufffd\u0279\ufffd");
			} catch (IOException e) {
				callbackContext.error(e.toString());
			}
		} else {
			callbackContext.error("\u04e6\ufffd\u00f3\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		}
	}
	private void settingCallBack(String res, CallbackContext callbackContext) {
		// A missing key gives null, so it is reported as an error instead of as an empty success.
		if (res != null && res.length() > 0) {
			callbackContext.success(res);
		} else {
			callbackContext.error("\u04e6\ufffd\u00f3\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		}
	}
}
