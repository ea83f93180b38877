// Stand-in for the mapper that the data binding compiler generates for the app: its one
// data-binding layout (activity_rooted_device) maps to ActivityRootedDeviceBindingImpl.
package androidx.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityRootedDeviceBindingImpl;

public class DataBinderMapperImpl {
    static final int LAYOUT = R.layout.activity_rooted_device;

    public ViewDataBinding b(View view) {
        int infoTextId = ActivityRootedDeviceBindingImpl.sViewsWithIds.keyAt(0);
        return new ActivityRootedDeviceBindingImpl(view, (AppCompatTextView) view.findViewById(infoTextId));
    }
}
