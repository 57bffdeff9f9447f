/*
 * The game grid: a row-major list of cells that are marked in a pre-generated random order,
 * painted cell by cell, and report touches to listeners. newRandomCell() takes the next index from
 * that order, marks the cell, gives it a new item and tells the new-cell listeners. onTouchEvent()
 * maps a single-finger press or lift to a cell and tells the touch listeners. destroy() must come
 * last, because it nulls the lists the other methods use.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

public class Field extends FieldBase {

	public interface OnTouchCellListener {
		void onTouchCell(final int action, final Cell cell);
	}

	public interface OnNewCellListener {
		void onNewCell(final Cell cell);
	}

	/**
	 * Cells are stored row by row, so the cell at x, y sits at countX * y + x.
	 */
	private Vector<Cell> m_pCells;
	private int[] mRandIndexes;
	/**
	 * Position in mRandIndexes of the next cell that newRandomCell will take.
	 */
	private int mIndex;
	private ArrayList<OnTouchCellListener> mTouchCellListeners;
	private ArrayList<OnNewCellListener> mNewCellListeners;
	private Bitmap mBackground;

	public void addOnTouchCellListener(OnTouchCellListener listener) {
		mTouchCellListeners.add(listener);
	}

	public void addOnNewCellListener(OnNewCellListener listener) {
		mNewCellListeners.add(listener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getPointerCount() <= 1) {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
				// Converts pixels to a cell by removing the offsets and dividing by the cell size
				// in pixels, rounding down so that a touch left of or above the grid is ignored.
				int cellx = (int) Math.floor((event.getX() - getOffsetX() - getAddX()) / getPixelX());
				int celly = (int) Math.floor((event.getY() - getOffsetY() - getAddY()) / getPixelY());
				// Only touches that land inside the grid reach the listeners, which are called in
				// the order they were added.
				if (cellx >= 0 && celly >= 0 && cellx < getCountX() && celly < getCountY()) {
					Cell c = cell(cellx, celly);
					for( OnTouchCellListener listener : mTouchCellListeners ) {
						listener.onTouchCell(action, c);
					}
				}
			}
		}
		// Returning true for every event keeps the field receiving the rest of each gesture.
		return true;
	}

	public Field(Context context, int w, int h) {
		super(context, w, h);

		int cellx = 0, celly = 0;
		int size = getCountX() * getCountY();
		m_pCells = new Vector<Cell>(size);
		for (int i = 0; i < size; i++) {
			Cell cell = new Cell();
			// The row wraps when i reaches a multiple of the row length: with 4 columns, i = 4
			// restarts at column 0 on row 1.
			if ((cellx > 0) && (i % (getCountX())) == 0) {
				cellx = 0;
				celly++;
			}
			cell.setX(cellx);
			cell.setY(celly);
			m_pCells.add(cell);
			cellx++;
		}
		mIndex = 0;
		mRandIndexes = IndexGenerator.genIndexes(size);
		mTouchCellListeners = new ArrayList<Field.OnTouchCellListener>();
		mNewCellListeners = new ArrayList<Field.OnNewCellListener>();
		GlobalContent gc = GlobalContent.getInstance();
		SetBase set = gc.getFigureFactory().getCurrentSet();
		if( set.getBackgroundId() != 0 ) {
			mBackground = gc.getBitmapLoader().loadBitmap(set.getPackageRes(), set.getBackgroundId());
		}
	}//Field

	@Override
	public void destroy() {
		clear(true);
		m_pCells.clear();
		m_pCells = null;
		mRandIndexes = null;
		mTouchCellListeners.clear();
		mTouchCellListeners = null;
		mNewCellListeners.clear();
		mNewCellListeners = null;
		GlobalContent gc = GlobalContent.getInstance();
		SetBase set = gc.getFigureFactory().getCurrentSet();
		if( set.getBackgroundId() != 0 ) {
			gc.getBitmapLoader().unloadBitmap(mBackground);
		}
	}

	public int getCellCount() {
		return m_pCells.size();
	}

	/**
	 * Only marked cells are changed. With deleteItem false, the items and the position in the
	 * random order are kept, so the next newRandomCell carries on from there.
	 */
	public void clear(boolean deleteItem) {
		ListIterator<Cell> it = m_pCells.listIterator();
		Cell cell;
		while (it.hasNext()) {
			cell = it.next();
			if (cell.isSet()) {
				cell.clear();
				if( deleteItem )
					cell.setCellItem(null);
			}
		}//while
		if( deleteItem ) {
			mIndex = 0;
			mRandIndexes = IndexGenerator.genIndexes(getCountX() * getCountY());
		}
	}//clear

	public Cell newRandomCell() {
		int index;

		// Each call uses the next entry; a call past the end of mRandIndexes throws
		// ArrayIndexOutOfBoundsException.
		index = mRandIndexes[mIndex];
		setMark( index );
		setItem(index, FigureFactory.createItem());
		Cell c = cell(index);
		for(OnNewCellListener listener : mNewCellListeners) {
			listener.onNewCell(c);
		}
		mIndex++;
		return c;
	}

	public void setMark(int index) {
		Cell c = m_pCells.get(index);
		c.mark();
	}

	public void setMark(int x, int y) {
		setMark(getCountX() * y + x);
	}

	public void setItem(int index, CellItem item) {
		Cell c = m_pCells.get(index);
		c.setCellItem(item);
	}

	public void setItem(int x, int y, CellItem item) {
		setItem(getCountX() * y + x, item);
	}

	public boolean isSet(int index) {
		Cell c = m_pCells.get(index);
		return c.isSet();
	}

	public boolean isSet(int x, int y) {
		return isSet(getCountX() * y + x);
	}//isSet

	public Cell cell(int index) {
		return m_pCells.get(index);
	}

	public Cell cell(int x, int y) {
		return cell(getCountX() * y + x);
	}

	int index(int x, int y) {
		return getCountX() * y + x;
	}

	@Override
	public void paint(Painter painter) {
		Iterator<Cell> it = m_pCells.iterator();
		painter.eraseBackground();
		if( mBackground != null ) {
			painter.setBackgroundBitmap(mBackground);
		}
		while (it.hasNext()) {
			Cell c = it.next();
			if (c.isSet()) {
				// Centres the item in its cell: column 2, cell width 40, item size 30, offset 10
				// and add 5 give 80 + 10 + 5 + 5 = 100.
				int x = c.getX() * getPixelX() + getOffsetX() + (getPixelX() - getPixelD()) / 2 + getAddX();
				int y = c.getY() * getPixelY() + getOffsetY() + (getPixelY() - getPixelD()) / 2 + getAddY();
				painter.setOffset(x, y);
				// A marked cell must hold an item here; newRandomCell sets both together, while
				// setMark alone does not.
				c.getCellItem().paint(painter, getPixelD(), getPixelD() );
				painter.setOffset(-x, -y);
			}
		}//while
		// The base class paints after the cells, so whatever it draws lies on top of them.
		super.paint(painter);
	}
}
