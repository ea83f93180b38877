/*
 * Wraps a context in a ContextThemeWrapper when the view's attributes or default style name an
 * overlay theme that the context does not already carry. It then layers one more style from
 * THEME_ATTRS on top. When no overlay is set, or the context already carries that exact theme, the
 * original context is returned unchanged.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {
   public static final int[] THEME_ATTRS = new int[]{16842752, 2130970073};
   public static final int[] THEME_OVERLAY_ATTRS = new int[]{2130969493};

   public static Context createThemeOverlayContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray overlayTypedArray = context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
      int overlayThemeResourceId = overlayTypedArray.getResourceId(0, 0);
      overlayTypedArray.recycle();
      // Skip wrapping when the context already carries this overlay.
      boolean shouldApplyOverlayTheme = overlayThemeResourceId != 0 && !(context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeResourceId);
      if (shouldApplyOverlayTheme) {
         ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayThemeResourceId);
         // Read from the original context with no default style. Index 0 takes precedence over
         // index 1, and applyStyle with force true lets the chosen style override values from the
         // overlay.
         TypedArray typedArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
         int colorSurfaceTheme = typedArray.getResourceId(0, 0);
         int colorSurfaceOverlayTheme = typedArray.getResourceId(1, 0);
         typedArray.recycle();
         int theme = colorSurfaceTheme != 0 ? colorSurfaceTheme : colorSurfaceOverlayTheme;
         if (theme != 0) {
            themedContext.getTheme().applyStyle(theme, true);
         }
         return themedContext;
      }

      return context;
   }
}
