package app.exchange.market

import app.veldevio.exchange.models.Coin
import com.google.gson.reflect.TypeToken

/** Gson's type of the coins listing (market/coins-listing): a list of coins. */
class MarketCoinsListType : TypeToken<ArrayList<Coin>>()
