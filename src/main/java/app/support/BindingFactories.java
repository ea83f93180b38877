/*
 * Static factories pick an implementation from an enum argument. createSerializer wraps the given
 * initializer in one of three Lazy types, and createBinder builds a ViewBindingProperty for a
 * fragment: ActivityBinder when the owner is a DialogFragment, FragmentBinder otherwise.
 * viewBinding forwards to createBinder unchanged. No state is kept between calls.
 */
package app.support;

import binding.ActivityBinder;
import binding.BindingProvider;
import binding.FragmentBinder;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import core.ActivityLazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import core.SynchronizedLazy;
import core.UninitializedValue;
import kotlin.NoWhenBranchMatchedException;
import core.UnsafeLazy;
import kotlin.jvm.functions.Function0;

public abstract class BindingFactories
{
	public static Lazy createSerializer(LazyThreadSafetyMode lazyThreadSafetyMode, Function0 function0)
	{
		// Ordinals 0, 1 and 2 select ActivityLazy, SynchronizedLazy and UnsafeLazy. Any other
		// ordinal throws NoWhenBranchMatchedException.
		switch (lazyThreadSafetyMode.ordinal()) {
			case 0:
				return new ActivityLazy(function0);
			case 1:
				SynchronizedLazy synchronizedLazy = new SynchronizedLazy();
				synchronizedLazy.initializer = function0;
				// Both hand-built lazies start with the UninitializedValue marker instead of a
				// computed value. The initializer is only stored here, never called.
				synchronizedLazy.value = UninitializedValue.INSTANCE;
				return synchronizedLazy;
			case 2:
				UnsafeLazy unsafeLazy = new UnsafeLazy();
				unsafeLazy.initializer = function0;
				unsafeLazy.value = UninitializedValue.INSTANCE;
				return unsafeLazy;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public static final <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> createBinder(F owner, Class<T> cls, CreateMethod mode)
	{
		ViewBindingProperty binder;
		boolean useArguments;
		// BIND always passes true and provider mode 0, whatever the fragment type. INFLATE passes
		// false, with provider mode 1 for a DialogFragment and mode 2 otherwise.
		switch (mode) {
			case BIND: {
				BindingProvider bindingProvider = new BindingProvider(cls, owner, 0);
				if (owner instanceof DialogFragment) {
					binder = new ActivityBinder(true, bindingProvider);
				} else {
					binder = new FragmentBinder(true, bindingProvider);
				}
				return binder;
			}
			case INFLATE:
				if (owner instanceof DialogFragment) {
					BindingProvider bindingProvider = new BindingProvider(cls, owner, 1);
					useArguments = false;
					return new ActivityBinder(useArguments, bindingProvider);
				} else {
					BindingProvider bindingProvider = new BindingProvider(cls, owner, 2);
					useArguments = false;
					return new FragmentBinder(useArguments, bindingProvider);
				}
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/** createBinder under the name the spot, market and futures fragments use. */
	public static final <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBinding(F owner, Class<T> cls, CreateMethod mode)
	{
		return createBinder(owner, cls, mode);
	}
}
