/*
 * Downloads a URL into a local file through a Retrofit DownloadApi built on first use from the
 * ConfigStore entry API_HOST_URL and the OkHttpClient that each subclass supplies. downloadToFile
 * copies the response body in 4 KiB chunks. cancelDownloading, called from another coroutine, sets
 * isCanceled, closes the shared streams and deletes the file named by filePath. The copy loop
 * checks isCanceled before each read. downloadToFile clears the flag when it starts, so a cancel
 * made before a download begins has no effect on it.
 */
package app.download.flow

import app.util2.CrashLogger
import config.ConfigStore
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit

abstract class BaseDownloader : KoinComponent {
    val logger = CrashLogger("AbstractDownloader")
    val settings: ConfigStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ConfigStore>() }
    /**
     * Built once on first use, so API_HOST_URL and createClient are read a single time for the
     * life of this object.
     */
    private val downloadApi: DownloadApi by lazy {
        Retrofit.Builder()
            .baseUrl(settings.getString("API_HOST_URL"))
            .client(createClient())
            .build()
            .create(DownloadApi::class.java)
    }
    /**
     * Set only after the target file is created, so cancelDownloading deletes a file only when
     * this download has made one.
     */
    var filePath: String? = null
    var isCanceled = false
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null

    abstract fun createClient(): OkHttpClient

    suspend fun cancelDownloading() {
        isCanceled = true
        // Closes the open streams on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // Close errors are logged, not thrown, so the file is still deleted below.
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                logger.e(e)
            }
        }
        // Copied to a local so the null check holds even if filePath changes meanwhile.
        val path = filePath
        if (path != null) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    open suspend fun downloadToFile(url: String, path: String): Boolean {
        isCanceled = false
        filePath = null
        try {
            val response = downloadApi.downloadFile(url)
            val responseBody = response.body()
            if (responseBody == null) {
                return false
            }
            // A cancel that lands while the request runs stops here, before any file is touched.
            if (isCanceled) {
                responseBody.close()
                return false
            }

            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            inputStream = responseBody.source().inputStream()
            filePath = path
            val stream = FileOutputStream(file)
            outputStream = stream

            stream.use { output ->
                val buffer = ByteArray(4 * 1024)
                while (true) {
                    if (isCanceled) {
                        // Returning here still closes the output through use. The partial file is
                        // removed by cancelDownloading.
                        return false
                    }
                    // If cancelDownloading has closed the input meanwhile, read throws and the
                    // catch below returns false.
                    val byteCount = inputStream!!.read(buffer)
                    if (byteCount == -1) {
                        break
                    }
                    output.write(buffer, 0, byteCount)
                }

                output.flush()
            }
            return true
        } catch (e: Exception) {
            logger.e(e)
            return false
        } finally {
            outputStream?.close()
            inputStream?.close()
        }
    }
}
