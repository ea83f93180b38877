/*
 * Supplies values for a SearchSpotFragment on demand: id 0 returns the host activity, and any
 * other id binds the progress layout onto the fragment's root and returns its progress container.
 */
package search.ui;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

public final class FragmentLazyAction implements kotlin.jvm.functions.Function0<Object> {

    public final int id;
    public final SearchSpotFragment binding;

    public FragmentLazyAction(SearchSpotFragment searchSpotFragment, int i) {
        this.id = i;
        this.binding = searchSpotFragment;
    }

    @Override
    public final Object invoke() {
        SearchSpotFragment searchSpotFragment = this.binding;
        switch (this.id) {
            case 0:
                return searchSpotFragment.requireActivity();
            default:
                return VeldevioProgressBinding.bind(searchSpotFragment.getBinding().root).progressContainer;
        }
    }
}
