// Stand-in for Firebase Messaging's TopicsSubscriber: startTopicsSyncIfNecessary() starts the topic sync; it counts
// the starts.
package com.google.firebase.messaging;

public class TopicsSubscriber {
    public int syncsStarted;

    public void startTopicsSyncIfNecessary() {
        syncsStarted++;
    }
}
