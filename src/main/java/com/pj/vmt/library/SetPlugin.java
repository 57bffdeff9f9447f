package com.pj.vmt.library;

import java.util.ArrayList;

/**
 * Default implementation of a set.
 */
public class SetPlugin extends SetBase {

    /**
     * List that stores all items of this set.
     */
    private ArrayList<SetItemPlugin> mItems = new ArrayList<SetItemPlugin>();

    /**
     * Destructor.
     */
    @Override
    public void destroy() {
        super.destroy();
        // The null check makes a second destroy harmless. addItem and getRandomItem must not be
        // called after destroy.
        if (mItems != null) {
            mItems.clear();
            mItems = null;
        }
    }

    /**
     * Adds a item to the set.
     * @return newly added item
     */
    public SetItemPlugin addItem() {
        // Each item keeps a reference to this set.
        SetItemPlugin item = new SetItemPlugin(this);
        mItems.add(item);
        return item;
    }

    /**
     * Randomly selects an item of the set and returns a reference.
     */
    @Override
    public SetItemBase getRandomItem(int difficulty) {
        // difficulty is not used here. With no items the result is null.
        SetItemBase item = null;
        int iNum;
        ArrayList<SetItemPlugin> items = mItems;

        if (items.isEmpty() == false) {
            // nextInt(n) gives 0..n-1, so every item is equally likely; with 3 items the index is
            // 0, 1 or 2.
            iNum = mRnd.nextInt(items.size());
            item = items.get(iNum);
        }

        return item;
    }

    /**
     * Renders the set item on the specified painter.
     * @param item the item to render
     * @param pPainter painter object to paint with
     */
    @Override
    public void paintItem(SetItemBase item, Painter pPainter, int w, int h) {
        item.paint(pPainter, w, h);
    }
}
