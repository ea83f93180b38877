// Stand-in for the verification SDK's language entry (not served) under its shipped short name: the
// parcelable type the buy-crypto extras read the "languages" list as.
package com.ixrevan.sns.internal.features.data.model.common.remote;

import android.os.Parcelable;

public abstract class m_2 implements Parcelable {
}
