/*
 * Runs dependency injection once per activity for thirty activity screens through one listener
 * type. Each instance is built with an activity and a numeric kind. When the context becomes
 * available, onContextAvailable switches on kind and casts target to the matching activity class.
 * If that activity's injected flag is still false, it sets the flag and fetches the activity's
 * generated component, cast to its component type. The injected flag lives on each activity and is
 * the state this listener shares with it. It is what stops a second injection.
 */
package app.referral;

import aboutus.AboutUsComponent;
import app.account.settings.AccountSettingsComponent;
import app.avatar.ui.PersonalizeAvatarComponent;
import buycrypto.BuyCryptoCoinListComponent;
import buycrypto.BuyCryptoComponent;
import viewmodel.BuyCryptoFAQComponent;
import capture.DocumentCaptureActivity;
import changepassword.ChangePasswordComponent;
import app.clearcache.ClearCacheComponent;
import app.avatar.actions.CoinDetailsComponent;
import app.deposit.coinlist.DepositCoinListComponent;
import app.ui.convert.ConvertCoinListComponent;
import app.ui.convert.ConvertComponent;
import norriNex.ConvertHistoryComponent;
import pelriren.ConvertOrderDetailsComponent;
import nointernet.NoInternetComponent;
import notification.NotificationComponent;
import notificationsetting.NotificationSettingComponent;
import orderdetails.OrderDetailsComponent;
import app.orders.tabs.MyOrdersComponent;
import app.orders.tabs.SpotOrderHistoryComponent;
import ordersprofile.MyOrdersProfileComponent;
import app.preferences.ui.PreferencesComponent;
import profile.ui.ProfileComponent;
import elteRex.QrScanComponent;
import callbacks.ReferralFAQComponent;
import solnoRen.SolnoRenComponent;
import app.referral.summary.ZaltaRixComponent;
import appstatus.RemoteConfigComponent;
import appstatus.UnderMaintenanceComponent;

import app.veldevio.exchange.ui.about_us.AboutUsActivity;
import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity;
import app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoFAQActivity;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.clear_cache.ClearCacheActivity;
import app.veldevio.exchange.ui.coin_details.CoinDetailsActivity;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.convert.ConvertActivity;
import app.veldevio.exchange.ui.convert.ConvertCoinListActivity;
import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity;
import app.veldevio.exchange.ui.convertHistory.convertOrderDetails.ConvertOrderDetailsActivity;
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity;
import app.veldevio.exchange.ui.multi_referral.referralFAQ.ReferralFAQActivity;
import app.veldevio.exchange.ui.multi_referral.solnoRen.SolnoRenActivity;
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.no_internet.NoInternetActivity;
import app.veldevio.exchange.ui.notification.NotificationActivity;
import app.veldevio.exchange.ui.notification_setting.NotificationSettingActivity;
import app.veldevio.exchange.ui.orders.MyOrdersActivity;
import app.veldevio.exchange.ui.orders.SpotOrderHistorySelectPairActivity;
import app.veldevio.exchange.ui.orders.details.OrderDetailsActivity;
import app.veldevio.exchange.ui.personalize_avatar.PersonalizeAvatarActivity;
import app.veldevio.exchange.ui.preferences.PreferencesActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;
import app.veldevio.exchange.ui.remote_configuration.RemoteConfigActivity;
import app.veldevio.exchange.ui.remote_configuration.UnderMaintenanceActivity;

/**
 * Injection callback shared by the activities; [kind] selects which
 * activity [target] is. Each activity is injected at most once.
 */
