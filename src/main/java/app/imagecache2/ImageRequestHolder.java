/*
 * Pairs an ImageCache with a MarketViewModel loader, both final and set once at construction.
 */
package app.imagecache2;

import app.core.dispatch.MarketViewModel;

public final class ImageRequestHolder {

    public final ImageCache cache;

    public final MarketViewModel loader;

    public ImageRequestHolder(ImageCache cache, MarketViewModel loader) {
        this.cache = cache;
        this.loader = loader;
    }
}
