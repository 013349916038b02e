/*
 * Maps integer icon type codes to drawable resource ids.
 */
package app.support

import com.belsavik.mobilebenefits.R

object IconResources {

    @JvmStatic
    fun iconFor(type: Int): Int = when (type) {
        IconType.CHAIN.code -> R.drawable.ic_subscriptions
        IconType.GLOBE.code -> R.drawable.ic_language
        IconType.LOCK.code -> R.drawable.ic_lock
        IconType.PIGGY_BANK.code -> R.drawable.ic_piggy_bank
        IconType.ARROW.code -> R.drawable.ic_arrow_back
        else -> R.drawable.ic_subscriptions
    }

    @Suppress("MagicNumber")
    private enum class IconType(val code: Int) {
        CHAIN(0),
        GLOBE(1),
        LOCK(2),
        PIGGY_BANK(3),
        ARROW(4),
    }
}
