package com.evveza.androidmatkaa;

/** My bids: opened by links, no job of its own. */
public class my_bids extends f.d_2 {
}
