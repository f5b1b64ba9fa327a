package com.evveza.androidmatkaa;

/** The played bets: the list of the bets placed (GameHistory), reloaded on CallbackDispatcher's default kind. */
public class played extends GameHistory {
    {
        lockKind = 0;
    }
}
