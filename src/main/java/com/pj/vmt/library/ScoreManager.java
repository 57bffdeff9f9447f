/*
 * Tracks the current score and a stored best score. The best is kept in one SharedPreferences file
 * per set package, as one integer per difficulty keyed by that difficulty's name. newGame must run
 * first to choose the file and difficulty and load the best. increment saves the best whenever the
 * current score passes it.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.content.SharedPreferences;

public class ScoreManager {
	public ScoreManager(Context ctx) {
		mContext = ctx;
		m_iCurrent = 0;
		m_iHighScore = 0;
	}
	public void init() {
	}
	static public int getScoreForSet(Context ctx, String setPackage, int iDif)
	{
    	int iScore = 0;
		SharedPreferences sp = ctx.getSharedPreferences(setPackage, Context.MODE_PRIVATE);
		if (sp != null) {
			// The id's position in dif_id selects the key from dif_name at the same position. For
			// the second id the key is the second name. An unknown id gives 0.
			int[] difIds = ctx.getResources().getIntArray(R.array.dif_id);
			int index = Config.getIndexByValue(difIds, iDif);
			if (index != -1) {
				String[] difName = ctx.getResources().getStringArray(R.array.dif_name);
				iScore = sp.getInt(difName[index], 0);
			}
		}
		return iScore;
	}
	static public void setScoreForSet(Context ctx, String setPackage, int iDif, int score)
	{
		SharedPreferences sp = ctx.getSharedPreferences(setPackage, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		int[] difIds = ctx.getResources().getIntArray(R.array.dif_id);
		int index = Config.getIndexByValue(difIds, iDif);
		if (index != -1) {
			String[] difNames = ctx.getResources().getStringArray(R.array.dif_name);
			e.putInt(difNames[index], score);
			e.commit();
		}
	}
	public void newGame(String setPackage, int iDif) {
		mCurSetName = setPackage;
		mCurDif = iDif;
		m_iHighScore = getScoreForSet(mContext, mCurSetName, mCurDif);
		m_iCurrent = 0;
	}
	/**
	 * Changes only the current score and never updates or saves the best.
	 */
	public void set(int iVal) {
		m_iCurrent = iVal;
	}
	public void increment() {
		m_iCurrent ++;
		if (m_iHighScore < m_iCurrent) {
			m_iHighScore = m_iCurrent;
			setScoreForSet(mContext, mCurSetName, mCurDif, m_iHighScore);
		}
	}
	public int current() { return m_iCurrent; }
	public int getHighScore() { return m_iHighScore; }

	private Context mContext = null;
	private int m_iCurrent;
	private int m_iHighScore;
	private String mCurSetName;
	private int mCurDif;
}
