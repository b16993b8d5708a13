// Stand-ins for the EMMA SDK internal models io.emma.android.model.internal.EMMAInternalAttrInfoRequest
// (an install attribution request waiting in the operations queue) and EMMANotification (a received
// push, as a Parcelable carrying its payload).
package io.emma.android.model.internal

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class EMMAInternalAttrInfoRequest(val user: String?, val device: String)

class EMMANotification(val data: Bundle) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EMMANotification> {
            override fun createFromParcel(source: Parcel) =
                EMMANotification(source.readBundle(EMMANotification::class.java.classLoader) ?: Bundle())

            override fun newArray(size: Int) = arrayOfNulls<EMMANotification>(size)
        }
    }
}
