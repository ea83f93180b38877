/*
 * Lets one abstract fragment base serve many screens: an int variant, fixed at construction, picks
 * the content layout passed to the androidx Fragment constructor and, on attach, which concrete
 * subclass and entry-point type the instance is cast to. On attach each branch calls super first,
 * then builds a Hilt FragmentContextWrapper from the host context, then fetches the component once
 * per instance from a lazily created FragmentComponentManager guarded by double-checked locking.
 * Variants 7 and 10 hand that last step to injectSpotFields, which also fills securePrefs from the
 * singleton component. getContext and onGetLayoutInflater return wrapped contexts so later context
 * users and inflated views see the Hilt wrapper. runAction wraps screen callbacks so that
 * throwables raised by them are reported rather than propagated.
 */
package app.exchange.market;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.exchange.requests.SpotChartEntryPoint;
import app.exchange.requests.SpotFragmentEntryPoint;
import app.exchange.requests.SpotPairInfoEntryPoint;
import app.exchange.requests.SpotTradeEntryPoint;
import app.market.favorites.MarketEntryPoint;
import app.support.FragmentContextHelper;
import app.support.HiltViewModelFactories;
import app.veldevio.exchange.ui.main.market.MarketFragment;
import app.veldevio.exchange.ui.main.spot.SpotChartFragment;
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew;
import app.veldevio.exchange.ui.main.spot.SpotPairInfoFragment;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;
import app.veldevio.exchange.ui.main.wallet.WalletFragment;
import app.wallet.EarnWalletFragment;
import app.wallet.SpotWalletFragment;
import app.wallet.Variant11EntryPoint;
import app.wallet.Variant13EntryPoint;
import app.wallet.Variant14EntryPoint;
import app.wallet.WalletOverviewFragment;
import app.wallet.Variant15EntryPoint;
import app.wallet.WalletEntryPoint;
import app.wallet.WalletFuturesFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.socket.AppRoot;
import talbelor.SearchFutureFragment;
import talbelor.SpotSearchFragment;
import talbelor.Variant5EntryPoint;
import talbelor.Variant6EntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ui.SecurePrefs;
import dagger.hilt.internal.Preconditions;

/**
 * Shared Hilt base for the app's fragments. The variant picks the content layout
 * and the fragment type that is injected on attach. Variants without fields to
 * inject only check that the component is there.
 */
