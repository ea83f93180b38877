/*
 * Shares one untyped pair of fields, a and b, across several unrelated roles chosen by the
 * constructor. The roles are opening a camera capture session, caching serializers per class,
 * converting a response body, persisting an installation record as a JSON file, serving a
 * delegated property, and releasing a surface pair when a future succeeds. Each method casts a and
 * b to what its role needs, so an instance must only be used through the methods matching its
 * constructor.
 */
package r7

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.os.Handler
import android.view.Surface
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.fragment.app.G_2
import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import app.database.worker.f_2
import u.g_2
import v.i
import v.v_2
import wa.m0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class d_2 : Converter<Any?, Any?>, FutureCallback<Any?>, m0_2, aa.c_2 {
    /**
     * Its type depends on the role: CameraDevice, the serializer lambda, a KSerializer, the cached
     * File, the fragment, or a Surface.
     */
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    constructor(first: Any?, second: Any?) {
        a = first
        b = second
    }

    constructor(fragment: G_2) {
        this.a = fragment
        // b stays null until setValue runs, so reading the property before then throws from e.
        fragment.getLifecycle().a(y3.j_2(this, 1))
    }

    constructor(device: CameraDevice, handlerHolder: io.sentry.android.replay.util.b_2) {
        this.a = device
        this.b = handlerHolder
    }

    constructor(compute: (KClass<*>) -> KSerializer<*>?) {
        a = compute as Lambda<*>
        // a is cast back to the function type in c, and b becomes the class-keyed cache that c
        // fills.
        b = ConcurrentHashMap<Class<*>, Any>()
    }

    constructor()

    companion object {
        @JvmStatic
        fun a(device: CameraDevice, configuration: v_2) {
            val impl = configuration.a
            impl.getStateCallback()!!
            val outputConfigurations = impl.getOutputConfigurations()
                ?: throw IllegalArgumentException("Invalid output configurations")
            if (impl.getExecutor() == null) {
                throw IllegalArgumentException("Invalid executor")
            }
            val id = device.id
            for (output in outputConfigurations as List<i>) {
                val physicalCameraId = output.a.d()
                if (physicalCameraId != null && physicalCameraId.isNotEmpty()) {
                    Logger.w(
                        "CameraDeviceCompat",
                        "Camera $id: Camera doesn't support physicalCameraId $physicalCameraId. Ignoring."
                    )
                }
            }
        }

        @JvmStatic
        fun h(list: List<*>): ArrayList<Surface> {
            val surfaces = ArrayList<Surface>(list.size)
            for (output in list as List<i>) {
                surfaces.add(output.a.e())
            }
            return surfaces
        }
    }

    @Throws(g_2::class)
    fun b(configuration: v_2) {
        val device = this.a as CameraDevice
        d_2.a(device, configuration)
        val impl = configuration.a
        if (impl.getInputConfiguration() != null) {
            throw IllegalArgumentException("Reprocessing sessions not supported until API 23")
        }
        if (impl.getSessionType() == 1) {
            throw IllegalArgumentException("High speed capture sessions not supported until API 23")
        }
        val callback = u.k_2(impl.getExecutor(), impl.getStateCallback())
        val surfaces = h(impl.getOutputConfigurations())
        val handler: Handler = (b as io.sentry.android.replay.util.b_2).a
        try {
            device.createCaptureSession(surfaces, callback, handler)
        } catch (e: CameraAccessException) {
            // Callers see an access failure only as g_2, built from the original exception.
            throw g_2(e)
        }
    }

    /**
     * Looks up the entry by Java class. On a miss it computes with a and wraps the result in
     * wa.k_2, so even a null serializer is stored and not computed again.
     */
    override fun c(kClass: KClass<*>): KSerializer<*>? {
        val cache = this.b as ConcurrentHashMap<Class<*>, Any>
        val jClass = kClass.java
        var entry = cache[jClass]
        if (entry == null) {
            entry = wa.k_2((a as (KClass<*>) -> KSerializer<*>?).invoke(kClass))
            // Two threads may both compute on a miss. putIfAbsent keeps the first stored entry and
            // the other thread adopts it, so every caller gets the same one.
            val previous = cache.putIfAbsent(jClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return (entry as wa.k_2).a
    }

    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val loader = this.b as m1.b_2
        val string = body.string()
        val serializer = this.a as KSerializer<*>
        return (loader.a as xa.b_2).b(string, serializer)
    }

    fun d(): File {
        // Checked again inside the lock so that only one thread builds the File; later calls
        // return the cached one. The file name embeds b.d(), giving PersistedInstallation.<value
        // of d()>.json in the files directory.
        if (a as File? == null) {
            synchronized(this) {
                if (a as File? == null) {
                    val app = this.b as H6.g_2
                    app.a()
                    val filesDir = app.a.filesDir
                    val name = "PersistedInstallation." + (this.b as H6.g_2).d() + ".json"
                    a = File(filesDir, name)
                }
            }
        }
        return a as File
    }

    fun e(): Any {
        val value = this.b
        if (value == null) {
            throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
        }
        return value
    }

    fun f(entry: a_2) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.a)
            json.put("Status", entry.b.ordinal)
            json.put("AuthToken", entry.c)
            json.put("RefreshToken", entry.d)
            json.put("TokenCreationEpochInSecs", entry.f)
            json.put("ExpiresInSecs", entry.e)
            json.put("FisError", entry.g)
            val app = this.b as H6.g_2
            app.a()
            // Writes to a temp file in the same directory and then renames it onto d(), so the
            // target is replaced by a rename rather than rewritten in place.
            val file = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            FileOutputStream(file).use { stream ->
                stream.write(json.toString().toByteArray(Charsets.UTF_8))
            }
            // renameTo reports failure by returning false, so it is turned into an IOException
            // here. Like JSON errors, that exception is caught below and ignored, so f gives its
            // caller no signal.
            if (!file.renameTo(d())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    fun g(): a_2 {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // A missing or unreadable file, or invalid JSON, yields an empty object. Every field then
        // takes its default below: null id, tokens and error, status ATTEMPT_MIGRATION, and times
        // of 0.
        val json: JSONObject = try {
            FileInputStream(d()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val migration = c_2.ATTEMPT_MIGRATION
        val status = json.optInt("Status", migration.ordinal)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpoch = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        a_2.h
        val builder = f_2()
        builder.f = 0L
        builder.c(migration)
        builder.e = 0L
        builder.a = fid
        // The status is stored as an ordinal by f. A stored ordinal outside the range of c_2's
        // values throws ArrayIndexOutOfBoundsException here.
        builder.c(c_2.values()[status])
        builder.c = authToken
        builder.d = refreshToken
        builder.f = tokenCreationEpoch
        builder.e = expiresIn
        builder.g = fisError
        return builder.b()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return e()
    }

    override fun onFailure(t: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
    }

    /**
     * The result is ignored; the Surface in a is released first, then the SurfaceTexture in b.
     */
    override fun onSuccess(result: Any?) {
        (a as Surface).release()
        (b as SurfaceTexture).release()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        this.b = value
    }
}
