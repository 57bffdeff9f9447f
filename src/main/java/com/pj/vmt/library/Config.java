/*
 * Static helpers for game settings. The chosen difficulty and the set package name live in the
 * private "preferences" store, while grid dimensions come from resource arrays. A difficulty value
 * is found by its position in dif_id, and that position picks the matching entries of the two
 * dimension arrays, so all three arrays must line up. The product of those two entries is the
 * level count.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {

	private static int OFFSET_X = 0;
	private static int OFFSET_Y = 0;

	public static int getDifficultyCount(Context context) {
		return context.getResources().getInteger(R.integer.dif_count);
	}

	public static int[] getDifficulties(Context context) {
		return context.getResources().getIntArray(R.array.dif_id);
	}

	public static void setDifficulty(Context context, int difficulty) {
		// commit() writes synchronously, so the value is stored before the method returns.
		SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putInt("difficulty", difficulty);
		e.commit();
	}

	public static int getDifficulty(Context context) {
		SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// Returns 0 until a difficulty has been saved.
		return sp.getInt("difficulty", 0);
	}

	public static void setSetPackageName(Context context, SetBase set) {
		SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putString("set", set.getPackageName());
		e.commit();
	}

	public static String getSetPackageName(Context context) {
		SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		return sp.getString("set", "");
	}

	public static int getCount_G(Context context) {
		return getCount_G(context, getDifficulty(context));
	}

	public static int getCount_L(Context context) {
		return getCount_L(context, getDifficulty(context));
	}

	/**
	 * Linear search that returns the position of the first match, or -1 if there is none; for {3,
	 * 5, 7}, value 5 gives 1 and value 4 gives -1.
	 */
	public static int getIndexByValue(int[] vector, int value) {
		int index, i;

		index = -1;
		i = 0;
		for(int d : vector) {
			if(d == value) {
				index = i;
				break;
			}
			i++;
		}
		return index;
	}

	public static int getCount_G(Context context, int difficulty) {
		int[] dim_g;
		int index;

		index = getIndexByValue(Config.getDifficulties(context), difficulty);
		// A difficulty not found in dif_id yields 0, which makes getLevel_Max 0 as well.
		if(index == -1) {
			return 0;
		}
		dim_g = context.getResources().getIntArray(R.array.dif_dimension_g);
		return dim_g[index];
	}

	public static int getCount_L(Context context, int difficulty) {
		int[] dim_l;
		int index;

		index = getIndexByValue(Config.getDifficulties(context), difficulty);
		if(index == -1) {
			return 0;
		}
		dim_l = context.getResources().getIntArray(R.array.dif_dimension_l);
		return dim_l[index];
	}

	/**
	 * Both offsets stay 0, since nothing in this class assigns them.
	 */
	public static int getOffset_X() {
		return OFFSET_X;
	}

	public static int getOffset_Y() {
		return OFFSET_Y;
	}

	/**
	 * For example, counts of 4 and 6 give 24.
	 */
	public static int getLevel_Max(Context context) {
		return Config.getCount_G(context) * Config.getCount_L(context);
	}

	public static int getLevel_Max(Context context, int difficulty) {
		return Config.getCount_G(context, difficulty) * Config.getCount_L(context, difficulty);
	}

}
