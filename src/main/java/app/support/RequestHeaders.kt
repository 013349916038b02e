package app.support

import android.content.Context
import l1.j_2

object RequestHeaders {
    @JvmStatic
    fun buildAuthHeaders(
        context: Context,
        authToken: String?,
        deviceToken: String?
    ): j_2.a_2 =
        b7.ApiHeaders.getDefaultHeaders(context).apply {
            // Authorization is always set, even for a null authToken; X-D-Token is added only when
            // deviceToken is non-null.
            this["Authorization"] = b7.ApiHeaders.getAuthorization(authToken)
            deviceToken?.let { this["X-D-Token"] = it }
        }.let { headers ->
            j_2.a_2().also { builder ->
                headers.forEach { (key, value) -> builder.a(key, value) }
            }
        }
}
