package parsing

import android.util.Base64
import com.google.gson.Gson

/** Reads the claims of a JSON web token; a token of another form has none. */
object TokenParser {
    fun parse(token: String): Map<String, Any?>? = runCatching {
        val payload = String(Base64.decode(token.split('.')[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
        @Suppress("UNCHECKED_CAST")
        Gson().fromJson(payload, Map::class.java) as Map<String, Any?>
    }.getOrNull()
}
