// Stand-in for Material's NavigationView: a plain vertical LinearLayout holding the drawer's entries.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavigationView extends LinearLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
