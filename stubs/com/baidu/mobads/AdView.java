/*
 * Stand-in for the banner class of the outside ad SDK that TetrisUtilTool.checkBaiduSdkVersion
 * looks for. It is on the test class path only, without the SDK's second class, so that the
 * version warnings are logged. It does nothing.
 */
package com.baidu.mobads;

public class AdView {
}
