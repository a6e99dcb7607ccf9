package app.video

import android.os.Parcel
import android.os.Parcelable

/** A language by its ISO code and display name, as LocaleUtil lists them; the options sheet takes it as a Parcelable. */
data class Language(val code: String, val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(source: Parcel) = Language(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Language>(size)
    }
}
