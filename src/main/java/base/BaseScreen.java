/*
 * Abstract base screen that adds nothing beyond what FridaDetector supplies.
 */
package base;

import app.support.FridaDetector;

public abstract class BaseScreen extends FridaDetector {
}
