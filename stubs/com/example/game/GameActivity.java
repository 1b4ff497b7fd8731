package com.example.game;

import android.app.Activity;

/** Stand-in for the game's main activity, which bst_channel.json names. */
public class GameActivity extends Activity {
}
