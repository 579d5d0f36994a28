package com.garritec.android;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/**
* Removes the system splash screen view as soon as it exits.
*/
public final class SplashExitListener
    implements SplashScreen.OnExitAnimationListener {

    @Override
    public void onSplashScreenExit(SplashScreenView view) {
        // Removing the view at exit ends the splash without a custom exit animation.
        view.remove();
    }
}
