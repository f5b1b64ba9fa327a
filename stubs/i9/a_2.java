// Stand-in for Firebase's DataCollectionConfigStorage: b is the app-wide data collection default.
package i9;

public class a_2 {
    public boolean b = true;
}
