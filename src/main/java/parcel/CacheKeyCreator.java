/*
 * Rebuilds parcelables of one of three types, chosen by the kind fixed at construction.
 * createFromParcel and newArray switch on the same kind, so an instance serves a single type, and
 * both throw IllegalStateException for any other kind. Reads are positional: each case must call
 * the read methods in exactly the order the fields were written, or every later field shifts.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.imagecache2.CacheKey;

import flexbox.FlexboxLayoutParams;
import flexbox.FlexboxSavedState;

/**
 * Parcelable creator of the flexbox parcelables, picked by kind: 13 layout params, 14 saved
 * scroll anchor, 17 the image cache key. Each reads the fields in the order its writeToParcel writes them.
 */
public final class CacheKeyCreator implements Parcelable.Creator {
    public final int kind;

    public CacheKeyCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13: {
                float flexGrow = parcel.readFloat();
                float flexShrink = parcel.readFloat();
                int alignSelf = parcel.readInt();
                float flexBasisPercent = parcel.readFloat();
                int minWidth = parcel.readInt();
                int minHeight = parcel.readInt();
                int maxWidth = parcel.readInt();
                int maxHeight = parcel.readInt();
                // The flag travels as one byte; any non-zero byte means true.
                boolean wrapBefore = parcel.readByte() != 0;
                // The margins arrive as bottom, left, right, top, while setMargins below takes
                // left, top, right, bottom, so they are reordered there.
                int bottomMargin = parcel.readInt();
                int leftMargin = parcel.readInt();
                int rightMargin = parcel.readInt();
                int topMargin = parcel.readInt();
                // Height comes before width in the parcel, but the constructor takes width first.
                int height = parcel.readInt();
                int width = parcel.readInt();
                // The constructor takes only the size, so the flex fields are set on the params
                // after it is built.
                FlexboxLayoutParams params = new FlexboxLayoutParams(width, height);
                params.flexGrow = flexGrow;
                params.flexShrink = flexShrink;
                params.alignSelf = alignSelf;
                params.flexBasisPercent = flexBasisPercent;
                params.minWidth = minWidth;
                params.minHeight = minHeight;
                params.maxWidth = maxWidth;
                params.maxHeight = maxHeight;
                params.wrapBefore = wrapBefore;
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                return params;
            }
            case 14: {
                FlexboxSavedState state = new FlexboxSavedState();
                state.anchorPosition = parcel.readInt();
                state.anchorOffset = parcel.readInt();
                return state;
            }
            case 17: {
                // The image cache key: its key, the entry count, then alternating keys and values.
                String key = parcel.readString();
                // A negative count makes LinkedHashMap's constructor throw
                // IllegalArgumentException; a count of 0 leaves the map empty.
                int size = parcel.readInt();
                // LinkedHashMap keeps the entries in the order they were read from the parcel.
                Map<String, String> extras = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value.
                    // A repeated key keeps the later value but stays at its first position.
                    extras.put(parcel.readString(), parcel.readString());
                }
                return new CacheKey(key, extras);
            }
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Typed arrays let Parcel fill arrays of that exact parcelable type.
        switch (kind) {
            case 13:
                return new FlexboxLayoutParams[size];
            case 14:
                return new FlexboxSavedState[size];
            case 17:
                return new CacheKey[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}
