package referrer

/** The stores an install referrer is read from. */
enum class ReferrerSource {
    Google_Play_Store,
    Huawei_App_Gallery,
    Samsung_Galaxy_Store,
    Xiaomi_Get_Apps;

    fun key() = name
}
