/*
 * RecyclerView adapter over three parallel string lists held by reference. Each row is a plain
 * TextView created in code, showing the number, amount and type at the same index joined by three
 * spaces.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The pending bets of a screen, one row each: number, amount and type. */
public class BetAdapter extends RecyclerView.Adapter<BetAdapter.BetViewHolder> {
    public final ArrayList<String> numbers;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;

    public BetAdapter(ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types, Activity screen) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
    }

    @Override
    public int getItemCount() {
        // The row count follows numbers alone, so amounts and types need at least as many entries
        // or binding throws IndexOutOfBoundsException.
        return numbers.size();
    }

    @Override
    public BetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the bare TextView is the whole row.
        return new BetViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BetViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(numbers.get(position) + "   " + amounts.get(position) + "   "
                + types.get(position));
    }

    public static class BetViewHolder extends RecyclerView.ViewHolder {
        public BetViewHolder(View itemView) {
            super(itemView);
        }
    }
}
