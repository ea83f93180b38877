package api

import app.network.ExchangeApi

/**
 * Holds the Retrofit service that the repository's calls go through.
 */
class RemoteDataSource(val api: ExchangeApi)
