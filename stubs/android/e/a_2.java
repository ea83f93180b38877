package e;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

/**
 * Stands for androidx.activity.result.ActivityResult under the short name the result callbacks
 * read it by: a is its result code, b its data intent. of(obj) wraps the result a callback gets.
 */
public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }

    public static a_2 of(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        return new a_2(activityResult.getResultCode(), activityResult.getData());
    }
}
