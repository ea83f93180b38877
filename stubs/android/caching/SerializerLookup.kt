// Stand-in for kotlinx-serialization's serializer cache (internal to the library) under its shipped
// renamed name: factory makes the serializer of a class.
package caching

class SerializerLookup(@JvmField val factory: Any)
