/*
 * Forwards bitmap loading and unloading to the global SetManager, looked up again on each call, so
 * GlobalContent.createInstance must have run first. The constructor and destroy do nothing.
 */
package com.pj.vmt.library;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class PackageBitmapLoader  {

    public PackageBitmapLoader() {
    }

    public void destroy() {
    }

    public Bitmap loadBitmap(Resources pkgRes, int resId) {
        SetManager setManager = GlobalContent.getInstance().getSetManager();
        return setManager.loadBitmap(pkgRes, resId);
    }

    public void unloadBitmap(Bitmap bmp) {
        SetManager setManager = GlobalContent.getInstance().getSetManager();
        setManager.unloadBitmap(bmp);
    }
}
