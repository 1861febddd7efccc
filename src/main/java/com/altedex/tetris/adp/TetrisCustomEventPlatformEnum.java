/*
 * Three constants naming custom event platform slots; no fields or methods.
 */
package com.altedex.tetris.adp;

public enum TetrisCustomEventPlatformEnum {
	TetrisCustomEventPlatform_1,TetrisCustomEventPlatform_2,TetrisCustomEventPlatform_3

}
