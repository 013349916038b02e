/*
 * Builds Glide LazyHeaders from getDefaultHeaders plus an Authorization header and, when a device
 * token is given, an X-D-Token header.
 */
package app.support

import android.content.Context
import com.bumptech.glide.load.model.LazyHeaders

object RequestHeaders {
    @JvmStatic
    fun buildAuthHeaders(
        context: Context,
        authToken: String?,
        deviceToken: String?
    ): LazyHeaders.Builder =
        b7.ApiHeaders.getDefaultHeaders(context).apply {
            // Set after the defaults, so it replaces any Authorization value they hold.
            this["Authorization"] = b7.ApiHeaders.getAuthorization(authToken)
            deviceToken?.let { this["X-D-Token"] = it }
        }.let { headers ->
            LazyHeaders.Builder().also { builder ->
                headers.forEach { (key, value) -> builder.addHeader(key, value) }
            }
        }
}
