/*
 * Gives Gson the full ArrayList<Address> type, which erasure would otherwise lose.
 */
package app.veldevio.exchange.ui.withdraw

import app.veldevio.exchange.models.Address
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class RecentAddressListToken : TypeToken<ArrayList<Address>>()
