// Stand-in for FirebaseApp: checkNotDeleted() checks it is live; dataCollectionConfigStorage supplies its data
// collection setting.
package com.google.firebase;

import com.google.firebase.internal.DataCollectionConfigStorage;

import java.util.function.Supplier;

public class FirebaseApp {
    public final DataCollectionConfigStorage dataCollection = new DataCollectionConfigStorage();
    public final Supplier<DataCollectionConfigStorage> dataCollectionConfigStorage = () -> dataCollection;

    public void checkNotDeleted() {
    }
}
