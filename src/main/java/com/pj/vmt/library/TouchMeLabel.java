package com.pj.vmt.library;

/**
 * TouchMe label item.
 */
public class TouchMeLabel extends PaintItem {

	private String mLabel;
	
	/**
	 * Default constructor - just initialises the members.
		 * @param wnd the PaintSurface object to draw on
		 * @param label the label to display
	 */
	public TouchMeLabel(final PaintSurface wnd, final String label) {
		mLabel = label;
	}

	/**
	 * Draws a label on the surface.
		 * @param pPainter object to draw with
	 */
	@Override
	public void paint(final Painter pPainter){
		// The label is drawn within the painter's full rect. The flag is passed through to
		// drawText unchanged.
		pPainter.drawText(mLabel, pPainter.rect(), Painter.ALIGN_CENTER);
	}
}
