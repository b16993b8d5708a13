// Stand-in for io.emma.android.utils.EMMAParcelableUtils (EMMA SDK): Parcelable <-> bytes through a Parcel.
package io.emma.android.utils

import android.os.Parcel
import android.os.Parcelable

object EMMAParcelableUtils {
    /** A null object gives an empty array. */
    fun marshall(parcelable: Parcelable?): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcelable?.writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    fun <T> unMarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
