/*
 * Inflates the country list activity binding from a LayoutInflater with no parent and without
 * attaching it.
 */
package countrylist

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityCountryListBinding

internal object CountryListInflater :
  Function1<LayoutInflater, ActivityCountryListBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityCountryListBinding =
      ActivityCountryListBinding.inflate(inflater, null, false)
}
