package parts;

/**
 * One part of a multi-part load, as app.transfer.result.MultiPartResult holds its parts; its only
 * user reads no member of it.
 */
public class LoadContinuation {
    public LoadContinuation() {
    }
}
