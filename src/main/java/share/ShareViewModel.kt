package share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.veldevio.exchange.models.VeldevioLocalization

/**
 * State of the share sheet (MultiSheetFragment's share mode): the texts it shows and whether a
 * share was sent, which closes the sheet.
 */
class ShareViewModel : ViewModel() {
    @JvmField val shareUiState = ShareUiState()
}

class ShareUiState {
    @JvmField val state = MutableLiveData<VeldevioLocalization>()
    @JvmField val shareRequest = MutableLiveData<Boolean>()
}
