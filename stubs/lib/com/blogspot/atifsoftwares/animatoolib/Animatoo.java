// Stand-in for the Animatoo library: activity transitions through overridePendingTransition,
// here with the framework's fade animations (no library resources).
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    public static void animateDiagonal(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
