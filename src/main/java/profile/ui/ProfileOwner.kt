package profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.requests.ExchangeApiCalls
import app.veldevio.exchange.R
import app.socket.HomeViewModel
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.VeldevioLocalization
import com.google.crypto.tink.shaded.protobuf.V_2
import logging.Logger2
import retrofit2.HttpException
import ui.SecurePrefs

/**
 * The profile screen's state: the signed-in user (shared with the rest of the app through
 * [homeViewModel]), the header drawn from it, toasts and the logout steps.
 */
class ProfileOwner(
    @JvmField val apiCalls: ExchangeApiCalls,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val sessionStore: SecurePrefs
) : ViewModel() {

    /** The user and the texts the header is drawn from. */
    class State(@JvmField val userFlow: MutableLiveData<User>, @JvmField val localizationFlow: LiveData<VeldevioLocalization?>)

    @JvmField
    val state = State(homeViewModel.userLive, homeViewModel.localeState)

    @JvmField
    val toastFlow = MutableLiveData<ToastMsg>()

    /** The logout and permission steps the screen reacts to. */
    @JvmField
    val stateFlow = MutableLiveData<ProfileState2>()

    /** Requests whose answers still have to reach the screen; dropped on logout. */
    val profileInvalidations = HashSet<String>()

    /** The cache size shown on the clear-cache row, in MB. */
    val cacheSizeText = MutableLiveData<String>()

    /** The header: avatar, name, uid and KYC level, redrawn when the user or the texts change. */
    val headerLiveData: LiveData<Profile> = MediatorLiveData<Profile>().also { header ->
        header.addSource(state.userFlow) { updateUi(this, header) }
        header.addSource(state.localizationFlow) { updateUi(this, header) }
    }

    /** Shows the server's message of a failed request, when it has one. */
    fun handleRequestError(result: Result<*>, label: String) {
        Logger2.tree.info(label)
        val error = result.exceptionOrNull() as? HttpException ?: return
        val body = error.response()?.errorBody()?.string() ?: return
        val message = (V_2.h(BaseResponse::class.java, body) as BaseResponse<*>?)?.message.orEmpty()
        if (message.isNotEmpty()) toastFlow.value = ToastMsg(message, ToastType.Error)
    }

    companion object {
        /** Draws the header from the user and texts in [viewModel]; nothing while either is missing. */
        @JvmStatic
        fun updateUi(viewModel: ProfileOwner, header: MediatorLiveData<Profile>) {
            val user = viewModel.state.userFlow.value ?: return
            val localization = viewModel.state.localizationFlow.value ?: return
            val avatar = user.availableAvatars.firstOrNull { it.id == user.avatar }
            header.value = Profile(
                avatarUrl = avatar?.url.orEmpty(),
                levelName = user.level.levelName,
                kycVerified = user.kycverified,
                kycVerifiedMsg = if (user.kycverified) localization.verified else localization.unverified,
                status = if (user.kycverified) localization.verified else localization.unverified,
                // The header's gradient and the status text: green once verified, else red.
                colorInt = if (user.kycverified) R.color.LightGreen else R.color.LightRed,
                colorInt2 = if (user.kycverified) R.color.greenColor else R.color.down_red,
                username = user.username,
                uuid = user.uuid.toString(),
                uuidText = "${localization.uid}: ${user.uuid}",
                country = user.country.orEmpty(),
                kycLevel = user.kycLevel,
                kycIcon = user.kycverified
            )
        }
    }
}
