package app.support

import android.content.Context
import android.net.Uri
import app.core.AppConfig

/** The configured base Uri of each service, or null when none is configured. */
object ServiceUrls {

    @JvmStatic
    fun getIdpServiceUri(context: Context): Uri? = configuredUri(AppConfig.idpServiceUriKey)

    @JvmStatic
    fun getAuthorizationServicesUri(context: Context): Uri? = configuredUri(AppConfig.authorizationServicesUriKey)

    @JvmStatic
    fun getConsumerServiceUri(context: Context): Uri? = configuredUri(AppConfig.consumerServiceUriKey)

    private fun configuredUri(key: String): Uri? =
        AppConfig.getInstance().getString(key)?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
}
