package downloader

import app.download.flow.BaseDownloader
import okhttp3.OkHttpClient

/** Downloads one file at a time over a plain client (the files' addresses need no sign-in). */
class FileDownloader : BaseDownloader() {
    override fun createClient(): OkHttpClient = OkHttpClient()
}
