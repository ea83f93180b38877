// Stand-in for Coil's Scale under its shipped renamed name.
package R3

import coil.size.Scale

object g_2 {
    @JvmField val FILL: Scale = Scale.FILL
    @JvmField val FIT: Scale = Scale.FIT
}
