/*
 * Installs an InsetsApplier built from the given specs as the view's window-insets listener.
 */
package app.support;

import android.os.Build;
import android.view.View;

import insets.InsetsApplier;
import insets.InsetsSpec;

public abstract class ViewInsetsUtils
{
	public static final void setInsetsListener(View view, InsetsSpec... specs)
	{
		// Below API level VANILLA_ICE_CREAM, nothing is installed and the view keeps its current
		// listener.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			view.setOnApplyWindowInsetsListener(new InsetsApplier(specs));
		}
	}
}
