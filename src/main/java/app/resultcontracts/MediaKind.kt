package app.resultcontracts

/** Which media a picker offers: images and videos (DEFAULT), images only, or videos only. */
enum class MediaKind {
    DEFAULT,
    IMAGE_ONLY,
    VIDEO_ONLY
}
