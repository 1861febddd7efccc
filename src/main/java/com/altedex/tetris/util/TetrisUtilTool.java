/*
 * Decides whether the current launch counts as a first entry, a new day, a new hour or a repeat.
 * It compares an hourly yyMMddHH stamp against a mark that is kept twice: in a per-key
 * SharedPreferences file and as the name of one empty file under a fixed directory on external
 * storage. resolveMark reads the preferences first and calls resolveSdcardMark only when nothing
 * is stored there; changed marks go through writeMarkFile so that the file name matches the
 * preference value. getPlatformInfo is a fixed lookup from a numeric platform id to adapter class
 * names. The other static helpers hash strings, open assets, start a download service or a
 * fallback, probe for classes, detect emulators and hide WebView zoom controls.
 */
package com.altedex.tetris.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.altedex.tetris.adp.FallbackLauncher;
import com.altedex.tetris.controller.service.UpdateService;
import com.altedex.tetris.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Static helpers only, with no fields; the shared state is the preference files and the directory
 * tree on external storage.
 */
public class TetrisUtilTool {

	/**
	 * 是否为新用户或者新的一天
	 *
	 * @return 0:不是新用户 1:第一次进入 2:过了一天 3:过了一个小时
	 */
	public static synchronized int resolveMark(Context ctx, String version) {
		// Stays 1 in the branch where the stored date is later than today, so a clock set back is
		// reported the same way as a first entry.
		int result = 1;
		String packageName = GetUserInfo.getPackageName(ctx);

		// Both the preference file name and the per-key directory name are this key: package name,
		// then the version argument, then the GetUserInfo.getIDByMAC value with its colons
		// removed. A different version string therefore gives a different key and a fresh mark.
		String key = packageName + version + GetUserInfo.getIDByMAC(ctx).replaceAll(":", "");
		SharedPreferences mark = ctx.getSharedPreferences(key, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mark.edit();
		// A stored mark has the form key + "Delimiter" + stamp; an empty string means this
		// preference file holds no mark yet for this key.
		String sharedPreferencesMarkStr = mark.getString("mark", "");
		// With no preference mark, external storage decides, and it can still find an earlier file
		// and report 0, 2 or 3 instead of 1.
		if (TextUtils.isEmpty(sharedPreferencesMarkStr)) {
			// 第一步，先读取外置存储器
			result = resolveSdcardMark(key, editor);
		} else {
			// Index 0 is the key part and index 1 the eight-digit stamp; this relies on neither
			// containing the word Delimiter.
			String[] sharedPreferencesMarkStrArray = sharedPreferencesMarkStr
					.split("Delimiter");
			// The first six digits of the stamp become the date and the last two the hour, so a
			// stored hour of 19 gives beforeAHour 19. Because the year digits come first, the last
			// day of one year parses to a smaller number than the first day of the next, so the
			// comparisons still order correctly across a year change.
			int beforeAdate = Integer.parseInt(sharedPreferencesMarkStrArray[1].substring(0,
					sharedPreferencesMarkStrArray[1].length() - 2));
			int beforeAHour = Integer.parseInt(sharedPreferencesMarkStrArray[1].substring(
					sharedPreferencesMarkStrArray[1].length() - 2, sharedPreferencesMarkStrArray[1].length()));
			// Read once, so the comparisons and the rewritten mark use the same hour even if the
			// clock crosses an hour boundary meanwhile.
			String nowDataNoStr = getCurrentHourStamp();
			int adate = Integer.parseInt(nowDataNoStr.substring(0, nowDataNoStr.length() - 2));
			int aHour = Integer.parseInt(nowDataNoStr.substring(nowDataNoStr.length() - 2, nowDataNoStr.length()));
			// Today's date is earlier than the stored one: the mark moves to the current stamp and
			// result keeps its value of 1.
			if (adate < beforeAdate) {
				// 更换手机时间
				String newMark = sharedPreferencesMarkStrArray[0] + "Delimiter" + nowDataNoStr;
				// commit writes synchronously before writeMarkFile replaces the file, so the
				// preference and the file name both hold newMark afterwards.
				editor.putString("mark", newMark);
				editor.commit();
				writeMarkFile(key, newMark);
			} else if (adate > beforeAdate) {
				// 新的一天
				String newMark = sharedPreferencesMarkStrArray[0] + "Delimiter" + nowDataNoStr;
				editor.putString("mark", newMark);
				editor.commit();
				writeMarkFile(key, newMark);
				result = 2;
			} else {
				// 判断小时
				if (aHour > beforeAHour) {
					// 新的一个小时
					String newMark = sharedPreferencesMarkStrArray[0] + "Delimiter" + nowDataNoStr;
					editor.putString("mark", newMark);
					editor.commit();
					writeMarkFile(key, newMark);
					result = 3;
				} else {
					// Reached on the same date with an equal or earlier hour. Equal stamps rewrite
					// the file with the unchanged mark, which recreates it if it was removed from
					// external storage. An earlier hour returns 0 and writes nothing.
					if (Integer.parseInt(sharedPreferencesMarkStrArray[1]) == Integer
							.parseInt(nowDataNoStr)) {
						writeMarkFile(key, sharedPreferencesMarkStr);
						result = 0;
					} else {
						result = 0;
					}
				}
			}
		}
		// 0 for a repeat within the hour, 1 for a first entry or a clock set back, 2 for a new
		// date and 3 for a new hour on the same date.
		return result;

	}

	/**
	 * 根据SD卡判断是否新用户
	 */
	private static int resolveSdcardMark(String key, SharedPreferences.Editor editor) {
		// 1 is returned by every path that starts a fresh mark: no storage path, a missing top
		// directory, a missing key directory, an empty key directory, more than one file, or a
		// clock set back.
		int result = 1;
		String sdcardPath = GetUserInfo.getSDcardPath();
		// An empty or null path from GetUserInfo.getSDcardPath skips to the final else, which
		// stores the mark only in preferences.
		if (!TextUtils.isEmpty(sdcardPath)) {
			String externalDir = sdcardPath + "/";
			File mogo_AudianceFile = new File(externalDir + "MOGO_AUDIANCE");
			// First use on this storage: the top and key directories are created and an empty file
			// named after the new mark is placed inside. The same mark then goes to preferences,
			// so both copies start out equal.
			if (!mogo_AudianceFile.exists()) {
				mogo_AudianceFile.mkdir();// 创建 MOGO_AUDIANCE 文件夹
				File mogo_AudianceSubFile = new File(externalDir + "MOGO_AUDIANCE/" + key);
				mogo_AudianceSubFile.mkdir();// 创建其子目录
				File mogo_AudianceMarkFile = new File(externalDir + "MOGO_AUDIANCE/" + key + "/" + key
						+ "Delimiter" + getCurrentHourStamp());// 新的日期和版本
				try {
					// If a directory could not be created, this throws IOException, which is only
					// printed; the preference mark is still written below.
					mogo_AudianceMarkFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 更新mark 且只为第一次 相当于新用户
				editor.putString("mark", key + "Delimiter" + getCurrentHourStamp());
				editor.commit();
			} else {
				// 检查MOGO_AUDIANCE文件夹下是否有存在当前版本key的专用文件夹
				File currentVersionSubFile = new File(externalDir + "MOGO_AUDIANCE/" + key);
				// The top directory exists but this key has no directory yet, e.g. after the
				// version argument changed the key; treated as a first entry.
				if (!currentVersionSubFile.exists()) {
					// 没有对应的子目录,创建 且只为第一次 相当于新用户
					currentVersionSubFile.mkdir();
					File mogo_AudianceMarkFile = new File(externalDir + "MOGO_AUDIANCE/" + key + "/" + key
							+ "Delimiter" + getCurrentHourStamp());// 新的日期和版本
					try {
						mogo_AudianceMarkFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// 更新mark
					editor.putString("mark", key + "Delimiter" + getCurrentHourStamp());
					editor.commit();
				} else {
					// 有对应的子目录存在，获取目录下所有文件
					File[] files = currentVersionSubFile.listFiles();
					// An empty directory holds no usable mark, so a fresh one is written and 1 is
					// returned.
					if (files.length == 0) {
						// 对应的版本目录是空的,写入当前版本 且只为第一次 相当于新用户
						String newMark = key + "Delimiter" + getCurrentHourStamp();
						editor.putString("mark", newMark);
						editor.commit();
						writeMarkFile(key, newMark);
					} else if (files.length > 1) {
						// 对应的版本目录有一个以上的文件
						String newMark = key + "Delimiter" + getCurrentHourStamp();
						editor.putString("mark", newMark);
						editor.commit();
						writeMarkFile(key, newMark);
					} else {
						// 存在当前目录且有一个文件判断日期是不是当前日期
						String beforeUseMark = files[0].getName();
						String[] beforeUseMarkArray = beforeUseMark.split("Delimiter");
						int beforeAdate = Integer.parseInt(beforeUseMarkArray[1].substring(0,
								beforeUseMarkArray[1].length() - 2));
						int beforeAHour = Integer.parseInt(beforeUseMarkArray[1].substring(
								beforeUseMarkArray[1].length() - 2, beforeUseMarkArray[1].length()));
						String nowDataNoStr = getCurrentHourStamp();
						int adate = Integer.parseInt(nowDataNoStr.substring(0, nowDataNoStr.length() - 2));
						int aHour = Integer
								.parseInt(nowDataNoStr.substring(nowDataNoStr.length() - 2, nowDataNoStr.length()));
						// 判断日期是否小于上次日期,转移手机时间等
						if (adate < beforeAdate) {
							// 更换手机时间,更新mark文件
							String newMark = beforeUseMarkArray[0] + "Delimiter" + nowDataNoStr;
							editor.putString("mark", newMark);
							editor.commit();
							writeMarkFile(key, newMark);
						} else {
							// A later date gives 2; the preference and the file both move to the
							// current stamp before the hour is looked at.
							if (adate > beforeAdate) {
								// 存在文件,日期不相等,判断是否新的一天,先更新mark文件,再去判断
								String newMark = beforeUseMarkArray[0] + "Delimiter" + nowDataNoStr;
								editor.putString("mark", newMark);
								editor.commit();
								writeMarkFile(key, newMark);
								result = 2;
							} else {
								// 判断小时
								if (aHour > beforeAHour) {
									// 新的一个小时
									String newMark = beforeUseMarkArray[0] + "Delimiter" + nowDataNoStr;
									editor.putString("mark", newMark);
									editor.commit();
									writeMarkFile(key, newMark);
									result = 3;
								} else {
									// Equal stamps copy the file name into preferences, so the
									// next call takes the preference path in resolveMark. An
									// earlier hour on the same date returns 0 and leaves the
									// preferences empty.
									if (Integer.parseInt(beforeUseMarkArray[1]) == Integer
											.parseInt(nowDataNoStr)) {
										// 日期相同
										editor.putString("mark", beforeUseMark);
										editor.commit();
										result = 0;
									} else {
										result = 0;
									}
								}
							}
						}
					}
				}
			}
		} else {
			// 不存在SD卡，直接写入mark
			editor.putString("mark", key + "Delimiter" + getCurrentHourStamp());
			editor.commit();
		}
		return result;
	}

	/* 判断机型和平台 */
	public static PlatformInfo getPlatformInfo(int platformId) {
		L.i("AdsMOGO SDK", "getPlatformInfo type:"+platformId);
        // Fields that a case does not assign keep whatever defaults PlatformInfo gives them; an id
        // with no case reaches default and returns such an untouched object.
        PlatformInfo pInfo = new PlatformInfo();
		// Case labels are not in numeric order (e.g. 115 after 145), so search the whole switch
		// before adding an id; a repeated label does not compile. In most entries a type of 1
		// comes with only an ApiClass name, a type of 0 with only an SdkClass name, and a type of
		// 2 with both, but several entries differ from this.
		switch(platformId){
//	 2000 自有平台
			case 2000:
				pInfo.bannerType = 1;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.TetrisS2sAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 1;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.TetrisItlAdapter";
				pInfo.interstitialSdkClass= "";
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 1;
				pInfo.splashApiClass = "com.altedex.tetris.adp.a2.TetrisS2sAdapter";
				pInfo.splashSdkClass = "";
				break;
//	 自定义平台
			case 9:
			case 27:
			case 45:
			case 48:
			case 54:
				pInfo.bannerType = 1;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.PublicCustomAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 1;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.PublicCustomInterstitialAdapter";
				pInfo.interstitialSdkClass="";
				pInfo.videoType = 1;
				pInfo.videoApiClass = "com.altedex.tetris.adp.a2.PublicCustomInterstitialAdapter";
				pInfo.videoSdkClass="";
				pInfo.interstitialFlag = 1;
				pInfo.videoFlag = 1;
				pInfo.splashType = 1;
				pInfo.splashApiClass = "com.altedex.tetris.adp.a2.PublicCustomAdapter";
				pInfo.splashSdkClass = "";
				break;
//	 1       GoogleService AdMob
			case 1:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.GoogleServiceAdMobAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.GoogleServiceInterstitialAdMobAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 7       Greystripe
			case 7:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.GreystripeAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.GreystripeInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 6       Millennial
			case 6:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.MillennialAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.MillennialInterstitialAdapter";
				// Here the flag is 0 even though an interstitial SDK class is named; the flag and
				// the class name are set independently.
				pInfo.interstitialFlag = 0;
				break;
//	 12      MdotM
			case 12:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.MdotMAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				// No interstitial class is named and interstitialFlag is not assigned, as in
				// several other banner-only entries.
				pInfo.interstitialSdkClass="";
				break;
//  18      InmobiSdk
			case 18:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.InmobiSdkAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.InmobiInterstitialSdkAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 20  ZestAdz
			case 20:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.ZestAdzAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;
//	 21  AdChina
			case 21:
				// Type 2 with both class names for all four kinds of ad, and both flags set to 1.
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.AXdXCXhXiXnXaApiAdapter";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AdChinaAdapter";
				pInfo.interstitialType = 2;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.AXdXCXhXiXnXaXInterstitalApiAdapter";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdChinaInterstitalAdapter";
				pInfo.videoType = 2;
				pInfo.videoApiClass = "com.altedex.tetris.adp.a2.AXdXCXhXiXnXaVideoApiAdapter";
				pInfo.videoSdkClass="com.altedex.tetris.adp.sdk.AdChinaInterstitalAdapter";
				pInfo.splashType = 2;
				pInfo.splashApiClass = "com.altedex.tetris.adp.a2.AXdXCXhXiXnXaSplashApiAdapter";
				pInfo.splashSdkClass="com.altedex.tetris.adp.sdk.AdChinaSplashAdapter";
				pInfo.interstitialFlag = 1;
				pInfo.videoFlag = 1;
				break;
//	 22  Wiyun
			case 22:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.WiyunAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";	
				break;
//	 23  Wooboo
			case 23:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.WoobooAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.WoobooInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				break;
//	 24  有米
			case 24:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.YoumiAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.YoumiInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				pInfo.videoType = 0;
				pInfo.videoApiClass = "";
				pInfo.videoSdkClass="com.altedex.tetris.adp.sdk.YoumiVideoAdapter";
				pInfo.videoFlag = 1;
				break;
//	 26  SmartMAD
			case 26:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.SmartMADAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.SmartMADInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 28  AdTouch
			case 28:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AdTouchAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";	
				break;
//	 29  Domob
			case 29:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.DomobAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.DomobInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass="com.altedex.tetris.adp.sdk.DomobSplashAdapter";
				break;
//	 30  Vpon(cn)
			case 30:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.VponCNAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.VponCNInterstitialAdapter";				
				pInfo.interstitialFlag = 1;
				break;
//	 31  MobiSage
			case 31:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.MobiSageAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.MobiSageInterstitialAdapter";				
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass="com.altedex.tetris.adp.sdk.MobiSageSplashAdapter";
				break;
//	 32  AirAd
			case 32:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AirAdAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";	
				break;
//	 33  Adwo
			case 33:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.AXdXwXoApiAdapter";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AdwoAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdwoInterstitialAdapter";				
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass="com.altedex.tetris.adp.sdk.AdwoSplashAdapter";
				break;
//	 34  LSense
			case 34:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.LSenseAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.LSenseInterstitialAdapter";				
				pInfo.interstitialFlag = 0;
				break;
//	 35  Smaato
			case 35:
				pInfo.bannerType = 1;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.SXmXaXaXtXoAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 1;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.SXmXaXaXtXoInterstitialAdapter";
				pInfo.interstitialSdkClass="";	
				pInfo.interstitialFlag = 1;
				break;
//	 36  AppMedia
			case 36:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AppMediaAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";	
				break;
//	 39  AnMob
			case 39:
				pInfo.bannerType = 1;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.AnMobAPIAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				pInfo.interstitialFlag = 0;
				break;
//	 40	IZP
			case 40:
				// Unlike most type 2 entries, the banner has only an SDK class, and interstitial
				// type 1 comes with no class name at all.
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.IZPAdAdapter";
				pInfo.interstitialType = 1;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				pInfo.interstitialFlag = 1;
				break;
//	 44  Baidu
			case 44:
				pInfo.bannerType =0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.BaiduJsonAdapter";
				pInfo.interstitialType = 2;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.BaiDuInterstitialApiAdapter";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.BaiduInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass = "com.altedex.tetris.adp.sdk.BaiduSplashAdapter";
				break;
			case 46:
				pInfo.bannerType = 1;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.LXmXMXoXbAPIAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 1;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.LXmXMXoXbInterstitialAPIAdapter";
				pInfo.interstitialSdkClass="";	
				pInfo.interstitialFlag = 1;
				break;
//	 47  知点
			case 47:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.ZhidianAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";	
				break;
//	 50 分形
			case 50:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.FXrXaXcXtXaXlAdapter";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.FractalSDKAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.FractalInterstitialSDKAdapter";
				pInfo.interstitialFlag = 0;
				break;
//	 53  MobWIN
			case 53:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.MobWINAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;
//	 55  阿里妈妈
			case 55:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AlimamaAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AlimamaInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				break;
//	 56  WeiQian
			case 56:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.WeiQianAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.WeiQianInterstitialAdapter";
				pInfo.interstitialFlag =1;
				pInfo.videoType = 0;
				pInfo.videoApiClass = "";
				pInfo.videoSdkClass="com.altedex.tetris.adp.sdk.WeiQianVideoAdapter";
				pInfo.videoFlag = 1;			
				break; 
			// No banner class; only an interstitial SDK class is named.
			case 57:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdAderInterstitialAdapter";
				pInfo.interstitialFlag = 1;		
				break;
//	 59 ALLYES
			case 59:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AllYesAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";			
				break; 
//	 60 AdUU
			case 60:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.AXdXuXuAdapter";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.AdAduuAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdAduuInterstitialAdapter";			
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass= "com.altedex.tetris.adp.sdk.AdAduuSplashAdapter";  
				break;
//	 62  Umeng
			case 62:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.UmengWWWAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";			
				break; 
//	 63  Midi
			case 63:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.MidiAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.MidiInterstitialAdapter";
				pInfo.interstitialFlag = 1;			
				break;  
//	 66     APIADAPTER
			case 66:
				pInfo.bannerType = 1;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.api.APIAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;  
//	 67 聚点
			case 67:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.JuDianAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;  
//	 69  Momark
			case 69:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.MomarkAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;
			case 70:
				pInfo.bannerType = 1;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.AXdXfXoXnXiXcAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;	
//	 74 Chartboost
			case 74:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.ChartboostInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 75  GuoMeng 国盟
			case 75:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.GuoMengAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.GuoMengInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				break;
//	 77 YJF
			case 77:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.YJFAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.YJFInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 79 PunchBox
			case 79:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.PunchBoxAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.PunchBoxInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 80 PingCoo
			case 80:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.PingCooAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.PingCooInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				break;
            // Ids 81, 82 and 83 receive identical values: type 3 for banner and interstitial, no
            // class names, flag 1.
            case 81:
                pInfo.bannerType = 3;
                pInfo.bannerApiClass = "";
                pInfo.bannerSdkClass= "";
                pInfo.interstitialType = 3;
                pInfo.interstitialApiClass = "";
                pInfo.interstitialSdkClass="";
                pInfo.interstitialFlag = 1;
                break;
            case 82:
            	pInfo.bannerType = 3;
            	pInfo.bannerApiClass = "";
            	pInfo.bannerSdkClass= "";
            	pInfo.interstitialType = 3;
            	pInfo.interstitialApiClass = "";
            	pInfo.interstitialSdkClass="";
            	pInfo.interstitialFlag = 1;
            	break;
            case 83:
            	pInfo.bannerType = 3;
            	pInfo.bannerApiClass = "";
            	pInfo.bannerSdkClass= "";
            	pInfo.interstitialType = 3;
            	pInfo.interstitialApiClass = "";
            	pInfo.interstitialSdkClass="";
            	pInfo.interstitialFlag = 1;
            	break;
//	 85  LOMARK 乐麦
			case 85:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.LomarkAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.LomarkInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
//	 88  Mixadv
			case 88:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.MixInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				break;
//	 89 Leadbolt
			case 89:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.LeadboltAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;
//	90 MobFox
            case 90:
                pInfo.bannerType = 2;
                pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.MobFoxBannerApiAdapter";
                pInfo.bannerSdkClass="com.altedex.tetris.adp.sdk.MobFoxBannerAdapter";
                pInfo.interstitialType = 0;
                pInfo.interstitialApiClass = "";
                pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.MobFoxInterstitialAdapter";
                pInfo.interstitialFlag = 1;
                break;
//	91  mojiva
			case 91:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.MojivaAdapter";
				pInfo.bannerSdkClass="";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				break;
//	92 Vungle
			case 92:
				// The only entry that assigns video fields alone; banner and interstitial fields
				// keep their defaults.
				pInfo.videoType = 0;
				pInfo.videoApiClass = "";
				pInfo.videoSdkClass= "com.altedex.tetris.adp.sdk.VungleVideoAdapter";
				pInfo.videoFlag = 0;
				break;
//	95 HaoBai
			case 95:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.HaoBaiAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="";
				pInfo.interstitialFlag = 0;
				break;
			case 99:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.AdarriveAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdarriveInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass= "com.altedex.tetris.adp.sdk.AdarriveSplashAdapter";
				break;
			case 104:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.OtomodAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.OtomodInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass= "com.altedex.tetris.adp.sdk.OtomodSplashAdapter";
				break;
			case 106:
				// Assigns only banner fields; interstitial and splash fields keep their defaults.
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.IiSenseAdapter";
				break;
			case 107:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.GuangDianTongAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.GuangDianTongInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass= "com.altedex.tetris.adp.sdk.GuangDianTongSplashAdapter";
				break;
			case 108:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.AdsameApiAdapter";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.AdsameAdapter";
				pInfo.interstitialType = 1;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.AdsameInterstitialApiAdapter";
				pInfo.interstitialSdkClass="";
				pInfo.interstitialFlag = 1;
				pInfo.splashType = 0;
				pInfo.splashApiClass = "";
				pInfo.splashSdkClass= "com.altedex.tetris.adp.sdk.AdsameSplashAdapter";
				break;
			case 110:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.RenrenApiAdapter";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.RenRenAdapter";
				pInfo.interstitialType = 2;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.RenrenInterstitialApiAdapter";
				pInfo.interstitialSdkClass= "com.altedex.tetris.adp.sdk.RenRenInterstitalAdapter";
				pInfo.interstitialFlag = 1;
				break;
			case 114: 
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdWalkerInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
			case 135: 
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.YuanChuangAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.YuanChuangInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
			case 145:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.ZMediaAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.ZMediaInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
				
			case 115:
				pInfo.bannerType = 2;
				pInfo.bannerApiClass = "com.altedex.tetris.adp.a2.BeiJingMobileApiAdapter";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.BeiJingMoblieAdAdapter";
				pInfo.interstitialType = 2;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.BeiJingMobileInterstitialApiAdapter";
				pInfo.interstitialSdkClass= "com.altedex.tetris.adp.sdk.BeiJingMoblieAdInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
				
				
			case 169:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 1;
				pInfo.interstitialApiClass = "com.altedex.tetris.adp.a2.AppcoachSInterstitalAdapter";
				pInfo.interstitialSdkClass="";
				pInfo.interstitialFlag = 1;
				break;
			case 163:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass= "";
				pInfo.interstitialFlag = 1;
				// Interstitial flag 1 with no interstitial class, while video uses an SDK class;
				// the entries for 170 and 164 have the same shape.
				pInfo.videoType = 0;
				pInfo.videoApiClass = "";
				pInfo.videoSdkClass= "com.altedex.tetris.adp.sdk.AppLovinVideoAdapter";
				pInfo.videoFlag = 1;
				break;
			case 170:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass= "";
				pInfo.interstitialFlag = 1;
				pInfo.videoType = 0;
				pInfo.videoApiClass = "";
				pInfo.videoSdkClass= "com.altedex.tetris.adp.sdk.PhunwareVideoAdapter";
				pInfo.videoFlag = 1;
				break;
			case 164:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass= "";
				pInfo.interstitialFlag = 1;
				pInfo.videoType = 0;
				pInfo.videoApiClass = "";
				pInfo.videoSdkClass= "com.altedex.tetris.adp.sdk.TapJoyVideoAdapter";
				pInfo.videoFlag = 1;
				break;
			case 165:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.AdShowAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdShowInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
			case 166:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.DydInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
			case 149:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.AdCocoaInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				pInfo.videoType = 0;
				pInfo.videoApiClass = "";
				pInfo.videoSdkClass = "";
				// Video flag 1 while both video class names are empty.
				pInfo.videoFlag = 1;
				break;
			case 167:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.MediaVAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.MediaVInterstitialAdapter";
				pInfo.interstitialFlag = 1;
				break;
			case 168:
				pInfo.bannerType = 0;
				pInfo.bannerApiClass = "";
				pInfo.bannerSdkClass= "com.altedex.tetris.adp.sdk.MobgiAdapter";
				pInfo.interstitialType = 0;
				pInfo.interstitialApiClass = "";
				pInfo.interstitialSdkClass="com.altedex.tetris.adp.sdk.MobgiInterstitialAdapter";
				pInfo.interstitialFlag = 0;
				break;
			default:
				break;
		}
		// A new object on every call, so callers may change it without affecting later lookups.
		return pInfo;
	}	

	/** 获取当前小时的时间戳，例如12100819表示12年10月08日19时 */
	private static String getCurrentHourStamp() {
		// A new formatter on every call, in the device's default time zone. HH is the 0-23 hour,
		// so the stamp is always eight digits and its last two are the hour that the callers cut
		// off.
		return new SimpleDateFormat("yyMMddHH").format(new Date());
	}
	
	
	/** 以16进制输出md5 */
	public static String md5Hex(String value) {
		MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			// Hashes the UTF-8 bytes; a null value throws NullPointerException here, which neither
			// catch handles.
			messageDigest.update(value.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			// Returns null instead of a digest if MD5 or UTF-8 is unavailable.
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		// MD5 gives 16 bytes, so the result is 32 lowercase hex characters.
		byte[] byteArray = messageDigest.digest();
		StringBuffer md5StrBuff = new StringBuffer();

		for (int i = 0; i < byteArray.length; i++) {
			// 0xFF & turns the signed byte into 0..255. Values below 16 give one hex digit and get
			// a leading zero: byte 10 gives "a", which becomes "0a", and byte -1 gives 255, which
			// becomes "ff".
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
				md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
			} else {
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}
		return md5StrBuff.toString();
	}
	
	/* 写入标记文件 */
	private static void writeMarkFile(String key, String newMark) {
		// Afterwards the key's directory holds exactly one empty file, named after newMark.
		// Earlier mark files for the same key are removed first.
		// 存在文件,日期不相等，直接将原来日期的文件删除并创建当前日期的
		String externalDir = GetUserInfo.getSDcardPath() + "/";
		File mogo_AudianceFile = new File(externalDir + "MOGO_AUDIANCE");
		if (!mogo_AudianceFile.exists()) {
			mogo_AudianceFile.mkdir();
		}
		File mogo_AudianceSubFile = new File(externalDir + "MOGO_AUDIANCE/" + key);
		// A key directory that did not exist yet needs no clean-up, so the mark file is created
		// directly.
		if (!mogo_AudianceSubFile.exists()) {
			mogo_AudianceSubFile.mkdir();
			// 如果当前目录不存在则直接创建
			File mogo_AudianceMarkFile = new File(externalDir + "MOGO_AUDIANCE/" + key + "/" + newMark);
			try {
				mogo_AudianceMarkFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// deleteRecursively empties the key directory but leaves the directory itself, so the
			// following mkdir finds it already there. Clearing before creating keeps one file even
			// when newMark equals the old name, as in the equal-stamp case of resolveMark.
			deleteRecursively(mogo_AudianceSubFile);
			mogo_AudianceSubFile.mkdir();
			File mogo_AudianceMarkFile = new File(externalDir + "MOGO_AUDIANCE/" + key + "/" + newMark);
			try {
				mogo_AudianceMarkFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/** 递归删除file */
	private static void deleteRecursively(File file) {
		// Each child is emptied first and then deleted, since File.delete removes a directory only
		// when it is empty. The directory passed in is emptied but not deleted.
		if (file.isDirectory()) {
			for (File child : file.listFiles()) {
				deleteRecursively(child);
				child.delete();
			}
		} else {
			file.delete();
		}
	}

	/** 判断是否有rts指令 true有，false无 */
	public static boolean hasRtsKey(String result) {
		try {
			// True whenever the top-level object has an "rts" key, even with a JSON null value. A
			// null argument, a top-level array or any unparsable text throws and ends in false.
			return new JSONObject(result).has("rts");
		} catch (Exception e) {
		}
		return false;
	} 
	/** 打开工程中assets目录下的文件 */
	public static InputStream openAssetStream(Context ctx, String imgFileName) {
		InputStream inputStream = null;
		// The caller owns the returned stream and must close it; null comes back when the asset
		// cannot be opened.
		AssetManager assetManager = ctx.getResources().getAssets();
		try {
			inputStream = assetManager.open(imgFileName);
		} catch (IOException e) {
			e.printStackTrace();
			L.e("AdsMOGO SDK", "Read assets images error" + e.getMessage());
		}
		return inputStream;
	}

	/**
	 * Returns "" for null or empty input and also if MD5 is unavailable.
	 */
	public static String convertToHex(String str) {
        String returnStr = "";
        try
        {
            if (!TextUtils.isEmpty(str))
            {
                // Fifteen zeros skip hashing and return that string twice plus "00", 32 zeros, the
                // same length as a hashed result.
                if (str.equals("000000000000000"))
                {
                    return str + str + "00";
                }
                MessageDigest alga = MessageDigest.getInstance("MD5");
                // Uses the platform default charset, which is UTF-8 on Android, so for ASCII input
                // the result equals md5Hex's.
                byte[] digesta = alga.digest(str.getBytes());
                StringBuffer hexString = new StringBuffer();
                for (int i = 0; i < digesta.length; i++)
                {
                    // Adding 256 turns a negative byte unsigned: -1 gives 255, which prints "ff".
                    // Values below 16 get a leading zero, so 5 prints "05".
                    int temp = digesta[i];
                    if (temp < 0)
                    {
                        temp += 256;
                    }
                    if (temp < 16)
                    {
                        hexString.append("0");
                    }
                    hexString.append(Integer.toHexString(temp));
                }
                returnStr = hexString.toString();
            }
        }
        catch (NoSuchAlgorithmException ex)
        {
            ex.printStackTrace();
        }
        return returnStr;
    }

    public static String encrypt(String str) {
        // Default-charset bytes; a null str throws NullPointerException before the try.
        byte[] bt = str.getBytes();
        // A sixteen-character alphabet indexed by nibble value, so the output is 32 characters but
        // not standard hex and will not match md5Hex for the same input.
        char md5String[] = { '9', '0', '6', 'e', 'd', 'c', '1', 'b', '3', '8', '7', '2', 'a', '5', 'f', '4'};

        String strReturn = null;
        try
        {
            //使用MD5创建MessageDigest对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bt);
            bt = md.digest();

            char str2[] = new char[bt.length * 2];
            int k = 0;
            // The loop bound 16 is the MD5 digest length, and it fills all 32 slots of str2.
            for(int i = 0; i < 16; i++) {
                byte m = bt[i];
                // The byte is sign-extended to int, but masking after the shift keeps only the
                // high nibble. For byte -93, the high nibble gives index 10 and the low nibble
                // index 3.
                str2[k++] = md5String[(m >>> 4 & 0xf)];
                str2[k++] = md5String[(m & 0xf)];
            }
            strReturn = new String(str2);
        }
        catch (NoSuchAlgorithmException e)
        {
        }
        // null when MD5 is unavailable, because the empty catch leaves strReturn unset.
        return strReturn;
    }

    /**
     * 解析apk文件,获取包名
     */
    public static String getApkPackageName(Context act, String filePath){
        // getPackageArchiveInfo returns null for a file it cannot parse as a package, and null is
        // then returned. GET_ACTIVITIES adds activity data, but only the package name is read.
        String packageName = null;
        // 应用程序信息包，这个公开的类，包含了在 AndroidManifest.xml发现的所有信息。 该类由 PackageManager 检索。
        PackageInfo info = act.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if(null != info){
            packageName = info.applicationInfo.packageName;
        }
        return packageName;
    }

    /**
     * Does nothing when context is null. backupList is used only when the download service cannot
     * be resolved.
     */
    public static void startUpdateOrDownload(final int promptInstall,
                                              final String link, final String title, Context context,final String packageName,final String  iurl,final String rurl,final String durl,List<String> backupList ) {
        if (context != null) {
            // 交给 UpdateService 下载；服务不可用时走备用方式
            Intent i = new Intent(context, UpdateService.class);
            // The explicit intent resolves only if UpdateService is declared as a service in the
            // app's manifest. When it is not, the fallback opens link with backupList and returns,
            // even if link is empty.
            ResolveInfo reInfo = context.getPackageManager().resolveService(i, 0);
            if(reInfo == null){
                FallbackLauncher.open(context, backupList, link);
                return;
            }
            // A null or empty link shows a short toast that quotes the title, and no service is
            // started.
            if (link != null && !link.equals("")) {
                Intent intent = new Intent(context, UpdateService.class);
                intent.putExtra("promptInstall", promptInstall);
                intent.putExtra("mogo_title", title);
                intent.putExtra("mogo_link", link);
                // If any one of the four values is non-empty, all four extras are added, so the
                // service can receive null or empty values for the rest; if all are empty, none
                // are added.
                if (!TextUtils.isEmpty(durl)||!TextUtils.isEmpty(iurl)||!TextUtils.isEmpty(rurl)||!TextUtils.isEmpty(packageName)){
                    intent.putExtra("durl", durl);
                    intent.putExtra("iurl", iurl);
                    intent.putExtra("rurl", rurl);
                    intent.putExtra("pkg", packageName);
                }
                // The service receives promptInstall as an int extra and the title and link as
                // strings under the keys above.
                context.startService(intent);
            } else {
                Toast.makeText(context, "\"" + title + "\"下载地址存在异常",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*检查百度SDK版本*/
    public static void checkBaiduSdkVersion(final Activity act) {
        try {
            // Class.forName throws ClassNotFoundException rather than returning null, so this test
            // is true whenever it completes. An absent class ends in the outer catch and nothing
            // is logged.
            if (Class.forName("com.baidu.mobads.AdView") != null) {
                //如果banner能找到说明有厂商存在，加此提示
                try {
                    // The banner class is present; if this second class is present too, only a
                    // debug line is logged. If it is absent, the warnings below are written.
                    Class.forName("com.baidu.mobads.AdService");
                    L.d("AdsMOGO SDK", "com.baidu.mobads.AdService is exist");
                } catch (Exception e) {
                    Log.e("AdsMOGO SDK", "您使用的百度SDK不是最佳版本。");
                    Log.e("AdsMOGO SDK", "建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，");
                    Log.e("AdsMOGO SDK", "此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，");
                    Log.e("AdsMOGO SDK", "可以最大程度的保证广告的正常展示及您的APP稳定运行。");

                    Log.e("AdsMOGO SDK", "The Baidu SDK you are using is not the optimum one.");
                    Log.e("AdsMOGO SDK", "An updated version from AdsMoGo website is highly recommanded.  It has passed the joint debugging and test of Baidu and AdsMOGO. A more stable version can best optimise your APP performance.");

                    // The dialog appears only for an activity that is not finishing and only when
                    // isEmulator reports an emulator.
                    if (act != null) {
                        try {
                            if (!act.isFinishing()) {
                                if (isEmulator(act)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                                    builder.setMessage("您使用的百度SDK不是最佳版本。建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，可以最大程度的保证广告的正常展示及您的APP稳定运行。").
                                            setTitle("提示").
                                            setPositiveButton("确认", new OkClickListener()).
                                            setNegativeButton("取消", new CancelClickListener());
                                    AlertDialog dialog = builder.create();
                                    Window window = dialog.getWindow();
                                    // The system-alert window type needs the matching overlay
                                    // permission; any exception from this or from show is
                                    // swallowed by the surrounding catch.
                                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                    dialog.show();
                                }
                            }
                        } catch (Exception e1) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
        }
    }

    /** 判断是否是模拟器 */
    public static boolean isEmulator(Context ctx) {
        // Stays false when anything throws, such as a SecurityException from getDeviceId without
        // the phone-state permission or a null TelephonyManager.
        boolean isEmulator = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String deviceID = telephonyManager.getDeviceId();
            // A device id of fifteen zeros counts as an emulator. Otherwise only a Build.MODEL of
            // exactly "sdk" or "google_sdk" does, and a null id takes this second test.
            if (deviceID != null && deviceID.equals("000000000000000")) {
                isEmulator = true;
            }
            else {
                isEmulator = Build.MODEL.equals("sdk")
                        || Build.MODEL.equals("google_sdk");
            }
        } catch (Exception e) {

        }
        return isEmulator;
    }

    /**
     * 隐藏WebView的缩放控件
     */
    public static void disableZoomControls(WebSettings settings, WebView webView) {
        // From API 11 the public setter hides the on-screen zoom buttons while still allowing
        // pinch zoom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        } else {
            try {
                // Older releases have no such setter. The private controller field is replaced by
                // a new ZoomButtonsController whose zoom controls are GONE. If the field is
                // missing or access fails, the exception is printed and the WebView is left as it
                // was. settings is not used in this branch.
                Field field = WebView.class.getDeclaredField("mZoomButtonsController");
                field.setAccessible(true);
                ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(webView);
                mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
                try {
                    field.set(webView, mZoomButtonsController);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }
}
