package app.result

import app.resultcontracts.MediaKind

/** A request to pick media from the gallery; mediaType limits what is offered. */
class MediaRequest {
    var mediaType: MediaKind = MediaKind.DEFAULT
}
