// Stand-in for the image slider's SliderViewAdapter: the items a SliderView shows; notifyDataSetChanged() redraws.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a fresh holder on every redraw, whereas the library's adapter reuses discarded ones.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    SliderView sliderView;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    public final void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.show();
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
