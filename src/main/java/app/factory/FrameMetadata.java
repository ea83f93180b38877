package app.factory;

/**
 * The metadata part of a FrameInfo (app.camera), handed in whole when the FrameInfo is built. No
 * caller reads its members, so it holds none.
 */
public final class FrameMetadata {
}
