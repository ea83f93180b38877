package app.view

/** Local-side data holder that [app.factory.ObjectFactory] builds for type 0; callers only create it. */
class LocalStore
