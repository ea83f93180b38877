// Shipped short name of androidx.databinding.DataBindingUtil: a holds the app's binder mapper.
package y0;

import androidx.databinding.DataBinderMapperImpl;

public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
