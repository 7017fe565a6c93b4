/* Stand-in for the native game library: the engine's game code is not rebuilt here. */
