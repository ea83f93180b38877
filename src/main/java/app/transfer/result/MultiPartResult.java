/*
 * An immutable holder of a ConfirmOrderDialog request, its LoadContinuation parts, a completion
 * flag, and index and count values.
 */
package app.transfer.result;

import parts.LoadContinuation;

import requests.ConfirmOrderDialog;

public final class MultiPartResult {

    public final boolean complete;

    /**
     * The array is stored as given, so later changes the caller makes to its elements show through
     * here.
     */
    public final LoadContinuation[] parts;

    public final int index;

    public final int count;

    public final ConfirmOrderDialog request;

    public MultiPartResult(ConfirmOrderDialog dialog, LoadContinuation[] parts, boolean complete, int index, int count) {
        this.request = dialog;
        this.parts = parts;
        this.complete = complete;
        this.index = index;
        this.count = count;
    }
}
