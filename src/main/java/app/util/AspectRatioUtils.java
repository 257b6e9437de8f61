/*
 * Lazily created singleton that fills in the missing side of a 16:9 box from the side that is
 * given.
 */
package app.util;

public class AspectRatioUtils {
    private static AspectRatioUtils instance;

    public static AspectRatioUtils getInstance() {
        if (instance == null)
            instance = new AspectRatioUtils();
        return instance;
    }

    /**
     * Integer division truncates: width 320 gives 320*9/16 = 180, and height 180 gives 180*16/9 =
     * 320. If both are given, the result is null.
     */
    public Integer computeMissingDimension(Integer width, Integer height) {
        if (width == null)
            return height * 16 / 9;
        else if (height == null)
            return width * 9 / 16;
        return null;
    }

}
