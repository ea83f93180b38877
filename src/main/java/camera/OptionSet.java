/*
 * A camera option set whose clone builds a new, empty set and copies every item of this one into
 * it.
 */
package camera;

import androidx.camera.core.impl.MultiValueSet;

import java.util.Arrays;

import components.CameraOption;

public final class OptionSet extends MultiValueSet {

    /**
     * Adds an empty list, so the new set starts with no items.
     */
    public static OptionSet empty(){

        OptionSet optionSet = new OptionSet();

        CameraOption[] emptyOption = {};
        optionSet.addAll(Arrays.asList(emptyOption));

        return optionSet;

    }

    @Override
    public final MultiValueSet clone() {
        MultiValueSet clone = empty();
        clone.addAll(getAllItems());
        return clone;
        
    }
}
