/*
 * Wraps a set item so that a cell can paint it at a given size; with no set item, painting draws
 * nothing.
 */
package com.pj.vmt.library;

public class CellItem {
	
	private SetItemBase mSetItem;
	
	public void setSetItem(SetItemBase setItem) {
		mSetItem = setItem;
	}
	
	public SetItemBase getSetItem() {
		return mSetItem;
	}
	
	public void paint(Painter painter, int width, int height) {
		if(mSetItem != null)
			mSetItem.paint(painter, width, height);		
	}

}
