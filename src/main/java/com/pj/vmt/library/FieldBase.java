/*
 * Works out a grid layout for a paint surface from the screen size. The larger screen side gets
 * getCount_G cells and the other side gets getCount_L; a square screen takes the portrait branch.
 * The area inside the margin is split into equal integer-sized cells, and the leftover pixels
 * become a centring offset. The smaller cell side goes into a static field shared by every
 * instance, while paint and destroy only call the superclass.
 */
package com.pj.vmt.library;

import android.content.Context;

public class FieldBase extends PaintSurface {

	/**
	 * Static and overwritten by each constructor, so it always holds the value from the most
	 * recently built field.
	 */
	public static int m_iPixelD;

    public int getCountX() { return m_iCountX; }
    public int getCountY() { return m_iCountY; }
    public int getOffsetX() { return m_iOffsetX; }
    public int getOffsetY() { return m_iOffsetY; }
    public int getWidthX() { return m_iWidthX; }
    public int getWidthY() { return m_iWidthY; }

    public int getPixelX() { return m_iPixelX; }
    public int getPixelY() { return m_iPixelY; }
    public int getAddX() { return m_iAddX; }
    public int getAddY() { return m_iAddY; }
    public int getPixelD() { return m_iPixelD; }

    private int m_iCountY;
    private int m_iCountX;
    private int m_iOffsetY;
    private int m_iOffsetX;
    private int m_iWidthY;
    private int m_iWidthX;

    private int m_iPixelY;
    private int m_iPixelX;
    private int m_iAddY;
    private int m_iAddX;

	public FieldBase(Context context, int screenWidth, int screenHeight) {
		super(context, screenWidth, screenHeight);

		int w, h, cx, cy, oX, oY;

		oX = Config.getOffset_X();
		oY = Config.getOffset_X();

		if (screenWidth > screenHeight) {
            cx = Config.getCount_G(context);
			cy = Config.getCount_L(context);
		} else {
            cx = Config.getCount_L(context);
			cy = Config.getCount_G(context);
		}

		// The margin is subtracted from both edges of each axis. For example, a 480 px width with
		// a margin of 10 leaves 460.
		w = screenWidth - Config.getOffset_X() * 2;
		h = screenHeight - Config.getOffset_X() * 2;

		m_iCountX = cx;
		m_iCountY = cy;
		m_iOffsetX = oX;
		m_iOffsetY = oY;
		m_iWidthX = w;
		m_iWidthY = h;

		// Integer division, so cells are whole pixels and a count of zero throws
		// ArithmeticException. Example: a width of 460 with 7 cells gives 65 px per cell and
		// leaves 5 px unused.
		m_iPixelX = m_iWidthX / m_iCountX;
		m_iPixelY = m_iWidthY / m_iCountY;

        // Half of the unused pixels goes before the grid to centre it. With 5 px left over this
        // gives 2, because the division rounds down.
        m_iAddX = (m_iWidthX - m_iCountX * m_iPixelX) / 2;
		m_iAddY = (m_iWidthY - m_iCountY * m_iPixelY) / 2;

        // The smaller cell side, for example min(65, 70) = 65, so a square of this size fits in
        // every cell.
        m_iPixelD = (m_iPixelX < m_iPixelY ? m_iPixelX : m_iPixelY);
	}

    public void paint(Painter painter) {
        super.paint(painter);
    }

	public void destroy() {
        super.destroy();
	}

}