public final class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    /**
     * Declared as Activity, yet every case casts it to a different activity class,
     * so the object passed in must be the exact activity that kind names.
     */
    public final android.app.Activity target;
    /**
     * Values 0 to 28 each pick one activity. Any other value, including a negative one, falls
     * through to the UnderMaintenanceActivity case.
     */
    public final int kind;

    /**
     * Stores both values without checking them. If kind and target's class do not match, this
     * shows up only later, as a ClassCastException in onContextAvailable.
     */
    public ActivityInjectionListener(android.app.Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The context argument is ignored, and the work depends only on kind and target. Because
     * injected is read and written on the activity itself, a second callback for the same activity
     * does nothing, even from another listener instance.
     */
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The injection step only casts the generated component and checks it for null.
        switch (kind) {
            // Kind 0 is ReferralDetailsActivity. The flag is set before generatedComponent() is
            // called. So if that call or the cast throws, the flag stays true and a later callback
            // will not try again.
            case 0: {
                ReferralDetailsActivity activity = (ReferralDetailsActivity) this.target;

                // A repeated onContextAvailable for this activity, for example from a listener
                // added twice, finds injected already true and skips the component lookup.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ReferralDetailsComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 1 is ReferralFAQActivity with ReferralFAQComponent. Every case below repeats
            // the same check, set and cast steps with its own pair of types.
            case 1: {
                ReferralFAQActivity activity = (ReferralFAQActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ReferralFAQComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 2 is SolnoRenActivity, paired with SolnoRenComponent.
            case 2: {
                SolnoRenActivity activity = (SolnoRenActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((SolnoRenComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 3 is ZaltaRixActivity with ZaltaRixComponent. If generatedComponent() returns
            // an object of another type, the cast throws ClassCastException after injected is
            // already true.
            case 3: {
                ZaltaRixActivity activity = (ZaltaRixActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ZaltaRixComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 4 is MyOrdersProfileActivity with MyOrdersProfileComponent. This is a separate
            // screen from kind 10's MyOrdersActivity.
            case 4: {
                MyOrdersProfileActivity activity = (MyOrdersProfileActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((MyOrdersProfileComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 5 is NoInternetActivity with NoInternetComponent.
            case 5: {
                NoInternetActivity activity = (NoInternetActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((NoInternetComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 6 is NotificationActivity. The notification settings screen is a separate case,
            // kind 8.
            case 6: {
                NotificationActivity activity = (NotificationActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((NotificationComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 7 is AboutUsActivity with AboutUsComponent.
            case 7: {
                AboutUsActivity activity = (AboutUsActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((AboutUsComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 8 is NotificationSettingActivity with NotificationSettingComponent.
            case 8: {
                NotificationSettingActivity activity = (NotificationSettingActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((NotificationSettingComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 9 is AccountSettingsActivity with AccountSettingsComponent.
            case 9: {
                AccountSettingsActivity activity = (AccountSettingsActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((AccountSettingsComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 10 is MyOrdersActivity with MyOrdersComponent.
            case 10: {
                MyOrdersActivity activity = (MyOrdersActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((MyOrdersComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 11 is SpotOrderHistorySelectPairActivity, but its component type is
            // SpotOrderHistoryComponent, so the two names differ here.
            case 11: {
                SpotOrderHistorySelectPairActivity activity = (SpotOrderHistorySelectPairActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((SpotOrderHistoryComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 12 is BuyCryptoActivity with BuyCryptoComponent. Kinds 13 and 15 cover the
            // other buy crypto screens.
            case 12: {
                BuyCryptoActivity activity = (BuyCryptoActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((BuyCryptoComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 13 is BuyCryptoCoinListActivity with BuyCryptoCoinListComponent.
            case 13: {
                BuyCryptoCoinListActivity activity = (BuyCryptoCoinListActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((BuyCryptoCoinListComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 14 is OrderDetailsActivity with OrderDetailsComponent. This is separate from
            // kind 27's ConvertOrderDetailsActivity.
            case 14: {
                OrderDetailsActivity activity = (OrderDetailsActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((OrderDetailsComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 15 is BuyCryptoFAQActivity with BuyCryptoFAQComponent.
            case 15: {
                BuyCryptoFAQActivity activity = (BuyCryptoFAQActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((BuyCryptoFAQComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 16 is ChangePasswordActivity with ChangePasswordComponent.
            case 16: {
                ChangePasswordActivity activity = (ChangePasswordActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ChangePasswordComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 17 is ClearCacheActivity with ClearCacheComponent.
            case 17: {
                ClearCacheActivity activity = (ClearCacheActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ClearCacheComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 18 is CoinDetailsActivity with CoinDetailsComponent.
            case 18: {
                CoinDetailsActivity activity = (CoinDetailsActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((CoinDetailsComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 19 is PersonalizeAvatarActivity with PersonalizeAvatarComponent.
            case 19: {
                PersonalizeAvatarActivity activity = (PersonalizeAvatarActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((PersonalizeAvatarComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 20 is DepositCoinListActivity with DepositCoinListComponent. The convert coin
            // list is a different case, kind 23.
            case 20: {
                DepositCoinListActivity activity = (DepositCoinListActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((DepositCoinListComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 21 is PreferencesActivity with PreferencesComponent.
            case 21: {
                PreferencesActivity activity = (PreferencesActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((PreferencesComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 22 is ConvertActivity with ConvertComponent.
            case 22: {
                ConvertActivity activity = (ConvertActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ConvertComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 23 is ConvertCoinListActivity with ConvertCoinListComponent.
            case 23: {
                ConvertCoinListActivity activity = (ConvertCoinListActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ConvertCoinListComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 24 is ProfileActivity with ProfileComponent.
            case 24: {
                ProfileActivity activity = (ProfileActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ProfileComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 25 is ConvertHistoryActivity with ConvertHistoryComponent.
            case 25: {
                ConvertHistoryActivity activity = (ConvertHistoryActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ConvertHistoryComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 26 is QrScanActivity with QrScanComponent.
            case 26: {
                QrScanActivity activity = (QrScanActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((QrScanComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 27 is ConvertOrderDetailsActivity with ConvertOrderDetailsComponent.
            case 27: {
                ConvertOrderDetailsActivity activity = (ConvertOrderDetailsActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((ConvertOrderDetailsComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Kind 28 is RemoteConfigActivity with RemoteConfigComponent, the highest kind that
            // has its own case.
            case 28: {
                RemoteConfigActivity activity = (RemoteConfigActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((RemoteConfigComponent) activity.generatedComponent()).getClass();
                }

                break;
            }

            // Catch-all: any kind outside 0 to 28, for example 29 or -1, is treated as
            // UnderMaintenanceActivity. A new activity therefore needs its own case above this
            // one, or its target will fail this cast.
            default: {
                UnderMaintenanceActivity activity = (UnderMaintenanceActivity) this.target;

                if (!activity.injected) {
                    activity.injected = true;
                    ((UnderMaintenanceComponent) activity.generatedComponent()).getClass();
                }

                break;
            }
        }
    }
}
