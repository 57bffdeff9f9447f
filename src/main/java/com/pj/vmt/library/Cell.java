/*
 * Holds one grid cell's column and row, a marked flag, and the item drawn in it.
 */
package com.pj.vmt.library;

public class Cell {
	private int m_x, m_y;	
	private boolean m_set;
	private CellItem m_pItem;
	
	public Cell() {
		m_x = 0;
		m_y = 0;
		m_set = false;
		m_pItem = null;
	}
	
	public Cell(int x, int y, int color) {
		m_x = x;
		m_y = y;
		m_set = false;
		m_pItem = null;
	}
	
	public void mark() {
		m_set = true;
	}
	
	public void clear() {
		// Unmarking keeps the item; Field drops it separately with setCellItem(null).
		m_set = false;
	}
	
	public boolean isSet() {
		return m_set;
	}
	
	public void setX(int x) {
		m_x = x;
	}
	
	public void setY(int y) {
		m_y = y;
	}
	
	public int getX() {
		return m_x;
	}
	
	public int getY() {
		return m_y;
	}
	 
	public void setCellItem(CellItem item) {
		m_pItem = item;
	}
	
	public CellItem getCellItem() {
		return m_pItem;
	}
}
