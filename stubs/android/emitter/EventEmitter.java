/*
 * Forwarding class: emitter.EventEmitter is socket.io's event emitter (io.socket.emitter.Emitter)
 * under the name the app's Java code gives it; H7.e_2 (the shipped short name) extends it.
 */
package emitter;

import io.socket.emitter.Emitter;

public class EventEmitter extends Emitter {
}
