// Stand-in for Play Core's status exception under its shipped renamed name: the ApiException of
// play-services-basement.
package statusErrors

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

class StatusException(status: Status) : ApiException(status)
