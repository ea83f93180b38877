/*
 * Finds every generated view-binding class on the test classpath in three packages, calls its
 * static inflate method by reflection under the app theme, and checks that a root view comes back.
 * Failures are gathered into one list rather than stopping at the first, so a single run reports
 * every broken binding. Bindings that expose neither inflate signature are skipped and not
 * counted.
 */
package app.veldevio.exchange.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.veldevio.exchange.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding in the build inflates its own layout under the app theme and binds without throwing. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Each package name becomes a classpath resource directory whose class files are listed.
     */
    private static final String[] PACKAGES = {"app.veldevio.exchange.databinding", "com.ixrevan.sns.databinding",
        "co.belrabex.hyperkyc.databinding"};

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // The theme wrapper lets layout attributes that refer to the app theme resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A <fragment> tag (the navigation hosts) needs an Activity's fragment manager: a plain frame takes its
        // place here, the screens' own tests open those hosts.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Returning null for any other tag leaves its creation to the inflater's normal
                // path.
                return name.equals("fragment") ? new FrameLayout(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The older factory callback routes through the parent-aware one, so both treat
                // fragment tags alike.
                return onCreateView(null, name, context, attrs);
            }
        });
        // With attachToRoot false this parent only supplies layout params; nothing is added to it.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String pkg : PACKAGES) {
            Set<String> names = new TreeSet<>();
            // The same package may resolve to several directories; the TreeSet merges their
            // listings, drops duplicates and keeps the order stable.
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                names.addAll(Arrays.asList(new File(dir.toURI()).list()));
            }
            for (String name : names) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                // Drops the six characters of ".class", e.g. "ActivityLoginBinding.class" becomes
                // "ActivityLoginBinding".
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                Object[] args = {inflater, parent, false};
                Method inflate;
                try {
                    inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException e) {
                    // A <merge> layout's binding inflates into the parent it is given.
                    try {
                        inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        args = new Object[] {inflater, new FrameLayout(inflater.getContext())};
                    } catch (NoSuchMethodException none) {
                        // A class with neither signature is not a binding to inflate, so it is
                        // neither tested nor counted.
                        continue;
                    }
                }
                try {
                    // The method is static, so the receiver is null; an exception thrown inside
                    // inflate arrives wrapped in InvocationTargetException.
                    Object binding = inflate.invoke(null, args);
                    View root = ((ViewBinding) binding).getRoot();
                    if (root == null) {
                        failures.add(type.getSimpleName() + ": no root");
                    }
                    // A binding with a null root is still counted, since its failure is already
                    // recorded.
                    bound++;
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a scan that found almost nothing, which would let the empty-failures
        // check pass.
        assertTrue("no binding was found", bound > 100);
    }
}
