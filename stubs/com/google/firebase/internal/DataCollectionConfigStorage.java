// Stand-in for Firebase's DataCollectionConfigStorage: dataCollectionDefaultEnabled is the app-wide data collection
// default.
package com.google.firebase.internal;

public class DataCollectionConfigStorage {
    public boolean dataCollectionDefaultEnabled = true;
}
