/*
 * Gives barcode readers built on OneDReader per-instance scratch arrays for module counts,
 * rounding errors and sums, plus static helpers that adjust counts and match finder patterns. The
 * getters return the arrays themselves, so every decode on an instance reads and writes the same
 * buffers.
 */
package elvotix;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

/**
 * Shared counter buffers and finder pattern helpers for RSS decoders.
 */
public abstract class AbstractElvoTix extends OneDReader {

    private final int[] oddCounts;
    private final int[] evenCounts;
    private final float[] oddRoundingErrors;
    private final float[] evenRoundingErrors;
    private final int[] oddSums;
    private final int[] evenSums;

    protected AbstractElvoTix() {
        oddCounts = new int[4];
        evenCounts = new int[8];
        oddRoundingErrors = new float[4];
        evenRoundingErrors = new float[4];
        oddSums = new int[evenCounts.length / 2];
        evenSums = new int[evenCounts.length / 2];
    }

    /**
     * Hands out the eight-slot array held in evenCounts, while getOddCounts gives the four-slot
     * one.
     */
    protected final int[] getCounts() {
        return evenCounts;
    }

    protected final int[] getOddCounts() {
        return oddCounts;
    }

    protected final int[] getEvenSums() {
        return evenSums;
    }

    protected final float[] getEvenRoundingErrors() {
        return evenRoundingErrors;
    }

    protected final int[] getOddSums() {
        return oddSums;
    }

    protected final float[] getOddRoundingErrors() {
        return oddRoundingErrors;
    }

    /**
     * Finds the lowest error among the first counts.length entries, keeping the earlier index on
     * ties, and lowers that count by one. For example, errors {0.3, -0.2, 0.1, -0.2} decrement
     * counts[1].
     */
    protected static void decrementMinError(int[] counts, float[] errors) {
        int index = 0;
        float min = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error < min) {
                min = error;
                index = i;
            }
        }
        counts[index]--;
    }

    /**
     * Mirrors decrementMinError: the first highest error gets its count raised by one.
     */
    protected static void incrementMaxError(int[] counts, float[] errors) {
        int index = 0;
        float max = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error > max) {
                max = error;
                index = i;
            }
        }
        counts[index]++;
    }

    // The first two counters must make up the expected share of the pattern,
    // and the largest counter must stay below ten times the smallest one.
    protected static boolean isValidPattern(int[] counterPattern) {
        // Only the first four counters feed the ratio. If they sum to zero, the float division
        // yields NaN, both bounds fail and the pattern is rejected.
        float ratio = (float) (counterPattern[0] + counterPattern[1]) /
                (counterPattern[0] + counterPattern[1] + counterPattern[2] + counterPattern[3]);
        if (ratio >=0.7916667f && ratio <=.89285713f ){
            int minCounter = Integer.MAX_VALUE;
            int maxCounter = Integer.MIN_VALUE;
            // Min and max span the whole array. Counters {11, 8, 2, 2} give a ratio of 19/23,
            // about 0.83, and 11 < 20, so they pass. Any zero counter fails, because minCounter*10
            // is then 0.
            for (int counterPatternCounter : counterPattern) {
                if (counterPatternCounter > maxCounter) {
                    maxCounter = counterPatternCounter;
                }
                if (counterPatternCounter < minCounter) {
                    minCounter = counterPatternCounter;
                }
            }
            if (maxCounter >= minCounter*10){
                return false;
            }
            return true;
        }
        return false;
    }

    // Returns the index of the first pattern close enough to the counters.
    protected static int findBestPattern (int[] counterPattern, int[][]patternsToSearch) throws NotFoundException{
        for (int i=0; i<patternsToSearch.length; i++){
            // A candidate needs an average variance below 0.2, with no single counter over 0.45.
            // An empty list or no match throws the shared NotFoundException.
            if (OneDReader.patternMatchVariance(counterPattern,patternsToSearch[i],0.45f)<0.2f){
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
