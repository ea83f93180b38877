/*
 * No-argument callback whose kind, fixed at construction, picks one of four actions on a
 * SpotFragmentNew. Kinds 0, 1 and 2 switch the fragment to tabs 1, 0 and 2, and any other kind
 * launches MarketSearchActivity through the fragment's launcher. Every call returns Unit.
 */
package app.exchange.requests;

import android.os.Bundle;

import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew;

import adapters2.CommonUtils;

import twofactor.SwitchCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import androidx.viewbinding.internal.ActivityLauncher;

public final class SpotFragmentActions implements Function0 {
    // Selects which action this shared callback performs
    public final int kind;
    public final SpotFragmentNew fragment;

    public SpotFragmentActions(SpotFragmentNew fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SpotFragmentNew fragment = this.fragment;
        // The mapping is not the identity: kind 0 selects tab 1 and kind 1 selects tab 0, so keep
        // the selectors at the call sites in step with this order.
        switch (this.kind) {
            case 0:
                KProperty[] delegates = SpotFragmentNew.delegatedProperties;
                fragment.selectTab(1);
                break;
            case 1:
                KProperty[] delegates2 = SpotFragmentNew.delegatedProperties;
                fragment.selectTab(0);
                break;
            case 2:
                KProperty[] delegates3 = SpotFragmentNew.delegatedProperties;
                fragment.selectTab(2);
                break;
            default:
                KProperty[] delegates4 = SpotFragmentNew.delegatedProperties;
                ActivityLauncher launcher = (ActivityLauncher) fragment.launcher;
                if (launcher == null) {
                    launcher = null;
                }
                // The intent carries an empty Bundle and is built from the fragment's context. A
                // SwitchCallback tied to the same fragment, with selector 24, is passed along with
                // it.
                launcher.launch(CommonUtils.newIntent(fragment.requireContext(), MarketSearchActivity.class, new Bundle()), new SwitchCallback(fragment, 24));
                break;
        }
        return unit;
    }
}
