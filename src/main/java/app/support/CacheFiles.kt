/*
 * Copies content behind a Uri into files in the app's cache directory, reads a Uri's display name
 * and MIME type, and strips filename extensions. When copyUriToFile gets no target, it creates one
 * through createCacheFile. So copies land in the cache dir, which clearCacheDir deletes along with
 * its contents.
 */
package app.support

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException
import java.util.UUID

@Suppress("TooManyFunctions")
object CacheFiles {

    data class FileInfo(val filename: String, val mimeType: String)

    fun clearCacheDir(context: Context): Boolean = context.cacheDir.deleteRecursively()

    /**
     * createTempFile needs a name of at least three characters and uses mimeType as the suffix, so
     * a null mimeType gives the default ".tmp" ending.
     */
    fun createCacheFile(
        context: Context,
        filename: String = UUID.randomUUID().toString(),
        mimeType: String? = null
    ): File =
        File.createTempFile(filename, mimeType, context.cacheDir).also { it.deleteOnExit() }

    fun copyUriToCache(context: Context, uri: Uri): File? = copyUriToFile(context, uri, null)

    fun copyUriToFile(context: Context, uri: Uri, file: File?): File? {
        val target = file ?: createCacheFile(context)
        try {
            // readBytes holds the whole stream in memory; a null stream or any exception makes the
            // method return null.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            target.writeBytes(bytes ?: return null)
        } catch (e: Exception) {
            return null
        }
        target.deleteOnExit()
        return target
    }

    @Suppress("TooGenericExceptionThrown", "NestedBlockDepth")
    fun getDisplayName(context: Context, uri: Uri): String {
        val cursor = context.contentResolver.query(
            uri, null, null, null, null
        ) ?: throw IOException()

        return cursor.use {
            // An empty result throws IOException, as a null cursor does above.
            if (!it.moveToFirst()) throw IOException()

            it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        }
    }

    fun getMimeType(context: Context, uri: Uri): String? = context.contentResolver.getType(uri)

    /**
     * Removes the last dot and what follows it, e.g. "a.b.jpg" becomes "a.b"; a name without a dot
     * or ending in one is unchanged.
     */
    fun stripExtension(filename: String): String = filename.replace(REGEX_REMOVE_EXTENSION.toRegex(), "")
    private const val REGEX_REMOVE_EXTENSION = "[.][^.]+$"
}
