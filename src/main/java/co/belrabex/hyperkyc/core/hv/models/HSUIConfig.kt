package co.belrabex.hyperkyc.core.hv.models

import co.belrabex.hypersnapsdk.model.UIConfig

/**
 * The look of the capture and form screens, as the capture SDK takes it.
 */
typealias HSUIConfig = UIConfig
