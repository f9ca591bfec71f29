/*
 * Click handler that closes the Diamonds ad dialog without counting a notice or showing any ad.
 */
package app.listeners;

import android.view.View;

import net.prinorel.app.views.Diamonds;

public final class DiamondsDismissListener implements View.OnClickListener {
    public final Diamonds diamonds;

    public DiamondsDismissListener(Diamonds diamonds) {
        this.diamonds = diamonds;
    }

    @Override
    public final void onClick(View v) {
        this.diamonds.adDialog.dismiss();
    }
}
