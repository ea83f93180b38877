/*
 * Picks one of the activity's view-model sources by index: 0 gives the default factory, 1 gives
 * the store, and any other value gives the creation extras.
 */
package captcha

import app.veldevio.exchange.ui.captcha.CaptchaActivity

import kotlin.jvm.internal.Lambda

class CaptchaStoreProvider(val activity: CaptchaActivity, val index: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
         return when(index){
             0 -> activity.defaultViewModelProviderFactory
             1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
