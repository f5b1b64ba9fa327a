/*
 * Slider adapter over a list of RecordHolder items that callers fill. It creates a center-cropped
 * ImageView per page and lets Glide load each item's label into it.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evveza.androidmatkaa.MainActivity2;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/** The home screen's image slider: each item shows the image at its label. */
public final class ImageSliderAdapter extends SliderViewAdapter<SliderViewAdapter.ViewHolder> {
    public final MainActivity2 activity;
    public final List<RecordHolder> items = new ArrayList<>();

    public ImageSliderAdapter(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide is bound to the activity, so loads follow its lifecycle. The label is used as the
        // image source, so it must be a URL or another model Glide accepts.
        Glide.with(activity).load(items.get(position).label).into((ImageView) holder.itemView);
    }
}
