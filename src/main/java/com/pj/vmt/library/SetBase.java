/*
 * Abstract set of items whose subclasses pick a random item for a difficulty and paint items. The
 * base keeps the name, summary, package name, package Resources, preview and background ids, and a
 * shared Random.
 */
package com.pj.vmt.library;

import android.content.res.Resources;

import java.util.Random;

public abstract class SetBase {
	protected SetBase() {}
	abstract public SetItemBase getRandomItem(int iDif);
	abstract public void paintItem(SetItemBase item, Painter pa, int w, int h);

	protected Random mRnd = new Random();

	/**
	 * mRnd is null afterwards, so nothing may draw random values from it.
	 */
	public void destroy() {
		mRnd = null;
	}

	public void setName(String val) { mName = val; }
	public void setSummary(String val) { mSummary = val; }
	public void setPackageName(String val) { mPackageName = val; }
	public void setPackageRes(Resources val) { mPkgRes = val; }
	
	public String getName() { return 	mName;}
	public String getSummary() { return mSummary; }
	public String getPackageName() { return mPackageName; }
	public Resources getPackageRes() { return mPkgRes; }

	private String 	mName;
	private String 	mSummary;
	private String	mPackageName;
	private int		mPreviewId;
	private int		mBackgroundId;

	/**
	 * Package-private, so classes in this package read it directly.
	 */
	Resources	mPkgRes;

	public void setPreviewId(int val) { mPreviewId = val; }
	public void setBackgroundId(int val) { mBackgroundId = val; }
	public int getPreviewId() { return mPreviewId; }
	public int getBackgroundId() { return mBackgroundId; }
}
