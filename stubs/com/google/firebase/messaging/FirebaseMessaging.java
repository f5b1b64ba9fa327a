// Stand-in for Firebase Messaging: c() is the instance; topic subscriptions (f) and unsubscriptions are kept in a
// set and their tasks complete at once. a is its app, g its auto-init setting.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final p8.d_2 a = new p8.d_2();
    public final a_2 g = new a_2();
    public final Set<String> topics = ConcurrentHashMap.newKeySet();

    public static FirebaseMessaging c() {
        return instance;
    }

    public h7.i_2 f(String topic) {
        topics.add(topic);
        return new h7.i_2(null);
    }

    public h7.i_2 unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return new h7.i_2(null);
    }

    /** Stand-in for its AutoInit: c is the explicit auto-init setting, null while none was made. */
    public static class a_2 {
        public Boolean c;

        public void a() {
        }
    }
}
