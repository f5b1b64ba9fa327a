package com.evveza.androidmatkaa;

/** SP, DP and TP pana bets of a market: the choice pana screen, reloaded through its own CallbackDispatcher kind. */
public class SpDpTp extends choice_pana_spdp {
    {
        lockKind = 13;
    }
}
