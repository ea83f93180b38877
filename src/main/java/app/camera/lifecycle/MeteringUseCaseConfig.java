/*
 * Describes a metering-only camera use case through CameraX's UseCaseConfig interface and keeps
 * its options in one MutableOptionsBundle created at construction. The constructor puts a
 * session-config unpacker into the bundle, and getConfig returns that same bundle. Nearly every
 * interface method forwards to a static helper, passing this object and any valueIfMissing
 * fallback unchanged, so what those getters return comes from the helpers and not from code here.
 * The one fixed answer is getCaptureType, which always reports METERING_REPEATING.
 */
package app.camera.lifecycle;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.internal.b_2;
import androidx.camera.core.internal.d_2;

import java.util.Set;

/**
 * An internal {@link UseCaseConfig} for the metering only input.
 */
public final class MeteringUseCaseConfig implements UseCaseConfig<UseCase> {
    /**
     * Created once in the constructor and never reassigned. It is public and mutable, and
     * getConfig returns this instance rather than a copy, so options inserted later are part of
     * what getConfig exposes.
     */
    public final MutableOptionsBundle optionsBundle;

    public MeteringUseCaseConfig() {
        optionsBundle = MutableOptionsBundle.create();
        // Stored before the constructor returns, so the bundle already holds a
        // SessionConfigUnpacker under OPTION_SESSION_CONFIG_UNPACKER when the object is first
        // used.
        optionsBundle.insertOption(
                OPTION_SESSION_CONFIG_UNPACKER,
                new SessionConfigUnpacker());
    }

    @Override
    public Range<Integer> getTargetFrameRate() {
        // Each getter has two forms that call separate helper methods. This form passes only the
        // config, and the valueIfMissing form also hands its fallback to the helper.
        return A_2.n(this);
    }

    @NonNull
    @Override
    public Range<Integer> getTargetFrameRate(@NonNull Range<Integer> valueIfMissing) {
        return A_2.o(this, valueIfMissing);
    }

    @NonNull
    @Override
    public CaptureConfig.OptionUnpacker getCaptureOptionUnpacker() {
        return A_2.c(this);
    }

    @NonNull
    @Override
    public CaptureConfig.OptionUnpacker getCaptureOptionUnpacker(@NonNull CaptureConfig.OptionUnpacker valueIfMissing) {
        return A_2.d(this, valueIfMissing);
    }

    @Override
    public int getSurfaceOccupancyPriority() {
        return A_2.l(this);
    }

    @Override
    public int getSurfaceOccupancyPriority(int valueIfMissing) {
        return A_2.m(this, valueIfMissing);
    }

    @NonNull
    @Override
    public CameraSelector getCameraSelector() {
        return A_2.a(this);
    }

    @NonNull
    @Override
    public CameraSelector getCameraSelector(@NonNull CameraSelector valueIfMissing) {
        return A_2.b(this, valueIfMissing);
    }

    @Override
    public int getInputFormat() {
        // Uses a different helper class from the neighbouring getters; the same class also serves
        // hasDynamicRange and getDynamicRange.
        return q_2.b(this);
    }

    @NonNull
    @Override
    public UseCaseConfigFactory.CaptureType getCaptureType() {
        // Returned directly and not looked up in the bundle, so inserting a capture-type option
        // into optionsBundle does not change this answer.
        return UseCaseConfigFactory.CaptureType.METERING_REPEATING;
    }

    @Override
    public boolean isZslDisabled(boolean valueIfMissing) {
        return A_2.q(this, valueIfMissing);
    }

    @Override
    public boolean isHigResolutionDisabled(boolean valueIfMissing) {
        return A_2.p(this, valueIfMissing);
    }

    @NonNull
    @Override
    public SessionConfig getDefaultSessionConfig() {
        return A_2.h(this);
    }

    @NonNull
    @Override
    public SessionConfig getDefaultSessionConfig(@NonNull SessionConfig valueIfMissing) {
        return A_2.i(this, valueIfMissing);
    }

    @NonNull
    @Override
    public CaptureConfig getDefaultCaptureConfig() {
        return A_2.f(this);
    }

    @NonNull
    @Override
    public CaptureConfig getDefaultCaptureConfig(@NonNull CaptureConfig valueIfMissing) {
        return A_2.g(this, valueIfMissing);
    }

    @NonNull
    @Override
    public SessionConfig.OptionUnpacker getSessionOptionUnpacker() {
        return A_2.j(this);
    }

    @NonNull
    @Override
    public SessionConfig.OptionUnpacker getSessionOptionUnpacker(@NonNull SessionConfig.OptionUnpacker valueIfMissing) {
        return A_2.k(this, valueIfMissing);
    }

    @Override
    public boolean containsOption(@NonNull Option<?> id) {
        // The option queries from here through retrieveOptionWithPriority all forward to one
        // helper class with this config as the first argument. Any search string, matcher or
        // priority is passed through as given.
        return v_2.a(this, id);
    }

    @Override
    public boolean hasDynamicRange() {
        return q_2.c(this);
    }

    @NonNull
    @Override
    public DynamicRange getDynamicRange() {
        return q_2.a(this);
    }

    @NonNull
    @Override
    public OptionPriority getOptionPriority(@NonNull Option<?> id) {
        return v_2.c(this, id);
    }

    @NonNull
    @Override
    public Set<OptionPriority> getPriorities(@NonNull Option<?> id) {
        return v_2.d(this, id);
    }

    @Override
    public void findOptions(@NonNull String idSearchString, @NonNull OptionMatcher matcher) {
        v_2.b(this, idSearchString, matcher);
    }

    @NonNull
    @Override
    public Set<Option<?>> listOptions() {
        return v_2.e(this);
    }

    @NonNull
    @Override
    public Config getConfig() {
        // Returns the live bundle, not a copy, so writes made through it change this config's
        // stored options.
        return optionsBundle;
    }

    @Nullable
    @Override
    public <ValueT> ValueT retrieveOption(@NonNull Option<ValueT> id) {
        return v_2.f(this, id);
    }

    @Nullable
    @Override
    public <ValueT> ValueT retrieveOption(@NonNull Option<ValueT> id, @Nullable ValueT valueIfMissing) {
        return v_2.g(this, id, valueIfMissing);
    }

    @Nullable
    @Override
    public <ValueT> ValueT retrieveOptionWithPriority(@NonNull Option<ValueT> id, @NonNull OptionPriority priority) {
        return v_2.h(this, id, priority);
    }

    @Override
    public @Nullable UseCase.EventCallback getUseCaseEventCallback() {
        // The event-callback, target-class and target-name getters follow the same two-form
        // pattern through two more helper classes.
        return d_2.a(this);
    }

    @Override
    public @Nullable UseCase.EventCallback getUseCaseEventCallback(@Nullable UseCase.EventCallback valueIfMissing) {
        return d_2.b(this, valueIfMissing);
    }

    @Nullable
    @Override
    public Class<UseCase> getTargetClass() {
        return b_2.a(this);
    }

    @Nullable
    @Override
    public Class<UseCase> getTargetClass(@Nullable Class<UseCase> valueIfMissing) {
        return b_2.b(this, valueIfMissing);
    }

    @Nullable
    @Override
    public String getTargetName() {
        return b_2.c(this);
    }

    @Nullable
    @Override
    public String getTargetName(@Nullable String valueIfMissing) {
        return b_2.d(this, valueIfMissing);
    }
}
