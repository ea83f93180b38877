/*
 * Singleton EarnFragment whose class initializer passes RegistrationEntry values 1, 2 and 3, each
 * with AlertViewHolder.DEFAULT, through V_2.q and then V_2.z, once per class load.
 */
package app.support;

import encoding.EarnFragment;

public final class ProtoRegistrarTripleX implements EarnFragment
{
	public static final ProtoRegistrarTripleX INSTANCE = new ProtoRegistrarTripleX();

	static {
		com.google.crypto.tink.shaded.protobuf.V_2.z(com.google.crypto.tink.shaded.protobuf.V_2.q(ProtoFieldTag.class, new RegistrationEntry(1, AlertViewHolder.DEFAULT)));
		com.google.crypto.tink.shaded.protobuf.V_2.z(com.google.crypto.tink.shaded.protobuf.V_2.q(ProtoFieldTag.class, new RegistrationEntry(2, AlertViewHolder.DEFAULT)));
		com.google.crypto.tink.shaded.protobuf.V_2.z(com.google.crypto.tink.shaded.protobuf.V_2.q(ProtoFieldTag.class, new RegistrationEntry(3, AlertViewHolder.DEFAULT)));
	}

	/**
	 * Always throws the exception JsonUtils.failureFor builds from obj, and ignores obj2.
	 */
	@Override
	public final void rejectUnsupported(Object obj, Object obj2)
	{
		throw util.JsonUtils.failureFor(obj);
	}
}
