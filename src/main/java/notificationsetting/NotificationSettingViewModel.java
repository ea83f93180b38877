/*
 * Holds the push topic list for the notification settings screen as LiveData. The list is built
 * from the JSON stored under PREFS_PUSH_TOPICS and parsed with Gson into an ArrayList. The
 * constructor seeds topics once if anything is stored, and getNotificationSettingList rereads it
 * on demand. Changes written to that key therefore show up only after a reload.
 */
package notificationsetting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.veldevio.exchange.ui.notification_setting.NotificationSettingViewModel$special$$inlined$toObjectFromList$1;

import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.gson.Gson;

import app.socket.HomeViewModel;
import app.veldevio.exchange.models.Resource;
import app.livedata.SingleLiveEvent;
import ui.SecurePrefs;

import java.util.ArrayList;

public final class NotificationSettingViewModel extends ViewModel {
    public final SecurePrefs preferences;
    public final SingleLiveEvent pending;
    public final HomeViewModel repository;
    public final MutableLiveData topics;
    /** State of the topic list loads (getNotificationSettingList): Loading, then Success with the list. */
    public final MutableLiveData<Resource> statusData = new MutableLiveData<>();

    public NotificationSettingViewModel(HomeViewModel repository, SecurePrefs preferences) {
        this.preferences = preferences;
        this.repository = repository;
        this.topics = new MutableLiveData();
        this.pending = new SingleLiveEvent();
        // With nothing stored, topics keeps no value until the first reload.
        if (String.valueOf(preferences.getPrefs().getString("PREFS_PUSH_TOPICS", "")).length() > 0) {
            String json = V_2.o(preferences, "PREFS_PUSH_TOPICS", "");
            this.topics.setValue((ArrayList) new Gson()
                    .fromJson(json, new NotificationSettingViewModel$special$$inlined$toObjectFromList$1().getType()));
        }
    }

    /**
     * Loads the topic list again from what is stored under PREFS_PUSH_TOPICS (the list the login
     * saved, with the user's subscribe flags as DepositLoadCoroutine stores them).
     */
    public final void getNotificationSettingList() {
        // setValue is synchronous and must run on the main thread, so observers see Loading and
        // then Success within this one call.
        statusData.setValue(Resource.Loading.INSTANCE);
        String json = V_2.o(preferences, "PREFS_PUSH_TOPICS", "");
        // An empty string yields an empty list instead of going to Gson, which returns null for
        // empty input.
        ArrayList list = json.length() > 0
                ? (ArrayList) new Gson().fromJson(json, new NotificationSettingViewModel$special$$inlined$toObjectFromList$1().getType())
                : new ArrayList();
        topics.setValue(list);
        statusData.setValue(new Resource.Success(list));
    }
}
