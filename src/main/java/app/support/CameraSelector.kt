/*
 * Picks a camera2 camera id, trying back-facing cameras before front-facing ones. Each id becomes
 * a Camera record of its SurfaceTexture output sizes and facing, and cameras without sizes are
 * dropped. The rest are sorted ascending by the area of their first size, computed as Long so
 * width times height cannot overflow Int. The last entry wins, so among equal areas the camera
 * later in cameraIdList is chosen.
 */
package app.support

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size

object CameraSelector {

    // Id of the camera facing lensFacing whose first output size covers the largest area.
    private fun findBestCameraId(
        manager: CameraManager,
        lensFacing: Int
    ): String? = manager.cameraIdList
        .map { cameraId ->
            Camera(
                cameraId = cameraId,
                sizes = manager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?.getOutputSizes(SurfaceTexture::class.java)?.toList()
                        ?: emptyList(),
                facing = manager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.LENS_FACING) ?: -1
            )
        }
        .filter { it.facing == lensFacing }
        .filter { it.sizes.isNotEmpty() }
        .sortedWith { a, b ->
            java.lang.Long.signum(
                a.sizes.first().width.toLong() * a.sizes.first().height -
                    b.sizes.first().width.toLong() * b.sizes.first().height
            )
        }
        .lastOrNull()?.cameraId

    // Prefers a back-facing camera and falls back to a front-facing one.
    fun selectCameraId(manager: CameraManager): String? =
        findBestCameraId(manager, CameraCharacteristics.LENS_FACING_BACK)
            ?: findBestCameraId(manager, CameraCharacteristics.LENS_FACING_FRONT)

    /**
     * facing is -1 when LENS_FACING is absent, so such a camera matches neither direction.
     */
    private data class Camera(val cameraId: String, val sizes: List<Size>, val facing: Int)
}
