package com.altedex.tetris.controller.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.altedex.tetris.util.TetrisUtilTool;

import adserver.AdApiServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startUpdateOrDownloadStartsTheServiceWithItsExtras() {
		TetrisUtilTool.startUpdateOrDownload(1, "http://127.0.0.1/game.apk", "Game", app, "com.game", "", "", "http://127.0.0.1/done", null);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("promptInstall", 0));
		assertEquals("Game", started.getStringExtra("mogo_title"));
		assertEquals("http://127.0.0.1/game.apk", started.getStringExtra("mogo_link"));
		assertEquals("http://127.0.0.1/done", started.getStringExtra("durl"));
		assertEquals("com.game", started.getStringExtra("pkg"));
		TetrisUtilTool.startUpdateOrDownload(1, "", "Game", app, null, null, null, null, null);
		assertEquals("\"Game\"下载地址存在异常", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void withoutTheServiceTheBrowserOpensTheLinkOrTheFirstBackup() {
		shadowOf(app.getPackageManager()).removeService(new ComponentName(app, UpdateService.class));
		TetrisUtilTool.startUpdateOrDownload(0, "http://127.0.0.1/a.apk", "Game", app, null, null, null, null, null);
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://127.0.0.1/a.apk", browser.getDataString());
		TetrisUtilTool.startUpdateOrDownload(0, "", "Game", app, null, null, null, null, Arrays.asList(null, "", "http://127.0.0.1/b.apk"));
		assertEquals("http://127.0.0.1/b.apk", shadowOf(app).getNextStartedActivity().getDataString());
		TetrisUtilTool.startUpdateOrDownload(0, "", "Game", app, null, null, null, null, null);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void serviceDownloadsReportsAndPromptsInstall() throws Exception {
		AdApiServer server = new AdApiServer(0);
		try {
			download(1, server.base() + "/game.apk", server.base() + "/done?pkg=com.game");
			Intent install = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			File saved = new File(install.getData().getPath());
			assertArrayEquals(Files.readAllBytes(Paths.get("stubs/adserver/files/game.apk")), Files.readAllBytes(saved.toPath()));
			assertTrue(server.requests.contains("/done?pkg=com.game"));

			download(0, server.base() + "/game.apk", null);
			assertNull(shadowOf(app).getNextStartedActivity());
			download(1, server.base() + "/missing.apk", null);
			assertFalse(new File(saved.getParentFile(), "missing.apk").exists());
			assertNull(shadowOf(app).getNextStartedActivity());
		} finally {
			server.stop();
		}
	}

	private void download(int promptInstall, String link, String durl) throws InterruptedException {
		Intent intent = new Intent(app, UpdateService.class);
		intent.putExtra("promptInstall", promptInstall);
		intent.putExtra("mogo_title", "Game");
		intent.putExtra("mogo_link", link);
		intent.putExtra("durl", durl);
		ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 7);
		for (int i = 0; i < 250 && shadowOf(service.get()).getStopSelfId() != 7; i++) {
			Thread.sleep(20);
		}
		assertEquals(7, shadowOf(service.get()).getStopSelfId());
	}
}
