/*
 * One VeldevioLocalization, created when the class loads and shared by all readers.
 */
package app.socket;

import app.veldevio.exchange.models.VeldevioLocalization;

public abstract class LocalizationHolder {
    public static final VeldevioLocalization localization = new VeldevioLocalization();
}
