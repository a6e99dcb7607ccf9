/*
 * Holds page text with its link, image-link and header data, and writes it to a Parcel that
 * LinkedImageTextCreator reads back.
 */
package app.linktext

import android.os.Parcel
import android.os.Parcelable

data class LinkedImageText(
  val text: String,
  val links: Map<String, String>,
  val imageLinks: Map<String, String>,
  val headers: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        // Each map is written as its size followed by key-value pairs, and createFromParcel must
        // read them back in this same order.
        writeInt(links.size)
        for (link in links) {
            writeString(link.key)
            writeString(link.value)
        }

        writeInt(imageLinks.size)
        for (imageLink in imageLinks) {
            writeString(imageLink.key)
            writeString(imageLink.value)
        }

        writeStringList(headers)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LinkedImageText> = LinkedImageTextCreator()
    }

}
