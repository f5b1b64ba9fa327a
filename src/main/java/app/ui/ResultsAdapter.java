/*
 * Shows the home screen's markets from six parallel lists passed in by the home screen, where
 * position i of every list describes one market. Each bind fills the row's three text views and
 * sets a click listener that starts the games screen with that market's name and its open and
 * close flags as extras.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.games;
import com.swagath.R;

import java.util.List;

/** The home screen's markets: a row each with market, result and times; a row opens the market's games. */
public final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The lists are stored by reference, so changes the caller makes to them show here once the
     * adapter is notified.
     */
    public final MainActivity2 activity;
    public final List<String> names;
    public final List<String> results;
    public final List<String> isOpen;
    public final List<String> openTimes;
    public final List<String> closeTimes;
    public final List<String> isClose;

    public ResultsAdapter(MainActivity2 activity, List<String> names, List<String> results, List<String> isOpen,
                          List<String> openTimes, List<String> closeTimes, List<String> isClose) {
        this.activity = activity;
        this.names = names;
        this.results = results;
        this.isOpen = isOpen;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
        this.isClose = isClose;
    }

    @Override
    public int getItemCount() {
        // The count follows names only, so every other list must hold at least as many items, or
        // binding the last rows throws IndexOutOfBoundsException.
        return names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.result_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.market)).setText(names.get(position));
        ((TextView) row.findViewById(R.id.result)).setText(results.get(position));
        ((TextView) row.findViewById(R.id.time)).setText(openTimes.get(position) + " - " + closeTimes.get(position));
        // The listener is set again on every bind because a recycled row would otherwise keep the
        // previous market's listener.
        row.setOnClickListener(v -> activity.startActivity(new Intent(activity, games.class)
                .putExtra("market", names.get(position)).putExtra("is_open", isOpen.get(position))
                .putExtra("is_close", isClose.get(position))));
    }
}
