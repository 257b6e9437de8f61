/*
 * Builds styled menu text. The getCustomTitle overloads default color and size to 0, then wrap the
 * whole title in one FontSpan. popUpItemCreate builds a PopupMenu whose items use those titles.
 * Common itself is a lazily created singleton reached through the synchronized get().
 */
package online.renmeto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.PopupMenu;

import app.ui.fingerprint.FontSpan;

import listener.ItemListener;

import java.util.List;

@SuppressLint({"Recycle", "ClickableViewAccessibility"})
@Keep
public class Common
{
	private static Common INSTANCE = null;

	public static synchronized Common get()
	{
		if(INSTANCE == null)
			INSTANCE = new Common();
		return INSTANCE;
	}

	public static SpannableString getCustomTitle(Context context, String title)
	{
		return getCustomTitle(context, title, 0);
	}

	public void popUpItemCreate(View view, List<String> list, ItemListener itemListener)
	{
		PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
		popupMenu.setOnMenuItemClickListener(menuItem ->
		{
			itemListener.onItemClick(menuItem.getItemId());
			return true;
		});
		// Each item's id and order equal its list index, so the listener receives the position;
		// the third entry reports 2.
		for(int ix = 0; ix < list.size(); ix++)
		{
			popupMenu.getMenu().add(1, ix, ix, getCustomTitle(view.getContext(), list.get(ix)));
		}
		popupMenu.show();
	}

	public static SpannableString getCustomTitle(Context context, String title, int color)
	{
		return getCustomTitle(context, title, color, 0);
	}

	public static SpannableString getCustomTitle(Context context, String title, int color, int size)
	{
		FontSpan font = new FontSpan(context, color, size);
		SpannableString s = new SpannableString(title);
		// The span runs from 0 to the full length, so every character gets the font, color and
		// size.
		s.setSpan(font, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return  s;
	}
}
