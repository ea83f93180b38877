/*
 * A singleton ValueEncoder whose encode never encodes: it always throws the error that
 * JsonUtils.encodingError returns for the first argument. Loading the class runs a static block
 * that passes EarnFragment.class with FieldTag numbers 1, 2 and 3, each paired with
 * AlertViewHolder.DEFAULT, through V_2.q and then V_2.z, and keeps none of the results.
 */
package app.support;

import encoders.ValueEncoder;
import util.JsonUtils;

public final class MultiProtoRegistry implements ValueEncoder {
    public static final MultiProtoRegistry INSTANCE = new MultiProtoRegistry();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw JsonUtils.encodingError(obj);
    }

    static {
        Class<EarnFragment> cls = EarnFragment.class;
        AlertViewHolder burger = AlertViewHolder.DEFAULT;
        com.google.crypto.tink.shaded.protobuf.V_2.z(com.google.crypto.tink.shaded.protobuf.V_2.q(cls, new FieldTag(1, burger)));
        Class<EarnFragment> cls2 = EarnFragment.class;
        AlertViewHolder burger2 = AlertViewHolder.DEFAULT;
        com.google.crypto.tink.shaded.protobuf.V_2.z(com.google.crypto.tink.shaded.protobuf.V_2.q(cls2, new FieldTag(2, burger2)));
        Class<EarnFragment> cls3 = EarnFragment.class;
        AlertViewHolder burger3 = AlertViewHolder.DEFAULT;
        com.google.crypto.tink.shaded.protobuf.V_2.z(com.google.crypto.tink.shaded.protobuf.V_2.q(cls3, new FieldTag(3, burger3)));
    }
}
