package com.evveza.androidmatkaa;

/** Forgotten password screen, opened from login. */
public class ForgotPassword extends f.d_2 {
}
