/*
 * Models a crash report for serialization, mostly built from a Throwable through the secondary
 * constructor. That constructor takes the culprit from the top stack frame, stamps the time in
 * seconds, and builds the exception part by walking the cause chain, turning each throwable's
 * stack into frames. The app, device and OS contexts start with only their fixed type strings;
 * their var fields are left for callers to fill in afterwards. SerialName maps properties to
 * snake_case keys, and Date fields go through DateSerializer.
 */
package co.belrabex.crashguard.data.models

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty event can be built; timestamp holds seconds as a
 * Double rather than milliseconds.
 */
@Serializable
data class CrashEvent(
    val culprit: String? = null,
    val platform: String? = "java",
    val timestamp: Double? = null,
    val message: String? = null,
    val contexts: Contexts = Contexts(),
    val exception: Exception? = null,
    val tags: HashMap<String, String> = hashMapOf(),
    var user: User = User()
) {
    /**
     * Each context defaults to a non-null instance, so all three objects are always present when
     * serialized, each carrying its type string.
     */
    @Serializable
    data class Contexts(
        val app: App = App(),
        val device: Device = Device(),
        val os: OS = OS(),
    ) {
        @Serializable
        data class App(
            val type: String = "app",
            @SerialName("app_start_time")
            @Serializable(with = DateSerializer::class)
            val startTime: Date? = null,
            @SerialName("app_identifier")
            var packageName: String? = null,
            @SerialName("app_name")
            var name: String? = null,
            @SerialName("app_version")
            var version: String? = null,
            @SerialName("app_build")
            var build: String? = null
        )

        /**
         * Every field except type is null until a caller sets it; the var fields allow this after
         * the event has been created.
         */
        @Serializable
        data class Device(
            val type: String = "device",
            var name: String? = null,
            var family: String? = null,
            var model: String? = null,
            var arch: String? = null,
            var orientation: String? = null,
            var manufacturer: String? = null,
            var brand: String? = null,
            var online: Boolean? = null,
            var charging: Boolean? = null,
            var simulator: Boolean? = null,
            var timezone: String? = null,
            var id: String? = null,
            var language: String? = null,
            var archs: List<String>? = null,

            @SerialName("model_id")
            var modelId: String? = null,
            @SerialName("battery_level")
            var batteryLevel: Float? = null,
            @SerialName("screen_resolution")
            var screenResolution: String? = null,
            @SerialName("screen_density")
            var screenDensity: Float? = null,
            @SerialName("screen_dpi")
            var screenDpi: Int? = null,
            @SerialName("low_memory")
            var lowMemory: Boolean? = null,
            @SerialName("memory_size")
            var memorySizeBytes: Long? = null,
            @SerialName("free_memory")
            var freeMemoryBytes: Long? = null,
            @SerialName("storage_size")
            var storageSizeBytes: Long? = null,
            @SerialName("free_storage")
            var freeStorageBytes: Long? = null,
            @SerialName("boot_time")
            @Serializable(with = DateSerializer::class)
            var bootTime: Date? = null,

            @SerialName("battery_temperature")
            var batteryTemperature: Float? = null,
            @SerialName("connection_type")
            var connectionType: String? = null,
            @SerialName("screen_height_pixels")
            var screenHeightPx: Int? = null,
            @SerialName("screen_width_pixels")
            var screenWidthPx: Int? = null,
        )

        @Serializable
        data class OS(
            val type: String = "os",
            var name: String? = null,
            var version: String? = null,
            var build: String? = null,

            @SerialName("kernel_version")
            var kernelVersion: String? = null,
            var rooted: Boolean? = null
        )
    }

    /**
     * Holds one Value per throwable; the list is null only when this class is built directly
     * without values.
     */
    @Serializable
    data class Exception(
        val values: List<Value>? = null,
    ) {
        @Serializable
        data class Value(
            var type: String? = null,
            var value: String? = null,
            var module: String? = null,
            var stacktrace: StackTrace? = null
        ) {
            @Serializable
            data class StackTrace(
                val frames: List<Frame>? = null
            ) {
                /**
                 * Only function is required; absPath and inApp are never set by the from builder
                 * below, so they stay null.
                 */
                @Serializable
                data class Frame(
                    val function: String,
                    val module: String? = null,

                    @SerialName("lineno")
                    val lineNo: Int? = null,
                    val filename: String? = null,

                    @SerialName("abs_path")
                    val absPath: String? = null,
                    @SerialName("in_app")
                    val inApp: Boolean? = null
                )

                companion object {
                    fun from(elements: Array<StackTraceElement>): StackTrace {
                        return StackTrace(frames = ArrayList<Frame>().apply {
                            elements.forEach { element ->
                                // Frames are stored oldest first; those without a line number are skipped
                                if (element.lineNumber > 0) this.add(
                                    0,
                                    Frame(
                                        function = element.methodName,
                                        module = element.className,
                                        lineNo = element.lineNumber,
                                        filename = element.fileName
                                    )
                                )
                            }
                        })
                    }
                }
            }
        }

        companion object {
            /**
             * Values follow the chain from the outermost throwable inward, so the throwable passed
             * in comes first and its deepest cause comes last.
             */
            fun from(t: Throwable): Exception {
                return Exception(ArrayList<Value>().apply {
                    var e: Throwable? = t

                    // One value per throwable in the cause chain
                    while (e != null) {
                        // When there is no package, the full class name is kept as the type and
                        // module stays null.
                        val p = e.javaClass.`package`
                        var name = e.javaClass.name
                        // For java.lang.IllegalStateException this gives type
                        // "IllegalStateException" and module "java.lang"; a nested class keeps its
                        // Outer$Inner form.
                        if (p != null) name = name.replace("${p.name}.", "")
                        val module = p?.name
                        val message = e.message
                        val trace = Value.StackTrace.from(e.stackTrace)
                        // The arguments after type are positional, so message fills value, module
                        // fills module and trace fills stacktrace.
                        val value = Value(
                            type = name,
                            message,
                            module,
                            trace
                        )
                        this.add(value)

                        // The loop stops when a throwable has no cause.
                        e = e.cause
                    }
                })
            }
        }
    }

    /**
     * user is a var on CrashEvent, so it can be replaced after the event is built from a
     * throwable.
     */
    @Serializable
    data class User(
        var id: String? = null
    )

    /**
     * The culprit uses the first stack element, which is the frame where the throwable was
     * created; with an empty stack it is null. The timestamp divides epoch milliseconds by 1000.0,
     * so 1500 ms becomes 1.5.
     */
    constructor(t: Throwable) : this(
        culprit = t.stackTrace.firstOrNull()?.let { "at ${it.methodName}() in ${it.className} from ${it.fileName}" },
        timestamp = Date().time / 1000.0,
        message = t.message,
        exception = Exception.from(t)
    )
}
