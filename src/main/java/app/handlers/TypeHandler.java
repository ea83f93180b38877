package app.handlers;

/**
 * A handler kept for one class in a class-keyed map (CommonUtils.mapOf builds such a map and
 * DelegatingAdapter.getHandler reads it). Its holders look it up and hand it on; none calls a
 * member of it.
 */
public interface TypeHandler {
}
