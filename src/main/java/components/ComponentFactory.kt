package components

import core.ComponentContainer

/** Builds a component's instance from the container that resolves its dependencies. */
fun interface ComponentFactory {
    fun runTraced(container: ComponentContainer): Any?
}
