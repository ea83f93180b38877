package widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/** Stands for androidx.core.widget.ImageViewCompat's tint calls (the shipped short name). */
public final class ImageViewTint {
    private ImageViewTint() {
    }

    public static void setImageTintList(ImageView view, ColorStateList tint) {
        androidx.core.widget.ImageViewCompat.setImageTintList(view, tint);
    }

    public static ColorStateList getImageTintList(ImageView view) {
        return androidx.core.widget.ImageViewCompat.getImageTintList(view);
    }
}