public abstract class BaseHiltFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    /**
     * Fixed by the subclass constructor and read by every switch below. A value with no case falls
     * to that switch's default branch: 0 has its own attach and getContext branches but takes the
     * default layout, and negatives and values above 15 share variant 15's attach path.
     */
    public final int variant;

    /**
     * Built lazily by the initContextWrapper methods and never cleared by this class, so once set
     * the same object is returned by getContext for the rest of the fragment's life.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set right before the first component lookup on attach, or in injectSpotFields, so the lookup
     * and casts run at most once per instance even if the fragment is attached again. Because the
     * flag is set before the lookup, a lookup or cast that throws is not retried on a later
     * attach.
     */
    public boolean injected;
    /**
     * Result of FragmentContextHelper.isCompatible on the host context, recorded only when the
     * wrapper is first built; getContext reads it to decide whether to keep returning the wrapper
     * after super.getContext() has gone null.
     */
    public boolean contextFixNeeded;
    /**
     * Created lazily by generatedComponent; volatile so the unlocked null check in that
     * double-checked lock sees a fully published manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for creating componentManager; final so every thread synchronizes on the same
     * object.
     */
    public final Object componentLock = new Object();

    /**
     * Subclasses pass their variant here. The layout id comes from the static contentLayout
     * applied to the argument, because the variant field cannot be assigned until the super
     * constructor call has returned.
     */
    public BaseHiltFragment(int variant) {
        // The androidx Fragment int constructor takes a content layout resource that the default
        // onCreateView inflates. For example, variant 0 matches no case in contentLayout and so
        // gets the same id as variants 2 and 3.
        super(contentLayout(variant));
        this.variant = variant;
    }

    /**
     * Only 1 through 15 have cases here. Variant 0, negative values and values above 15 all take
     * the default.
     */
    private static int contentLayout(int variant) {
        switch (variant) {
            case 1: return 2131558586;
            // Variants 2 and 3 return the same id, so both screens inflate one layout even though
            // onAttach casts them to different fragment types.
            case 2: return 2131558583;
            case 3: return 2131558583;
            case 4: return 2131558587;
            case 5: return 2131558594;
            case 6: return 2131558595;
            case 7: return 2131558596;
            case 8: return 2131558597;
            case 9: return 2131558598;
            case 10: return 2131558599;
            case 11: return 2131558604;
            case 12: return 2131558603;
            case 13: return 2131558605;
            case 14: return 2131558606;
            case 15: return 2131558607;
            // Same id as cases 2 and 3, so every input outside 1 and 4 through 15 yields that
            // layout.
            default: return 2131558583;
        }
    }

    /**
     * Injects the spot chart (variant 7) or spot trade fragment's fields, once.
     */
    public void injectSpotFields() {
        // Only case 7 picks the chart path. Every other variant, including 10, which is the other
        // caller in this class, takes the default and must be a SpotTradeFragment or the cast
        // throws ClassCastException.
        switch (variant) {
            case 7: {
                // Shares the injected flag with onAttach, so whichever path runs first does the
                // work and any later call returns at once.
                if (injected) return;
                // Set before the lookup, so if the entry-point cast, the AppRoot cast or the
                // fragment cast throws, a later attach will not try again and securePrefs stays
                // unset.
                injected = true;
                // The entry point must be the AppRoot (the fragment component) cast on the next line, or that
                // cast throws ClassCastException.
                SpotChartEntryPoint coreComponent = (SpotChartEntryPoint) this.generatedComponent();
                ((SpotChartFragment) this).securePrefs =
                        (SecurePrefs) ((AppRoot) coreComponent).singletonComponent.securePrefsProvider.get();
                return;
            }
            // Reached by variant 10 from onAttach, and by any other variant that calls this
            // method.
            default: {
                if (injected) return;
                injected = true;
                // Same route as the chart branch: the component is cast to AppRoot and securePrefs
                // is read from its singletonComponent's provider. Here the instance must be a
                // SpotTradeFragment.
                SpotTradeEntryPoint coreComponent = (SpotTradeEntryPoint) this.generatedComponent();
                ((SpotTradeFragment) this).securePrefs =
                        (SecurePrefs) ((AppRoot) coreComponent).singletonComponent.securePrefsProvider.get();
                return;
            }
        }
    }

    /**
     * Final, so subclasses cannot override this attach hook. Each branch calls super first, then
     * checks that a wrapper built on an earlier attach came from this same activity, then builds
     * the wrapper, then does a one-time component fetch and cast. androidx Fragment's
     * onAttach(Context) forwards here when its host has an activity, so this overload normally
     * does the attach work and the Context overload finds it already done.
     */
    @Override
    public final void onAttach(@NonNull Activity activity) {
        switch (variant) {
            // Variant 0 has its own branch here but no layout case; the instance must be a
            // GainerFragment.
            case 0: {
                super.onAttach(activity);
                // Null on the first attach, so the check passes; on a later attach it holds the
                // wrapper from that earlier attach.
                FragmentContextWrapper cw = this.contextWrapper;
                // Re-attaching to a different activity fails here, before any wrapper or component
                // work is done.
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                // Comes after super.onAttach because the wrapper is made from super.getContext(),
                // the host context that attaching supplies. It does nothing when the wrapper
                // already exists.
                initContextWrapper0();
                // Any attach after the first stops here: it still runs the activity check above
                // but skips the lookup.
                if (injected) return;
                injected = true;
                // The cast confirms the component implements the entry point; a component of
                // another type throws ClassCastException.
                MarketPageEntryPoint coreComponent = (MarketPageEntryPoint) this.generatedComponent();
                GainerFragment fragment = (GainerFragment) this;
                // getClass() throws NullPointerException if the lookup returned null, so a missing
                // component shows up during attach.
                coreComponent.getClass();
                return;
            }
            // Same steps as variant 0, with its layout from contentLayout case 1; the instance
            // must be a HomeSpotHotListFragment.
            case 1: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper1();
                if (injected) return;
                injected = true;
                MarketListEntryPoint coreComponent = (MarketListEntryPoint) this.generatedComponent();
                HomeSpotHotListFragment fragment = (HomeSpotHotListFragment) this;
                coreComponent.getClass();
                return;
            }
            // Variants 2 and 3 share a layout id but not a type: 2 must be a GainerListFragment
            // and 3 a GainerPageFragment.
            case 2: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper2();
                if (injected) return;
                injected = true;
                Variant2EntryPoint coreComponent = (Variant2EntryPoint) this.generatedComponent();
                GainerListFragment fragment = (GainerListFragment) this;
                coreComponent.getClass();
                return;
            }
            case 3: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper3();
                if (injected) return;
                injected = true;
                Variant3EntryPoint coreComponent = (Variant3EntryPoint) this.generatedComponent();
                GainerPageFragment fragment = (GainerPageFragment) this;
                coreComponent.getClass();
                return;
            }
            // Same steps again; the component must implement MarketEntryPoint, an interface from a
            // different package than this class.
            case 4: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper4();
                if (injected) return;
                injected = true;
                MarketEntryPoint coreComponent = (MarketEntryPoint) this.generatedComponent();
                MarketFragment fragment = (MarketFragment) this;
                coreComponent.getClass();
                return;
            }
            case 5: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper5();
                if (injected) return;
                injected = true;
                Variant5EntryPoint coreComponent = (Variant5EntryPoint) this.generatedComponent();
                SearchFutureFragment fragment = (SearchFutureFragment) this;
                coreComponent.getClass();
                return;
            }
            case 6: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper6();
                if (injected) return;
                injected = true;
                Variant6EntryPoint coreComponent = (Variant6EntryPoint) this.generatedComponent();
                SpotSearchFragment fragment = (SpotSearchFragment) this;
                coreComponent.getClass();
                return;
            }
            // Variant 7 leaves the injected check and the lookup to injectSpotFields, which also
            // fills securePrefs.
            case 7: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper7();

                // Runs after super.onAttach and the wrapper step, the same order the other
                // branches keep before their lookup; injectSpotFields takes its chart branch for
                // this variant.
                injectSpotFields();
                return;
            }
            case 8: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper8();
                if (injected) return;
                injected = true;
                SpotFragmentEntryPoint coreComponent = (SpotFragmentEntryPoint) this.generatedComponent();
                SpotFragmentNew fragment = (SpotFragmentNew) this;
                coreComponent.getClass();
                return;
            }
            case 9: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper9();
                if (injected) return;
                injected = true;
                SpotPairInfoEntryPoint coreComponent = (SpotPairInfoEntryPoint) this.generatedComponent();
                SpotPairInfoFragment fragment = (SpotPairInfoFragment) this;
                coreComponent.getClass();
                return;
            }
            // Variant 10 also delegates to injectSpotFields, which has no case for 10 and so takes
            // its default SpotTradeFragment branch.
            case 10: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper10();

                // The injected check inside injectSpotFields is what stops repeated attaches from
                // fetching securePrefs again for this variant.
                injectSpotFields();
                return;
            }
            // Variants 11 through 14 and the default each cast to one fragment type and fill no
            // field, so attach only proves the component exists and has the right entry-point
            // type.
            case 11: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper11();
                if (injected) return;
                injected = true;
                Variant11EntryPoint coreComponent = (Variant11EntryPoint) this.generatedComponent();
                EarnWalletFragment fragment = (EarnWalletFragment) this;
                coreComponent.getClass();
                return;
            }
            case 12: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper12();
                if (injected) return;
                injected = true;
                WalletEntryPoint coreComponent = (WalletEntryPoint) this.generatedComponent();
                WalletFragment fragment = (WalletFragment) this;
                coreComponent.getClass();
                return;
            }
            case 13: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper13();
                if (injected) return;
                injected = true;
                Variant13EntryPoint coreComponent = (Variant13EntryPoint) this.generatedComponent();
                WalletFuturesFragment fragment = (WalletFuturesFragment) this;
                coreComponent.getClass();
                return;
            }
            case 14: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper14();
                if (injected) return;
                injected = true;
                Variant14EntryPoint coreComponent = (Variant14EntryPoint) this.generatedComponent();
                WalletOverviewFragment fragment = (WalletOverviewFragment) this;
                coreComponent.getClass();
                return;
            }
            // Negative variant values also land here, so they too must be SpotWalletFragment
            // instances.
            default: {
                super.onAttach(activity);
                FragmentContextWrapper cw = this.contextWrapper;
                Preconditions.checkArgument(cw == null
                        || FragmentComponentManager.findActivity(cw) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextWrapper15();
                // The default branch also covers any variant value above 15 and expects an
                // SpotWalletFragment.
                if (injected) return;
                injected = true;
                Variant15EntryPoint coreComponent = (Variant15EntryPoint) this.generatedComponent();
                SpotWalletFragment fragment = (SpotWalletFragment) this;
                coreComponent.getClass();
                return;
            }
        }
    }

    /**
     * Each branch calls super, builds the wrapper and does the one-time lookup. Unlike
     * onAttach(Activity), it does not check that an existing wrapper matches the new host. When
     * the host has an activity, super.onAttach(context) has already run this variant's
     * onAttach(Activity) branch, so the lines after it find the work done.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        switch (variant) {
            case 0: {
                // May run the whole onAttach(Activity) branch for this variant before returning
                // here.
                super.onAttach(context);
                // Does nothing if the forwarded onAttach(Activity) already built the wrapper; with
                // no host activity, this is where the wrapper gets built.
                initContextWrapper0();
                // After the forwarded call this returns at once, because that call already set the
                // flag and fetched the component.
                if (injected) return;
                injected = true;
                MarketPageEntryPoint coreComponent = (MarketPageEntryPoint) this.generatedComponent();
                GainerFragment fragment = (GainerFragment) this;
                coreComponent.getClass();
                return;
            }
            case 1: {
                super.onAttach(context);
                initContextWrapper1();
                if (injected) return;
                injected = true;
                MarketListEntryPoint coreComponent = (MarketListEntryPoint) this.generatedComponent();
                HomeSpotHotListFragment fragment = (HomeSpotHotListFragment) this;
                coreComponent.getClass();
                return;
            }
            case 2: {
                super.onAttach(context);
                initContextWrapper2();
                if (injected) return;
                injected = true;
                Variant2EntryPoint coreComponent = (Variant2EntryPoint) this.generatedComponent();
                GainerListFragment fragment = (GainerListFragment) this;
                coreComponent.getClass();
                return;
            }
            case 3: {
                super.onAttach(context);
                initContextWrapper3();
                if (injected) return;
                injected = true;
                Variant3EntryPoint coreComponent = (Variant3EntryPoint) this.generatedComponent();
                GainerPageFragment fragment = (GainerPageFragment) this;
                coreComponent.getClass();
                return;
            }
            case 4: {
                super.onAttach(context);
                initContextWrapper4();
                if (injected) return;
                injected = true;
                MarketEntryPoint coreComponent = (MarketEntryPoint) this.generatedComponent();
                MarketFragment fragment = (MarketFragment) this;
                coreComponent.getClass();
                return;
            }
            case 5: {
                super.onAttach(context);
                initContextWrapper5();
                if (injected) return;
                injected = true;
                Variant5EntryPoint coreComponent = (Variant5EntryPoint) this.generatedComponent();
                SearchFutureFragment fragment = (SearchFutureFragment) this;
                coreComponent.getClass();
                return;
            }
            case 6: {
                super.onAttach(context);
                initContextWrapper6();
                if (injected) return;
                injected = true;
                Variant6EntryPoint coreComponent = (Variant6EntryPoint) this.generatedComponent();
                SpotSearchFragment fragment = (SpotSearchFragment) this;
                coreComponent.getClass();
                return;
            }
            // As in the Activity overload, variants 7 and 10 go through injectSpotFields, whose
            // own flag check makes this second pass do nothing.
            case 7: {
                super.onAttach(context);
                initContextWrapper7();

                injectSpotFields();
                return;
            }
            case 8: {
                super.onAttach(context);
                initContextWrapper8();
                if (injected) return;
                injected = true;
                SpotFragmentEntryPoint coreComponent = (SpotFragmentEntryPoint) this.generatedComponent();
                SpotFragmentNew fragment = (SpotFragmentNew) this;
                coreComponent.getClass();
                return;
            }
            case 9: {
                super.onAttach(context);
                initContextWrapper9();
                if (injected) return;
                injected = true;
                SpotPairInfoEntryPoint coreComponent = (SpotPairInfoEntryPoint) this.generatedComponent();
                SpotPairInfoFragment fragment = (SpotPairInfoFragment) this;
                coreComponent.getClass();
                return;
            }
            case 10: {
                super.onAttach(context);
                initContextWrapper10();

                injectSpotFields();
                return;
            }
            case 11: {
                super.onAttach(context);
                initContextWrapper11();
                if (injected) return;
                injected = true;
                Variant11EntryPoint coreComponent = (Variant11EntryPoint) this.generatedComponent();
                EarnWalletFragment fragment = (EarnWalletFragment) this;
                coreComponent.getClass();
                return;
            }
            case 12: {
                super.onAttach(context);
                initContextWrapper12();
                if (injected) return;
                injected = true;
                WalletEntryPoint coreComponent = (WalletEntryPoint) this.generatedComponent();
                WalletFragment fragment = (WalletFragment) this;
                coreComponent.getClass();
                return;
            }
            case 13: {
                super.onAttach(context);
                initContextWrapper13();
                if (injected) return;
                injected = true;
                Variant13EntryPoint coreComponent = (Variant13EntryPoint) this.generatedComponent();
                WalletFuturesFragment fragment = (WalletFuturesFragment) this;
                coreComponent.getClass();
                return;
            }
            case 14: {
                super.onAttach(context);
                initContextWrapper14();
                if (injected) return;
                injected = true;
                Variant14EntryPoint coreComponent = (Variant14EntryPoint) this.generatedComponent();
                WalletOverviewFragment fragment = (WalletOverviewFragment) this;
                coreComponent.getClass();
                return;
            }
            // Same type rule as the Activity overload's default: any variant without a case must
            // be a SpotWalletFragment.
            default: {
                super.onAttach(context);
                initContextWrapper15();
                if (injected) return;
                injected = true;
                Variant15EntryPoint coreComponent = (Variant15EntryPoint) this.generatedComponent();
                SpotWalletFragment fragment = (SpotWalletFragment) this;
                coreComponent.getClass();
                return;
            }
        }
    }

    /**
     * Final override that returns the Hilt wrapper in place of the host context. The branches
     * differ only in which initContextWrapper they call, and those methods share one body. It
     * returns null only while super.getContext() is null and contextFixNeeded is false, as before
     * the first attach.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0: {
                // Once super.getContext() is null, a true contextFixNeeded skips this return and
                // keeps handing out the wrapper built earlier. This class sets that flag only
                // right after creating contextWrapper, so the wrapper exists whenever the flag is
                // true.
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                // Builds the wrapper on first use if nothing has built it yet, for instance on a
                // call made before onAttach reaches its initContextWrapper step.
                initContextWrapper0();
                // Every caller gets the same wrapper object, never the raw host context.
                return this.contextWrapper;
            }
            case 1: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper1();
                return this.contextWrapper;
            }
            case 2: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper2();
                return this.contextWrapper;
            }
            case 3: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper3();
                return this.contextWrapper;
            }
            case 4: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper4();
                return this.contextWrapper;
            }
            case 5: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper5();
                return this.contextWrapper;
            }
            case 6: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper6();
                return this.contextWrapper;
            }
            case 7: {
                // Variants 7 and 10 rely on this path as well, so code in the spot fragments that
                // calls getContext before attach still sees null.
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper7();
                return this.contextWrapper;
            }
            case 8: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper8();
                return this.contextWrapper;
            }
            case 9: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper9();
                return this.contextWrapper;
            }
            case 10: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper10();
                return this.contextWrapper;
            }
            case 11: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper11();
                return this.contextWrapper;
            }
            case 12: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper12();
                return this.contextWrapper;
            }
            case 13: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper13();
                return this.contextWrapper;
            }
            case 14: {
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper14();
                return this.contextWrapper;
            }
            default: {
                // Serves variant 15, values above 15 and negative values, all through
                // initContextWrapper15.
                if (super.getContext() == null && !contextFixNeeded) {
                    return null;
                }
                initContextWrapper15();
                return this.contextWrapper;
            }
        }
    }

    /**
     * Every branch, the default included, passes this fragment and the superclass's default
     * factory to HiltViewModelFactories.create, so the variant has no effect on the result. create
     * is called again on each call.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 1: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 2: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 3: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 4: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 5: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 6: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 7: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 8: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 9: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 10: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 11: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 12: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 13: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            case 14: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
            default: return HiltViewModelFactories.create(this,
                    super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Lazily creates one FragmentComponentManager per instance with double-checked locking, then
     * asks it for the component. The onAttach branches and injectSpotFields cast the result to
     * their entry-point types. Variant 0 has no case and takes the default, which runs the same
     * code.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 1: {
                // Unlocked fast path: once the volatile field is set, later calls skip the lock.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        // Checked again under the lock so that two threads racing past the first
                        // check create only one manager.
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // Read back from the field after the block; this class never clears the field, so
                // it is non-null here.
                return this.componentManager.generatedComponent();
            }
            case 2: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 3: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 4: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 5: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 6: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 7: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 8: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 9: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 10: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 11: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 12: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 13: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            case 14: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
            default: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
        }
    }

    /**
     * Wraps the inflater Fragment would use in a new Hilt wrapper made from that inflater, so
     * views inflated for this fragment get a wrapper context. This wrapper is separate from
     * contextWrapper and is made on every call. Variant 0 takes the default branch, which is
     * identical to the others.
     */
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 1: {
                // super is asked first so the clone starts from the base inflater and keeps its
                // settings while pointing at the new wrapper context.
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 2: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 3: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 4: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 5: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 6: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 7: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 8: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 9: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 10: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 11: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 12: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 13: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            case 14: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            default: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(
                        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
            }
        }
    }

    /**
     * Builds the wrapper only when none exists, so the first caller among onAttach, getContext and
     * the other initContextWrapper methods decides it. All sixteen copies have the same body and
     * write the same two fields, whichever variant calls them.
     */
    public void initContextWrapper0() {
        if (this.contextWrapper == null) {
            // Callers in this class reach this only with a host present: onAttach after
            // super.onAttach, and getContext after its null guard, which passes a null host only
            // when the wrapper already exists.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the host context again after the wrapper exists; getContext uses this result
            // once super.getContext() has turned null.
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    /**
     * Same body as initContextWrapper0; only variant 1's attach and getContext branches call it.
     */
    public void initContextWrapper1() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper2() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper3() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper4() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper5() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper6() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    /**
     * Called by variant 7's branches before injectSpotFields, so the wrapper exists by the time
     * the component is looked up.
     */
    public void initContextWrapper7() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper8() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper9() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    /**
     * Called by variant 10's branches; it builds the same wrapper as the other copies even though
     * injection then takes the SpotTradeFragment path.
     */
    public void initContextWrapper10() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper11() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper12() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper13() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    public void initContextWrapper14() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    /**
     * Serves the default branches, so it is the copy used for variant 15, for values above 15 and
     * for negative values.
     */
    public void initContextWrapper15() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentContextHelper.isCompatible(super.getContext());
        }
    }

    /**
     * Runs one of the screen's actions; what it throws is recorded and the screen goes on (an
     * IllegalStateException, such as a view read after the view is gone, is only counted).
     */
    public final void runAction(kotlin.jvm.functions.Function0<?> action) {
        try {
            // The action's return value is dropped. A null action throws NullPointerException
            // inside the try and ends up in the Throwable branch.
            action.invoke();
        } catch (IllegalStateException e) {
            // Must stay above the Throwable clause, since Java rejects catching a subclass after
            // its superclass. This exception is only counted and is not passed to ErrorReporter.
            analytics.AnalyticsTracker.trackError();
        } catch (Throwable e) {
            // Every other throwable, Errors included, is recorded with the exception and then
            // counted, so nothing thrown by the action itself leaves this method.
            app.support.ErrorReporter.record(e);
            analytics.AnalyticsTracker.trackError();
        }
    }
}
