/*
 * Holds one shared SerializerConfig, built once at class load from five EmptyValue.INSTANCE
 * arguments and 18.
 */
package app.serial;

import common.EmptyValue;
import config.SerializerConfig;

public abstract class SerializerDefaults {
	
	static public final SerializerConfig defaultConfig;

	static {
		defaultConfig = new SerializerConfig(
				EmptyValue.INSTANCE,
				EmptyValue.INSTANCE,
				EmptyValue.INSTANCE,
				EmptyValue.INSTANCE,
				EmptyValue.INSTANCE, 18);
	}
	
}
