package app.remote.base

import android.os.Parcelable

/** Options sent along with a remote request, written into the request parcel. */
interface RequestOptions : Parcelable
