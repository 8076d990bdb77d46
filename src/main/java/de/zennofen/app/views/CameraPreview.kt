package de.zennofen.app.views

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.BarcodeDetector
import de.zennofen.app.utils.barcode.BarcodeTrackerFactory
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.HashMap

/**
 * Opens the camera once its surface is available and releases it when the surface is destroyed.
 * With scanning on, preview frames go to a barcode detector on a separate thread.
 */
class CameraPreview : TextureView, TextureView.SurfaceTextureListener {

    companion object {
        private val TAG = CameraPreview::class.java.simpleName

        /**
         * Returns null when opening throws, so callers must handle a missing camera.
         */
        fun getCameraInstance(): android.hardware.Camera? {
            return try {
                android.hardware.Camera.open()
            } catch (e: Exception) {
                Log.e(TAG, "no camera$e")
                null // Camera is not available (in use or does not exist).
            }
        }
    }

    /** Map to convert between a byte array, received from the  camera, and its associated byte buffer.  */
    private val mBytesToByteBuffer = HashMap<ByteArray, ByteBuffer>()


    private var mCamera: android.hardware.Camera? = null
    private var mFrameProcessor: FrameProcessingRunnable? = null
    private var mPreviewSize: Size? = null
    private var mProcessingThread: Thread? = null
    private var mRotation = 0

    /** Should the camera try to scan for barcodes (ie the attached BarcodeTracker) */
    private var scanBarcodes = true

