package com.altedex.tetris.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Environment;

/**
 * Device and app values that mark a user.
 */
public class GetUserInfo {

	/** The app's package name. */
	public static String getPackageName(Context ctx) {
		return ctx.getPackageName();
	}

	/** The Wi-Fi MAC address, "" when it can't be read; never null. */
	public static String getIDByMAC(Context ctx) {
		try {
			WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			return mac == null ? "" : mac;
		} catch (Exception e) {
			L.w("Tetris SDK", "MAC address unreadable: " + e);
			return "";
		}
	}

	/** The external storage path, "" when it is not mounted. */
	public static String getSDcardPath() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return "";
	}
}
