package com.altedex.tetris.util;

import android.content.DialogInterface;

/**
 * Dismisses its dialog.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
