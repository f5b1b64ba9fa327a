// Stand-in for Firebase Messaging's TopicsSubscriber: f() starts the topic sync; it counts the starts.
package j9;

public class d0_2 {
    public int syncsStarted;

    public void f() {
        syncsStarted++;
    }
}
