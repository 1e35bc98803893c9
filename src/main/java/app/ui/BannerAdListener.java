/*
 * Overrides six callbacks of g1.b_2, each writing one fixed message under the "AdPreLoad" log tag.
 * The failure callback logs at error level and the rest at debug level. Nothing is stored or
 * returned, so the calls can come in any order.
 */
package app.ui;

import android.util.Log;

// Logs banner ad events; every variant logs the same text.
public final class BannerAdListener extends g1.b_2 {
    /**
     * Used only to pick a switch branch, and each switch has only a default case, so any value,
     * including 0 or a negative one, gives the same output.
     */
    public final int variant;

    public BannerAdListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            default:
                Log.d("AdPreLoad", "Banner ad closed.");
                return;
        }
    }

    @Override
    public final void b(g1.j_2 error) {
        switch (this.variant) {
            default:
                // error.c is cast to String, so a value of another type throws ClassCastException,
                // and a null string prints as "null".
                Log.e("AdPreLoad", "Banner ad failed to load: " + ((String) error.c));
                return;
        }
    }

    @Override
    public final void e() {
        switch (this.variant) {
            default:
                Log.d("AdPreLoad", "Banner ad impression recorded.");
                return;
        }
    }

    @Override
    public final void i() {
        switch (this.variant) {
            default:
                Log.d("AdPreLoad", "Banner ad loaded successfully.");
                return;
        }
    }

    @Override
    public final void j() {
        switch (this.variant) {
            default:
                Log.d("AdPreLoad", "Banner ad opened.");
                return;
        }
    }

    @Override
    public final void z() {
        switch (this.variant) {
            default:
                Log.d("AdPreLoad", "Banner ad clicked.");
                return;
        }
    }
}
