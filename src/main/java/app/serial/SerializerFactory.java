/*
 * Declares how subclasses supply a kotlinx KSerializer for a raw list of types.
 */
package app.serial;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class SerializerFactory {
    public abstract KSerializer serializerFor(List types);
}
