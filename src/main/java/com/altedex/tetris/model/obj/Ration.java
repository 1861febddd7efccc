package com.altedex.tetris.model.obj;

/**
 * One ad platform to request from: its name, its key and its platform id.
 */
public class Ration {
	public String name;
	public String key;
	public int type;
}
