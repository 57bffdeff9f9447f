/*
 * Returns the indexes 0 to vectorSize-1 in random order. It uses one Random, created on the first
 * call and seeded from the current time.
 */
package com.pj.vmt.library;

import java.util.Date;
import java.util.Random;

public class IndexGenerator {

    private Random mRandP;
    private static IndexGenerator mIndexGenerator;

    protected IndexGenerator() {
        Date date = new Date();
        mRandP = new Random(date.getTime());
    }

    public static int[] genIndexes(int vectorSize) {
        if(mIndexGenerator == null) {
            mIndexGenerator = new IndexGenerator();
        }
        int[] vec = new int[vectorSize];
        for(int i = 0; i < vectorSize; i++) vec[i] = i;

        int pos = vectorSize;
        // The swap target comes from [0, pos), never pos itself, so every element moves and the
        // result is one cycle. Example: size 2 always gives [1, 0]. Sizes 0 and 1 skip the loop,
        // and a negative size throws NegativeArraySizeException.
        while(--pos > 0) {
            int swap = mIndexGenerator.mRandP.nextInt(pos);
            int tmp = vec[pos];
            vec[pos] = vec[swap];
            vec[swap] = tmp;
        }
        return vec;
    }
}
