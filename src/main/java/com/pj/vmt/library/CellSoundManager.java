/*
 * On a press, not a lift, asks the shared sound service to play the sound of the touched cell's
 * item. Unmarked cells and cells without an item make no sound.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.view.MotionEvent;

public class CellSoundManager implements Field.OnTouchCellListener {

	public CellSoundManager(Context context) {
	}

	public void destroy() {
	}

	@Override
	public void onTouchCell(final int action, final Cell cell) {
		if(action == MotionEvent.ACTION_DOWN) {
			if (cell.isSet()) {
				CellItem cellItem = cell.getCellItem();
				if (cellItem != null) {
					int soundId = cellItem.getSetItem().getSoundId();
					GlobalContent.getInstance().getSoundService().sendPlay(soundId);
				}
			}
		}
	}

}
