package com.lorvidor.games.protect.your.castle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
