// Stand-in for Firebase Messaging: getInstance() is the instance; topic subscriptions and unsubscriptions are kept in
// a set and their tasks complete at once. firebaseApp is its app, autoInit its auto-init setting.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final FirebaseApp firebaseApp = new FirebaseApp();
    public final AutoInit autoInit = new AutoInit();
    public final Set<String> topics = ConcurrentHashMap.newKeySet();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task(null);
    }

    public Task unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return new Task(null);
    }

    /** Stand-in for its AutoInit: autoInitEnabled is the explicit auto-init setting, null while none was made. */
    public static class AutoInit {
        public Boolean autoInitEnabled;

        public void initialize() {
        }
    }
}
