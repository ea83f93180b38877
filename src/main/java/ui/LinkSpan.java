/*
 * A clickable text span that runs a supplied no-argument callback on each tap and draws its text
 * without an underline.
 */
package ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LinkSpan extends ClickableSpan {

    public final Function0 action;

    public LinkSpan(Function0 function0) {
        this.action = function0;
    }

    public void onClick(View view) {
        this.action.invoke();
    }

    public void updateDrawState(TextPaint textPaint) {
        // Without a call to super, the span also keeps the text's own color instead of switching
        // to the link color.
        textPaint.setUnderlineText(false);
    }
}
