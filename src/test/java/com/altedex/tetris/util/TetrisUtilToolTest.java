package com.altedex.tetris.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.altedex.tetris.adp.api.APIAdapter;
import com.altedex.tetris.model.PlatformInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TetrisUtilToolTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void resolveMarkCountsEntriesByHourAndDay() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String key = GetUserInfo.getPackageName(app) + "1.0" + GetUserInfo.getIDByMAC(app).replaceAll(":", "");
		assertEquals(1, TetrisUtilTool.resolveMark(app, "1.0"));
		assertEquals(0, TetrisUtilTool.resolveMark(app, "1.0"));
		app.getSharedPreferences(key, 0).edit().clear().commit();
		assertEquals(0, TetrisUtilTool.resolveMark(app, "1.0"));
		String yesterday = new SimpleDateFormat("yyMMddHH").format(new Date(System.currentTimeMillis() - 86400000L));
		app.getSharedPreferences(key, 0).edit().putString("mark", key + "Delimiter" + yesterday).commit();
		assertEquals(2, TetrisUtilTool.resolveMark(app, "1.0"));
	}

	@Test
	public void getPlatformInfoMapsIds() throws Exception {
		PlatformInfo api = TetrisUtilTool.getPlatformInfo(66);
		assertEquals(1, api.bannerType);
		assertEquals(APIAdapter.class, Class.forName(api.bannerApiClass));
		PlatformInfo custom = TetrisUtilTool.getPlatformInfo(81);
		assertEquals(3, custom.bannerType);
		assertEquals(3, custom.interstitialType);
		assertEquals(1, custom.interstitialFlag);
		assertEquals("", custom.bannerApiClass + custom.bannerSdkClass + custom.interstitialApiClass);
		PlatformInfo unknown = TetrisUtilTool.getPlatformInfo(12345);
		assertEquals(0, unknown.bannerType);
		assertEquals("", unknown.bannerSdkClass);
	}

	@Test
	public void digests() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", TetrisUtilTool.md5Hex("abc"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", TetrisUtilTool.convertToHex("abc"));
		assertEquals("00000000000000000000000000000000", TetrisUtilTool.convertToHex("000000000000000"));
		assertEquals("", TetrisUtilTool.convertToHex(""));
		assertEquals("8990c983ea56d4295181e4b563f0b4b6", TetrisUtilTool.encrypt("abc"));
	}

	@Test
	public void hasRtsKey() {
		assertTrue(TetrisUtilTool.hasRtsKey("{\"rts\":0}"));
		assertFalse(TetrisUtilTool.hasRtsKey("{\"other\":0}"));
		assertFalse(TetrisUtilTool.hasRtsKey("rts"));
		assertFalse(TetrisUtilTool.hasRtsKey(null));
	}

	@Test
	public void openAssetStream() throws Exception {
		try (InputStream in = TetrisUtilTool.openAssetStream(app, "tetris.txt")) {
			assertEquals("tetris test asset\n", new String(in.readAllBytes(), "UTF-8"));
		}
		assertNull(TetrisUtilTool.openAssetStream(app, "missing.txt"));
	}

	@Test
	public void getApkPackageName() throws Exception {
		assertEquals("com.altedex.tetris", TetrisUtilTool.getApkPackageName(app, "target/res-apk/resources.ap_"));
		File notApk = File.createTempFile("not", ".apk");
		Files.write(notApk.toPath(), "text".getBytes());
		assertNull(TetrisUtilTool.getApkPackageName(app, notApk.getPath()));
	}

	@Test
	public void checkBaiduSdkVersionWarnsOfAnIncompleteSdk() {
		TetrisUtilTool.checkBaiduSdkVersion(Robolectric.setupActivity(android.app.Activity.class));
		assertTrue(ShadowLog.getLogsForTag("AdsMOGO SDK").stream()
				.anyMatch(log -> log.msg.equals("The Baidu SDK you are using is not the optimum one.")));
	}

	@Test
	public void isEmulator() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setDeviceId("000000000000000");
		assertTrue(TetrisUtilTool.isEmulator(app));
		shadowOf(phone).setDeviceId("356938035643809");
		assertFalse(TetrisUtilTool.isEmulator(app));
	}

	@Test
	public void disableZoomControls() {
		WebView webView = new WebView(app);
		TetrisUtilTool.disableZoomControls(webView.getSettings(), webView);
		assertFalse(webView.getSettings().getDisplayZoomControls());
	}
}
