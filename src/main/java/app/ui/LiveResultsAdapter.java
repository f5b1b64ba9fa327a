/*
 * RecyclerView adapter over two parallel lists held by reference. Each row inflates result_row,
 * fills its market and result text views and hides the time view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.swagath.R;

import java.util.List;

/** The home screen's live results: a row each with market and result. */
public final class LiveResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> markets;
    public final List<String> results;

    public LiveResultsAdapter(List<String> markets, List<String> results) {
        this.markets = markets;
        this.results = results;
    }

    @Override
    public int getItemCount() {
        // The count follows markets alone, so results needs at least as many entries or binding
        // throws.
        return markets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_row, parent, false);
        return new RecyclerView.ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.market)).setText(markets.get(position));
        ((TextView) row.findViewById(R.id.result)).setText(results.get(position));
        // result_row carries a time view that this list does not fill, so it is hidden on each
        // bind.
        row.findViewById(R.id.time).setVisibility(View.GONE);
    }
}
