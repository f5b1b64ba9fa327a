/*
 * Lists wallet entries parsed from a server answer. show reads the answer's rows into three
 * parallel lists, then installs a one-column layout and a new adapter over them. Each row is a
 * plain TextView made in code, with no layout file.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One row per entry: remark, amount and date. */
public final class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> remarks;
    private final List<String> amounts;
    private final List<String> dates;

    public WalletAdapter(List<String> remarks, List<String> amounts, List<String> dates) {
        this.remarks = remarks;
        this.amounts = amounts;
        this.dates = dates;
    }

    @Override
    public int getItemCount() {
        // The count follows remarks; show fills the three lists in the same loop.
        return remarks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(remarks.get(position) + "  " + amounts.get(position) + "  " + dates.get(position));
    }

    /** Shows the answer's "data" rows (remark, amount, date) in the list. */
    public static void show(RecyclerView list, String response) {
        List<String> remarks = new ArrayList<>();
        List<String> amounts = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        try {
            // A missing "data" key or an answer that is not JSON throws before any row is added,
            // so the list is still set and shows empty.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                remarks.add(row.getString("remark"));
                amounts.add(row.getString("amount"));
                dates.add(row.getString("date"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The layout and adapter are replaced on every call, so a second call shows only the new
        // answer's rows; each row joins its fields with two spaces, e.g. remark "Bonus", amount
        // "100" and date d give "Bonus  100  d".
        list.setLayoutManager(new GridLayoutManager(1));
        list.setAdapter(new WalletAdapter(remarks, amounts, dates));
    }
}
