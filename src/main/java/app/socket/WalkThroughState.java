package app.socket;

import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

/**
 * Holds the walkthrough activity, its localization and indicator view ids.
 */
public final class WalkThroughState extends j1.a_2 {
    public int[] indicatorIds;
    public WalkThroughActivity activity;
    public VeldevioLocalization localization;
}
