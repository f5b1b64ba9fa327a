package com.evveza.androidmatkaa;

/** My bids: the list of the bets placed (GameHistory). */
public class my_bids extends GameHistory {
}
