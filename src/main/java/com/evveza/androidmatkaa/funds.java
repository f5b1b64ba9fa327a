package com.evveza.androidmatkaa;

/** Funds: opened by links, no job of its own. */
public class funds extends f.d_2 {
}
