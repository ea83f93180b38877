package app.indicator;

/** The extender version when the device has no vendor extensions library: 0.0.0, below any required one. */
public final class FallbackExtender extends IndicatorCalculator {
    @Override
    public Version getVersion() {
        return new Version(0, 0, 0, "");
    }
}
