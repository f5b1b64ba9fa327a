// Stand-in for the image slider's SliderView: shows the current item of its adapter; run() advances to the next one
// and posts itself again on handler after scrollTimeInMillis ms (the auto cycle).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int scrollTimeInMillis = 4000;
    public int position;
    private SliderViewAdapter<?> adapter;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        position = 0;
        show();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void show() {
        removeAllViews();
        SliderViewAdapter a = adapter;
        if (a == null || a.getCount() == 0) {
            return;
        }
        position %= a.getCount();
        SliderViewAdapter.ViewHolder holder = a.onCreateViewHolder(this);
        a.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }

    @Override
    public void run() {
        if (adapter != null && adapter.getCount() > 0) {
            position = (position + 1) % adapter.getCount();
            show();
        }
        handler.postDelayed(this, scrollTimeInMillis);
    }
}
