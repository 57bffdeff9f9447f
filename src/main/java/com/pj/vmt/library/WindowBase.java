package com.pj.vmt.library;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * <p>
 * 		<b>Purpose:</b><br/>
 *  	Base class for view game. It provides basic
 *  	Android view stuff such as setFocusable,
 *  	setWillNotDraw and used for standard stuff.
 * </p>
 * <p>
 * 		<b>Responsibilities:</b><br/>
 *  	Provides implementation of the paint
 *  	method, onDraw and the registration of items
 *  	to redraw. Note that this is just for the
 *  	drawing only and does not handle input.
 * </p>
 */
public class WindowBase extends View{

	/** Default identfication */
	private static final int ID = 42;
	
	/** Width of the window */
	private int m_iW;
	
	/** Height of the window */
	private int m_iH;
	
	/** List with items to be drawn */
	private ArrayList<PaintItem> m_pItemList;
	
	/** Reference to the paint class */
	Painter mPainter;
	
	/**
	 * Default windows constructor. Creates an empty
	 * list of paint items and the painter.
	 * @param context, app context
	 * @param w, width of the window
	 * @param h, height of the window
	 */
	public WindowBase (Context context, int w, int h) {
		super (context);
		setFocusable (true);
		setFocusableInTouchMode (true);
		// Makes sure onDraw is called for this view.
		setWillNotDraw (false);
		// Every WindowBase gets the same id, so findViewById returns only the first one it finds.
		setId (ID);
		
		// Fixed at construction; width() and height() return these values, not the laid-out size.
		m_iW = w;
		m_iH = h;
		
		m_pItemList = new ArrayList<PaintItem> ();	
		mPainter = new Painter ();
	}
	
	/**
	 * Destructor.
	 */
	public void destroy () {
		// After destroy, paint, addPaintItem and remPaintItem would throw, so the window must not
		// be used again.
		if (m_pItemList != null) {
			m_pItemList.clear ();
			m_pItemList = null;
		}
		
		if (mPainter != null) {
			mPainter.destroy ();
			mPainter = null;
		}
	}
	
	/**
	 * Method for base paint actions. 
	 * @param pPainter, paint object to draw with
	 */
	protected void paint (Painter pPainter) {
		// A snapshot is iterated so items may be added or removed while painting without a
		// ConcurrentModificationException.
		Object[] obj = m_pItemList.toArray ();
		for (Object iObject : obj) {
			PaintItem item = (PaintItem) iObject;
			item.paint (pPainter);
		}
	}
	
	/**
	 * Callback for Android systems
	 * redrawing the surface.
	 * @param canvas, the canvas to draw on
	 */
	@Override
	public void onDraw (Canvas canvas) {
		// Every paint pass is bracketed by beginPaint and endPaint on the same canvas.
		mPainter.beginPaint (canvas, true);
		paint (mPainter);
		mPainter.endPaint ();
	}
	
	/**
	 * Returns the width of the window.
	 * @return integer
	 */
	public int width () {
		return m_iW;		
	}
	
	/**
	 * Returns the height of the window.
	 * @return integer
	 */
	public int height () {
		return m_iH;
	}
	
	/**
	 * Adds an item to the end of the list with drawable items.
	 * @param item paint item to add
	 */
	public void addPaintItem (PaintItem item) { 
		// List order is drawing order, so later items cover earlier ones. Duplicates are allowed
		// and are drawn twice.
		m_pItemList.add (item);
	}
	
	/**
	 * Removes item from list of paint items.
	 * @param item paint item to remove
	 */
	public void remPaintItem (PaintItem item) {
		// Removes only the first occurrence; an item not in the list is ignored.
		m_pItemList.remove (item);
	}
}
