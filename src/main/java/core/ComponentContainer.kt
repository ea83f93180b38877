package core

/** The container a ComponentFactory receives, from which a component's dependencies are resolved. */
interface ComponentContainer
