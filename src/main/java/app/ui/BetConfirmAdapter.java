package app.ui;

import java.util.ArrayList;

/** The bets shown in the confirmation dialog: number, amount and type rows. */
public class BetConfirmAdapter extends BetAdapter {
    public BetConfirmAdapter(ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types) {
        super(numbers, amounts, types, null);
    }
}
