package components

/** A registered component: the factory that creates its instance. */
class Component(val factory: ComponentFactory)
