package com.pj.vmt.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Manages available sets.
 */
public class SetManager {

    /**
     * List of available sets.
     */
    private ArrayList<SetBase> mSetList = new ArrayList<SetBase>();

    /**
     * Constructor.
     */
    public SetManager() {
    }

    /**
     * Loads the set contained in the application's own package.
     * Note that this is a static method so it can be called from anywhere.
     * @param context the application context
     * @return new instance of a set or null
     */
    public static SetBase loadSet(Context context) {
        Resources pkgRes = context.getResources();
        ApplicationInfo pkg = context.getApplicationInfo();
        return SetManager.loadSet(context, pkg, pkgRes);
    }

    /**
     * Loads the set specified in the ApplicationInfo parameter.
     * Note that this is a static method so it can be called from anywhere.
     * @param context the application context
     * @param pkg the package to load from
     * @param pkgRes a reference to resources
     * @return new instance of a set or null
     */
    public static SetBase loadSet(Context context, ApplicationInfo pkg, Resources pkgRes) {

        // Both arrays are read from the calling context's resources, not from pkgRes. Their order
        // is fixed: attribute[0..5] are the name, summary, items, preview, background and sounds
        // keys. Reordering either array breaks every lookup below.
        String[] attribute = context.getResources().getStringArray(R.array.attribute);
        String[] types = context.getResources().getStringArray(R.array.xml_types);
        int iNameFieldId;
        int iSumFieldId;
        int iItemsFieldId;
        int iSoundsFieldId;

        // getIdentifier returns 0 when the resource is missing. Name, summary and the items array
        // are required, so any one of them missing yields null and no set.
        iNameFieldId = pkgRes.getIdentifier(attribute[0], types[0], pkg.packageName);
        if (iNameFieldId == 0) {
            return null;
        }

        iSumFieldId = pkgRes.getIdentifier(attribute[1], types[0], pkg.packageName);
        if (iSumFieldId == 0) {
            return null;
        }

        iItemsFieldId = pkgRes.getIdentifier(attribute[2], types[1], pkg.packageName);
        if (iItemsFieldId == 0) {
            return null;
        }

        /*
         * This might be 0 - the set items then simply have no sound.
         */
        iSoundsFieldId = pkgRes.getIdentifier(attribute[5], types[1], pkg.packageName);

        String[] items;
        String[] sounds = null;

        SetPlugin set = new SetPlugin(); //new instance of a set

        set.setName(pkgRes.getString(iNameFieldId));
        set.setSummary(pkgRes.getString(iSumFieldId));
        set.setPackageRes(pkgRes);
        set.setPackageName(pkg.packageName);

        // Each entry names a drawable in pkg. Entries whose drawable is not found are skipped, so
        // the set may end up with fewer items than entries, or none.
        items = pkgRes.getStringArray(iItemsFieldId);
        // sounds is read index-for-index with items, so it must have at least as many entries as
        // items. Otherwise sounds[i] throws.
        if (iSoundsFieldId != 0) {
            sounds = pkgRes.getStringArray(iSoundsFieldId);
        }

        int iSize = items.length;

        for (int i = 0; i < iSize; i++) {
            int id = pkgRes.getIdentifier(items[i], types[2], pkg.packageName);
            if (id != 0) {
                SetItemPlugin item = set.addItem();
                item.setBitmapId(id);
                item.setName(items[i]);

                if (sounds != null) {
                    // A sound id is looked up only for items that got an image. An unknown sound
                    // name leaves that item silent.
                    id = pkgRes.getIdentifier(sounds[i], types[3], pkg.packageName);
                    if (id != 0) {
                        item.setSoundId(id);
                    }
                }
            }
        }

        /*
         * This will set the "preview" image
         */
        int id = pkgRes.getIdentifier(attribute[3], types[2], pkg.packageName);
        // Preview and background are optional; a 0 id leaves them unset.
        if (id != 0) {
            set.setPreviewId(id);
        }

        /*
         * This will set the "background" image
         */
        id = pkgRes.getIdentifier(attribute[4], types[2], pkg.packageName);
        if (id != 0) {
            set.setBackgroundId(id);
        }

        return set;
    }

    /**
     * Loads the set specified in the ApplicationInfo parameter.
     * Note that this is a static method so it can be called from anywhere.
     * @param context the application context
     * @param pkg the package to load from
     * @param pkgManager a reference to a package manager
     * @return new instance of a set or null
     */
    public static SetBase loadSet(Context context, ApplicationInfo pkg, PackageManager pkgManager) {
        Resources pkgRes = null;

        try {
            // A package that cannot be found is treated like an invalid set: null is returned
            // instead of an exception.
            pkgRes = pkgManager.getResourcesForApplication(pkg);
        }
        catch (PackageManager.NameNotFoundException e) {
        }

        return pkgRes == null ? null : loadSet(context, pkg, pkgRes);
    }

    /**
     * Called to get a list of sets.
     * @return list of available sets
     */
    public ArrayList<SetBase> getSets() {
        // Returns the live list, so changes made by the caller affect this manager.
        return mSetList;
    }

    /**
     * Called to get a set by package name.
     * @param name the name of the package that contains the set
     * @return reference to the set or null if not found
     */
    public SetBase getSetByPackageName(String name) {
        SetBase retSet = null;
        for (SetBase set : mSetList) {
            // name must not be null, and neither may any set's package name. The match is exact
            // and case-sensitive, and the first match wins.
            if (name.compareTo(set.getPackageName()) == 0) {
                retSet = set;
                break;
            }
        }
        return retSet;
    }

    /**
     * Opens sound resource file if any present.
     * @param pkgRes the resources to open the sound from
     * @param resId the raw resource id of the sound
     * @return the opened file descriptor or null if not found
     */
    public AssetFileDescriptor openSound(Resources pkgRes, int resId) {
        AssetFileDescriptor afd = null;

        try {
            // A missing resource gives null. A non-null descriptor must be handed back to
            // closeSound.
            afd = pkgRes.openRawResourceFd(resId);
        }
        catch (Resources.NotFoundException e) {
        }
        return afd;
    }

    /**
     * Closes sound resource file.
     * @param afd the file descriptor to close
     */
    public void closeSound(AssetFileDescriptor afd) {
        try {
            // afd must not be null. A failing close is ignored.
            afd.close();
        }
        catch (IOException e) {
        }
    }

    /*
     * Options used for decoding purgeable bitmaps.
     */
    private final BitmapFactory.Options mOptions = new BitmapFactory.Options();
    {
        // Runs before the constructor body; this one Options object is shared by every loadBitmap
        // call.
        mOptions.inPurgeable = true;
    }

    /**
     * Loads a bitmap from the given resources.
     * @param pkgResources the resources to load from
     * @param resId the id of the bitmap resource
     * @return the decoded bitmap
     */
    public Bitmap loadBitmap(Resources pkgResources, int resId) {
        return BitmapFactory.decodeResource(pkgResources, resId, mOptions);
    }

    /**
     * Unloads bitmap.
     * @param bitmap the bitmap to release
     */
    public void unloadBitmap(Bitmap bitmap) {
        // The bitmap must not be drawn or decoded into after this.
        bitmap.recycle();
    }
}
