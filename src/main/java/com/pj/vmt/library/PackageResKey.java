/*
 * Key that pairs a Resources object with a resource id; two keys are equal when both match, and
 * the hash adds the two.
 */
package com.pj.vmt.library;

import android.content.res.Resources;

public class PackageResKey {
	PackageResKey(Resources pkgRes, int resId){
		mPkgRes = pkgRes;
		mResId = resId;
	}
	Resources mPkgRes = null;
	int mResId = 0;
	@Override
	public int hashCode() {
		return mPkgRes.hashCode() + mResId;
	}
	@Override
	public boolean equals(Object o) {
		PackageResKey key = (PackageResKey) o;
		return mPkgRes.equals(key.mPkgRes) && mResId == key.mResId;
	}
};
