// Stand-in for the verification SDK's (com.ixrevan.sns, not available) photo step state.
package com.ixrevan.sns.internal.features.presentation.camera.photo

class b_2 {
    /** A document side the photo step can capture. */
    class b_3(val side: String)
}
