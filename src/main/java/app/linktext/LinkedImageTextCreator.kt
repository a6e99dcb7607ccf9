/*
 * Rebuilds LinkedImageText from a Parcel in the order writeToParcel used: the text, two
 * size-prefixed maps, then the header list.
 */
package app.linktext

import android.os.Parcel
import android.os.Parcelable

class LinkedImageTextCreator : Parcelable.Creator<LinkedImageText> {
    override fun createFromParcel(parcel: Parcel): LinkedImageText = with(parcel) {
        // Each entry is read as a key then a value, and a null string makes the !! throw.
        LinkedImageText(
            readString()!!,
            mutableMapOf<String, String>().apply { repeat(readInt()) { put(readString()!!, readString()!!) } },
            mutableMapOf<String, String>().apply { repeat(readInt()) { put(readString()!!, readString()!!) } },
            createStringArrayList()!!
        )
    }

    override fun newArray(size: Int): Array<LinkedImageText?> = arrayOfNulls(size)
}
