/*
 * Turns observed values and list taps into state changes and view updates on the avatar-picker
 * activity. Cases 0 to 3 handle the enabled flag, the localized strings, the user with its avatar
 * list, and UI events. Index 4, or any other index, treats the argument as a tapped
 * AvailableAvatar. The user case builds the adapter with a new observer of index 4, so taps come
 * back into this class. All state is shared through the activity: avatars, selectedAvatar,
 * pendingAvatar and avatarAdapter. The tap branch reads avatars and selectedAvatar, so it relies
 * on the user case having filled them first.
 */
package app.avatar.ui

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import profile.AvatarSavedEvent
import profile.AvatarUiEvent
import profile.HideLoadingEvent
import profile.ShowLoadingEvent
import app.socket.MultiTypeAdapter
import app.support.hide
import app.support.show
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityPersonalizeAvatarBinding
import app.veldevio.exchange.models.AvailableAvatar
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.personalize_avatar.PersonalizeAvatarActivity
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration

// One of the activity's observers, chosen by caseIndex.
class PersonalizeAvatarObserver(
    val activity: PersonalizeAvatarActivity,
    val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * Each case casts p1 to the type its source emits, and a value of any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val cast = p1 as Boolean?
                PersonalizeAvatarActivity.ZERO
                // Null and false both leave avatars disabled.
                activity.avatarsEnabled = cast == true
            }

            1 -> {
                // This is a non-null cast, so a null emission throws here, while cases 0, 2 and 3
                // accept null.
                activity.localization = p1 as VeldevioLocalization

                // All four labels are rewritten on every emission, so a new localization replaces
                // every one of them.
                with(activity.binding as ActivityPersonalizeAvatarBinding) {
                    subtitleText.text = activity.localization.personalizeAvatar
                    titleText.text = activity.localization.chooseAvatar
                    saveText.text = activity.localization.save
                    noRecordLayout.noRecordText.text = activity.localization.noAvatarsAvailable
                }
            }

            2 -> {
                val data = p1 as User?
                PersonalizeAvatarActivity.ZERO
                // A null user leaves the list, the selection and the views untouched.
                data?.let {
                    activity.avatars = data.availableAvatars
                    // An empty list hides the title and the grid and shows the no-record layout,
                    // and a non-empty list reverses all three.
                    if (data.availableAvatars.isEmpty()) {
                        (activity.binding as ActivityPersonalizeAvatarBinding).titleText.hide()
                        (activity.binding as ActivityPersonalizeAvatarBinding).avatarLayout.hide()
                        (activity.binding as ActivityPersonalizeAvatarBinding).noRecordLayout.rootView.show()
                    } else {
                        (activity.binding as ActivityPersonalizeAvatarBinding).avatarLayout.show()
                        (activity.binding as ActivityPersonalizeAvatarBinding).titleText.show()
                        (activity.binding as ActivityPersonalizeAvatarBinding).noRecordLayout.rootView.hide()
                    }

                    // Flags are cleared first so that, after the match below, at most one avatar
                    // is selected.
                    activity.avatars.forEach { it.isSelected = false }

                    // Preselect the user's avatar only when exactly one entry matches it.
                    activity.avatars.singleOrNull { avatar -> avatar.id == it.avatar }?.let { selected ->
                        selected.isSelected = true
                        // If no avatar matches, or more than one does, selectedAvatar keeps
                        // whatever value it had before.
                        activity.selectedAvatar = selected
                    }

                    // The layout manager and spacing decoration are built only on the first user
                    // emission. Later emissions reuse them, which keeps the decoration from
                    // stacking, and get a new adapter for the new list.
                    if ((activity.binding as ActivityPersonalizeAvatarBinding).avatarList.adapter == null) {
                        // Three columns, so seven avatars, for example, lay out as rows of 3, 3
                        // and 1.
                        val layoutManager =
                            GridLayoutManager(activity, 3)
                        // Taps go to a new observer with index 4, which runs the tap branch at the
                        // end of invoke.
                        activity.avatarAdapter =
                            MultiTypeAdapter(
                                activity,
                                activity.avatars,
                                PersonalizeAvatarObserver(activity, 4),
                                1,
                            )
                        (activity.binding as ActivityPersonalizeAvatarBinding).avatarList.let {
                            it.layoutManager = layoutManager
                            it.adapter = activity.avatarAdapter
                            // Both spacing arguments use the same _14sdp dimension, resolved to
                            // pixels.
                            it.addItemDecoration(
                                SpacingItemDecoration(
                                    Spacing(
                                        activity.resources.getDimensionPixelSize(R.dimen._14sdp),
                                        activity.resources.getDimensionPixelSize(R.dimen._14sdp),
                                    ),
                                ),
                            )
                        }
                    } else {
                        // Assigning a new adapter makes the list drop the old one and bind the new
                        // avatars.
                        activity.avatarAdapter =
                            MultiTypeAdapter(
                                activity,
                                activity.avatars,
                                PersonalizeAvatarObserver(activity, 4),
                                1,
                            )
                        (activity.binding as ActivityPersonalizeAvatarBinding).avatarList.adapter =
                            activity.avatarAdapter
                    }
                }
            }

            3 -> {
                val cast = p1 as AvatarUiEvent?
                PersonalizeAvatarActivity.ZERO
                // A null or unrecognized event matches no branch and is ignored.
                when (cast) {
                    is ShowLoadingEvent -> (activity.backPressLauncher.value as FrameLayout).show()
                    is HideLoadingEvent -> (activity.backPressLauncher.value as FrameLayout).hide()
                    is AvatarSavedEvent -> {
                        (activity.backPressLauncher.value as FrameLayout).hide()
                        // The overlay is hidden before the result is set and the activity
                        // finishes, so RESULT_OK is set only on a saved event.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    else -> {}
                }
            }

            else -> {
                val data = p1 as AvailableAvatar
                // Only the tapped id is marked: with ids 1, 2 and 3 and a tap on 2, the flags
                // become false, true, false.
                activity.avatars.forEach { avatar -> avatar.isSelected = avatar.id == data.id }
                activity.pendingAvatar = data

                // Tapping the current avatar again clears the pending choice and disables saving
                // at half alpha. Any other avatar stays pending with saving enabled at full alpha.
                if (activity.selectedAvatar == data) {
                    activity.pendingAvatar = null
                    (activity.binding as ActivityPersonalizeAvatarBinding).saveText.alpha = 0.5f
                    activity.viewModel.isEnabled.value = false
                } else {
                    (activity.binding as ActivityPersonalizeAvatarBinding).saveText.alpha = 1f
                    activity.viewModel.isEnabled.value = true
                }

                // A full refresh is used because a tap can change the flag of any item.
                activity.avatarAdapter?.notifyDataSetChanged()
            }
        }
    }
}