    constructor(context: Context?) : super(context!!) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setup()
    }

    /**
     * The flag must be set before setup, which reads it to decide whether to build the detector.
     */
    constructor(context: Context?, startBarcodeScanner: Boolean) : super(context!!) {
        this.scanBarcodes = startBarcodeScanner
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        setup()
    }

    /** Check if this device has a camera  */
    private fun checkCameraHardware(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }


    /**
     * Registers the surface listener and creates the barcode detector if the camera permission is granted.
     */

    private fun setup() {
        // Without the permission no listener is registered, so the camera is never opened and
        // mFrameProcessor stays null.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            surfaceTextureListener = this

            if (this.scanBarcodes) {
                // Barcode Tracker
                val barcodeDetector = BarcodeDetector.Builder(context).build()
                val barcodeFactory = BarcodeTrackerFactory()
                barcodeDetector.setProcessor(MultiProcessor.Builder(barcodeFactory).build())
                mFrameProcessor = FrameProcessingRunnable(barcodeDetector)
            }
        }
    }

    /**
     * Starts the barcode tracker thread
     */

    private fun startBarcodeTracker() {
        mProcessingThread = Thread(mFrameProcessor)
        mFrameProcessor!!.setActive(true)
        mProcessingThread!!.start()
    }

    /**
     * This class represents the preview callback for the camera.
     */
    @Suppress("DEPRECATION")
    private inner class CameraPreviewCallback : android.hardware.Camera.PreviewCallback {
        override fun onPreviewFrame(data: ByteArray, camera: android.hardware.Camera) {
            if (scanBarcodes)
                mFrameProcessor!!.setNextFrame(data, camera)
        }
    }

    /**
     * Picks the widest supported fps range
     */
    private fun getOptimalPreviewFpsRange(supportedFpsRanges: List<IntArray>): IntArray {

        // Ranges are in frames per second times 1000. The widest span wins and ties keep the
        // first. For [15000, 30000] and [30000, 30000] the spans are 15000 and 0, so the first is
        // chosen. Starting at -1 lets even a zero-width range be picked.
        if (supportedFpsRanges.size == 1)
            return supportedFpsRanges[0]

        val defaultFpsRange = IntArray(2)
        var bestIndex = -1

        supportedFpsRanges.forEachIndexed { index, currentFps ->
            if ((currentFps[1] - currentFps[0]) > bestIndex) {
                bestIndex = currentFps[1] - currentFps[0]
                defaultFpsRange[0] = currentFps[0]
                defaultFpsRange[1] = currentFps[1]
            }

        }
        return defaultFpsRange

    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (mCamera == null && checkCameraHardware(context)) {
            mCamera = getCameraInstance() ?: return
            val info = android.hardware.Camera.CameraInfo()
            android.hardware.Camera.getCameraInfo(0, info)

            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            var degrees = 0

            when (windowManager.defaultDisplay.rotation) {
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }

            // compute the correct orientation for the preview
            degrees = (info.orientation - degrees + 360) % 360
            mRotation = degrees / 90
            val params = mCamera!!.parameters

            // Get a list of supported sizes for scanning
            val supportedPreviewSizes = params.supportedPreviewSizes
            // Takes the first size the camera lists, whatever its order.
            val size = supportedPreviewSizes[0]
            params.setPreviewSize(size.width, size.height)

            //optimize TargetFps
            val supportedPreviewFpsRanges = params.supportedPreviewFpsRange
            if (supportedPreviewFpsRanges != null && !supportedPreviewFpsRanges.isEmpty()) {

                val fpsRangeArray = getOptimalPreviewFpsRange(supportedPreviewFpsRanges)
                params.setPreviewFpsRange(fpsRangeArray[0], fpsRangeArray[1])

            }

            //set continuous picture focus mode if available
            val focusModes = params.supportedFocusModes
            if (focusModes.contains(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.focusMode = android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }

            // Changes to the local parameters take effect only once they are assigned back here.
            mCamera!!.parameters = params

            // determine how to display the preview on screen
            mCamera!!.setDisplayOrientation(degrees)

            // Use a size part of the camera's available sizes
            mPreviewSize = Size(size.width, size.height)
            // Bind the preview callback
            // -----------------------------------------------
            mCamera?.setPreviewCallbackWithBuffer(CameraPreviewCallback())

            // Add 4 buffers for frame processing
            // -----------------------------------------------
            mCamera!!.addCallbackBuffer(createPreviewBuffer(mPreviewSize!!))
            mCamera!!.addCallbackBuffer(createPreviewBuffer(mPreviewSize!!))
            mCamera!!.addCallbackBuffer(createPreviewBuffer(mPreviewSize!!))
            mCamera!!.addCallbackBuffer(createPreviewBuffer(mPreviewSize!!))

            // Bind the camera preview
            try {
                mCamera!!.setPreviewTexture(surface)
                // Start the preview will start the processing
                mCamera!!.startPreview()
            } catch (ioe: Exception) {
                // preview failures release the camera and skip the tracker
                Log.e(TAG, "startPreview Exception", ioe)
                mCamera!!.release()
                mCamera = null
                return
            }

            // Start the tracker if necessary
            // ---------------------------------

            if (this@CameraPreview.scanBarcodes) {
                startBarcodeTracker()
            }
        }
    }

    /**
     * Builds the internal preview buffer needed for the camera
     */
    private fun createPreviewBuffer(previewSize: Size): ByteArray {
        // NV21 uses 12 bits per pixel. At 640x480 that is 3,686,400 bits, or 460,800 bytes, plus
        // one: 460,801.
        val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
        val sizeInBits = previewSize.height.toLong() * previewSize.width.toLong() * bitsPerPixel.toLong()
        val bufferSize = Math.ceil(sizeInBits / 8.0).toInt() + 1

        val byteArray = ByteArray(bufferSize)
        val buffer = ByteBuffer.wrap(byteArray)

        // The detector gets the ByteBuffer and the camera gets the array, so both must share the
        // same storage.
        if (!buffer.hasArray() || !Arrays.equals(buffer.array(), byteArray)) {
            throw IllegalStateException("Failed to create valid buffer for camera source.")
        }

        // Registers the array so setNextFrame can map camera data back to its buffer.
        mBytesToByteBuffer[byteArray] = buffer
        return byteArray
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {

        if (this.scanBarcodes) {
            // Stop the tracker and remove the callbacks
            mFrameProcessor!!.setActive(false)
            if (mProcessingThread != null) {
                mProcessingThread!!.interrupt()
                mProcessingThread = null
            }
        }

        // After this, frames that still arrive are not found in the map and are skipped.
        mBytesToByteBuffer.clear()

        // Release the camera
        val camera = mCamera ?: return true
        camera.stopPreview()
        camera.release()
        this.mCamera = null

        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Actively triggers the camera preview.
     */
    fun startCamera() {
        if (mCamera != null) {
            mCamera?.setPreviewCallbackWithBuffer(CameraPreviewCallback())
            try {
                mCamera?.startPreview()
            }
            // catch more general error exceptions
            catch (ex: Exception) {
                Log.e(TAG, "startPreview Exception", ex)
            }


            if (scanBarcodes && mProcessingThread?.isAlive != true)
                startBarcodeTracker()
        }
    }

    /**
     * Actively stops the camera preview
     */
    fun stopCamera() {
        if (mCamera != null) {
            mCamera?.stopPreview()
        }
    }

    private inner class FrameProcessingRunnable internal constructor(private var mDetector: Detector<*>?) : Runnable {

        /** This lock guards all of the member variables below.  */
        private val mLock = Object()
        /**
         * The runnable starts active, so frames are accepted before setActive is called.
         */
        private var mActive = true

        /**
         * These pending variables hold the state associated with the new frame awaiting processing.
         */
        private var mPendingTimeMillis: Long = 0
        private var mPendingFrameId = 0
        private var mPendingFrameData: ByteBuffer? = null

        /**
         * Marks the runnable as active/not active.  Signals any blocked threads to continue.
         */
        fun setActive(active: Boolean) {
            synchronized(mLock) {
                mActive = active
                mLock.notifyAll()
            }
        }

        /**
         * Sets the frame data received from the camera.  This adds the previous unused frame buffer
         * (if present) back to the camera, and keeps a pending reference to the frame data for
         * future use.
         */
        fun setNextFrame(data: ByteArray, camera: android.hardware.Camera) {
            synchronized(mLock) {
                if (mPendingFrameData != null) {
                    // Only the newest frame is kept; an unprocessed older one is handed back to
                    // the camera at once, so the camera never runs short of buffers.
                    camera.addCallbackBuffer(mPendingFrameData!!.array())
                    mPendingFrameData = null
                }

                // Arrays that are not in the map are neither processed nor handed back to the
                // camera.
                if (!mBytesToByteBuffer.containsKey(data)) {
                    Log.d(
                        TAG,
                        "Skipping frame. Could not find ByteBuffer associated with the image data from the camera."
                    )
                    return
                }

                // Timestamps count milliseconds since this runnable was created.
                mPendingTimeMillis = SystemClock.elapsedRealtime() - mStartTimeMillis
                mPendingFrameId++
                mPendingFrameData = mBytesToByteBuffer[data]

                // Notify the processor thread if it is waiting on the next frame (see below).
                mLock.notifyAll()
            }
        }

        /**
         * As long as the processing thread is active, this executes detection on frames
         * continuously.  The next pending frame is either immediately available or hasn't been
         * received yet.  Once it is available, we transfer the frame info to local variables and
         * run detection on that frame.  It immediately loops back for the next frame without
         * pausing.
         *
         * If detection takes longer than the time in between new frames from the camera, this will
         * mean that this loop will run without ever waiting on a frame, avoiding any context
         * switching or frame acquisition time latency.
         */
        override fun run() {
            var outputFrame: Frame
            var data: ByteBuffer?
            while (true) {
                synchronized(mLock) {
                    // Rechecked in a loop because a wait can wake without a new frame or a state
                    // change.
                    while (mActive && mPendingFrameData == null) {
                        try {
                            // Wait for the next frame to be received from the camera, since we
                            // don't have it yet.
                            mLock.wait()
                        } catch (e: InterruptedException) {
                            Log.d(TAG, "Frame processing loop terminated.", e)
                            return
                        }
                    }

                    // Once inactive, the thread exits even if a frame is pending.
                    if (!mActive) {
                        // Exit the loop once this camera has been released.
                        return
                    }

                    outputFrame = Frame.Builder()
                        .setImageData(mPendingFrameData!!, mPreviewSize!!.width, mPreviewSize!!.height, ImageFormat.NV21)
                        .setId(mPendingFrameId)
                        .setTimestampMillis(mPendingTimeMillis)
                        .setRotation(mRotation)
                        .build()

                    // Hold onto the frame data locally, so that we can use this for detection
                    // below.  We need to clear mPendingFrameData to ensure that this buffer isn't
                    // recycled back to the camera before we are done using that data.
                    data = mPendingFrameData
                    mPendingFrameData = null
                }

                // The code below needs to run outside of synchronization, because this will allow
                // the camera to add pending frame(s) while we are running detection on the current
                // frame.

                try {
                    // Runs without the lock, so setNextFrame can keep replacing the pending frame
                    // meanwhile.
                    mDetector!!.receiveFrame(outputFrame)
                } catch (t: Exception) {
                    Log.e(TAG, "Exception thrown from receiver.", t)
                } finally {
                    // The buffer goes back to the camera even if detection throws. After release
                    // mCamera is null and the buffer is dropped.
                    mCamera?.addCallbackBuffer(data!!.array())
                }
            }
        }

        /** Reference time for the frame timestamps. */
        private val mStartTimeMillis = SystemClock.elapsedRealtime()

    }

}
