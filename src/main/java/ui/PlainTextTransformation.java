/*
 * Fits wherever a PasswordTransformationMethod is expected but the text should stay readable,
 * since getTransformation returns the input unchanged and each character shows as typed.
 */
package ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/* Password transformation that leaves the text visible */
public final class PlainTextTransformation extends PasswordTransformationMethod {
    public PlainTextTransformation() {
        super();
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        return charSequence;
    }
}
