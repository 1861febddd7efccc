package com.altedex.tetris.controller.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import com.altedex.tetris.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the link that TetrisUtilTool.startUpdateOrDownload hands it, then reports the
 * download (durl) and, when asked, starts the package installer for the file.
 */
public class UpdateService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, final int startId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (intent != null) {
					download(intent);
				}
				stopSelf(startId);
			}
		}, "Tetris SDK download").start();
		return START_NOT_STICKY;
	}

	private void download(Intent intent) {
		String link = intent.getStringExtra("mogo_link");
		File dir = getExternalFilesDir(null);
		if (dir == null) {
			dir = getCacheDir();
		}
		File file = new File(dir, Uri.parse(link).getLastPathSegment());
		try {
			HttpURLConnection connection = open(link);
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
			}
		} catch (IOException e) {
			file.delete();
			L.e("Tetris SDK", "download of " + link + " failed: " + e);
			return;
		}
		L.i("Tetris SDK", "downloaded " + intent.getStringExtra("mogo_title") + " to " + file);
		String durl = intent.getStringExtra("durl");
		if (!TextUtils.isEmpty(durl)) {
			try {
				open(durl).getInputStream().close();
			} catch (IOException e) {
				L.w("Tetris SDK", "download report failed: " + e);
			}
		}
		if (intent.getIntExtra("promptInstall", 0) == 1) {
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(install);
		}
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		return connection;
	}
}
