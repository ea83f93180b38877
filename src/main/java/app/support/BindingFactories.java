package app.support;

import binding.ActivityBinder;
import binding.BindingMode;
import binding.BindingProvider;
import binding.FragmentBinder;
import binding.ViewBindingProperty;
import core.ActivityLazy;
import core.Lazy;
import core.LazyMode;
import core.SynchronizedLazy;
import core.UninitializedValue;
import runtime.UnreachableBranchException;
import core.UnsafeLazy;
import kotlin.jvm.functions.Function0;

public abstract class BindingFactories
{
	public static Lazy createSerializer(LazyMode lazyThreadSafetyMode, Function0 function0)
	{
		// This switches on the ordinal, so reordering LazyMode constants changes which Lazy each
		// mode gets.
		switch (lazyThreadSafetyMode.ordinal()) {
			case 0:
				return new ActivityLazy(function0);
			case 1:
				// Fields are set after construction, and value starts as UninitializedValue.
				SynchronizedLazy synchronizedLazy = new SynchronizedLazy();
				synchronizedLazy.initializer = function0;
				synchronizedLazy.value = UninitializedValue.INSTANCE;
				return synchronizedLazy;
			case 2:
				UnsafeLazy unsafeLazy = new UnsafeLazy();
				unsafeLazy.initializer = function0;
				unsafeLazy.value = UninitializedValue.INSTANCE;
				return unsafeLazy;
			default:
				throw new UnreachableBranchException(0);
		}
	}

	public static final ViewBindingProperty createBinder(androidx.fragment.app.G_2 owner, Class cls, BindingMode mode)
	{
		ViewBindingProperty binder;
		boolean useArguments;
		switch (mode) {
			case BIND: {
				BindingProvider bindingProvider = new BindingProvider(cls, owner, 0);
				// Owners that are u_2 get ActivityBinder, and every other owner gets
				// FragmentBinder.
				if (owner instanceof androidx.fragment.app.u_2) {
					binder = new ActivityBinder(true, bindingProvider);
				} else {
					binder = new FragmentBinder(true, bindingProvider);
				}
				return binder;
			}
			case INFLATE:
				if (owner instanceof androidx.fragment.app.u_2) {
					// INFLATE picks provider kind 1 or 2 by owner type, unlike BIND's 0, and never
					// uses arguments.
					BindingProvider bindingProvider = new BindingProvider(cls, owner, 1);
					useArguments = false;
					return new ActivityBinder(useArguments, bindingProvider);
				} else {
					BindingProvider bindingProvider = new BindingProvider(cls, owner, 2);
					useArguments = false;
					return new FragmentBinder(useArguments, bindingProvider);
				}
			default:
				throw new UnreachableBranchException(0);
		}
	}
}
