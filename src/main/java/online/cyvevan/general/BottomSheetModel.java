/*
 * Plain in-memory holder for one bottom sheet entry: a Drawable, an id, body text, a colour int
 * and an arbitrary payload. Each field is stored and returned as is.
 */
package online.cyvevan.general;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public class BottomSheetModel
{
    private Drawable drawable;
    private long id;
    private String body;
    /**
     * Untyped payload. The caller must cast getObject's result back to the stored type, and a
     * wrong cast throws ClassCastException.
     */
    private Object object;
    /**
     * Defaults to 0 when setBackColor is never called.
     */
    private int backColor;

    public int getBackColor()
    {
        return backColor;
    }

    public String getBody()
    {
        return body;
    }

    public Drawable getDrawable()
    {
        return drawable;
    }

    public long getId()
    {
        return id;
    }

    public Object getObject()
    {
        return object;
    }

    public void setBackColor(int backColor)
    {
        this.backColor = backColor;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

    public void setDrawable(Drawable drawable)
    {
        this.drawable = drawable;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setObject(Object object)
    {
        this.object = object;
    }
}
