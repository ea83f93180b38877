package remote

/** Remote-side data holder that [app.factory.ObjectFactory] builds for every type other than 0; callers only create it. */
class RemoteSource
