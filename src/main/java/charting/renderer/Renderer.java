package charting.renderer;

import charting.utils.ViewPortHandler;

/**
 * Baseclass of all Renderers.
 *
 */
public abstract class Renderer {

    /** the component that handles the drawing area of the chart and it's offsets */
    protected ViewPortHandler mViewPortHandler;

    /**
     * Renderer draws within the area and offsets this handler describes.
     */
    public Renderer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
