/*
 * Has the same shape as MultiProtoRegistry with a single tag: encode always throws
 * JsonUtils.encodingError(obj), and the static block passes only FieldTag 1 for EarnFragment.class
 * through V_2.q and V_2.z.
 */
package app.support;

import encoders.ValueEncoder;
import util.JsonUtils;

public final class ProtoRegistry implements ValueEncoder {
    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw JsonUtils.encodingError(obj);
    }

    static {
        Class<EarnFragment> cls = EarnFragment.class;
        AlertViewHolder hurdler = AlertViewHolder.DEFAULT;
        com.google.crypto.tink.shaded.protobuf.V_2.z(com.google.crypto.tink.shaded.protobuf.V_2.q(cls, new FieldTag(1, hurdler)));
    }
}
