/*
 * Abstract item for painting, placed by a rectangle fixed at construction; subclasses draw it in
 * paint and pointInRect hit-tests it.
 */
package com.pj.vmt.library;

public abstract class PaintItem {
	private int m_iX;
	private int m_iY;
	private int m_iW;
	private int m_iH;

	/**
	 * Edges count as inside, so with x=10 and w=20 both 10 and 30 hit.
	 */
	public boolean pointInRect(int x, int y) {
		return x >= m_iX && x <= m_iX + m_iW && y >= m_iY && y <= m_iY + m_iH;
	}

	public int getX() { return m_iX; }
	public int getY() { return m_iY; }
	public int getW() { return m_iW; }
	public int getH() { return m_iH; }
	
	abstract public void paint(Painter pa);
	
	protected PaintItem() { m_iX=m_iY=m_iW=m_iH=0; }
	protected PaintItem(int x, int y, int w, int h) {
		m_iX = x; m_iY = y; m_iW = w; m_iH = h;
	}
}
