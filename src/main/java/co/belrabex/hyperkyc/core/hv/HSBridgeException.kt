package co.belrabex.hyperkyc.core.hv

import co.belrabex.hypersnapsdk.objects.HVError
import co.belrabex.hypersnapsdk.objects.HVResponse

/**
 * A capture that the capture SDK ended with an error; the response is kept when the SDK gave one.
 */
class HSBridgeException(
    val hvError: HVError?,
    val hvResponse: HVResponse?,
) : Exception(hvError?.errorMessage)
