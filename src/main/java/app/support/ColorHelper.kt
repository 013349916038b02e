package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

object ColorHelper {

    /** The colour as it shows disabled: its alpha scaled by the theme's disabledAlpha. */
    @JvmStatic
    fun getDisabledColor(context: Context, color: Int): Int {
        val disabledAlpha = TypedValue()
        context.theme.resolveAttribute(android.R.attr.disabledAlpha, disabledAlpha, true)
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * disabledAlpha.float).roundToInt())
    }

    /** A list that gives disabled for a view that is not enabled, and enabled otherwise. */
    @JvmStatic
    fun selectColor(enabled: Int, disabled: Int): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(disabled, enabled)
    )
}
