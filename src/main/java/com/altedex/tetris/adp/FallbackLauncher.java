package com.altedex.tetris.adp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.altedex.tetris.util.L;

import java.util.List;

/**
 * Opens a download link in the browser when the download service can't be used.
 */
public class FallbackLauncher {

	/**
	 * Opens the link, or when it is empty the first non-empty entry of backupList.
	 */
	public static void open(Context context, List<String> backupList, String link) {
		String url = link;
		if (TextUtils.isEmpty(url) && backupList != null) {
			for (String backup : backupList) {
				if (!TextUtils.isEmpty(backup)) {
					url = backup;
					break;
				}
			}
		}
		if (TextUtils.isEmpty(url)) {
			L.w("Tetris SDK", "no link to open");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
