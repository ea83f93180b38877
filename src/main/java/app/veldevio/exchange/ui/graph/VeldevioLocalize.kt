package app.veldevio.exchange.ui.graph

import app.veldevio.exchange.models.VeldevioLocalization

/**
 * Hands the chart screens the localization that the app state published: [getData] gives
 * [onData] the labels of [language] (the loaded VeldevioLocalization), or null when none is loaded.
 */
class VeldevioLocalize {
    fun getData(language: VeldevioLocalization?, onData: (VeldevioLocalization?) -> Unit) {
        onData(language)
    }
}
