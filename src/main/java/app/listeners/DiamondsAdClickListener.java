/*
 * Handles the click that accepts a rewarded ad on the Diamonds screen. It closes the ad dialog,
 * then counts and saves one more notice. It then highlights the option for the current
 * selectedAmount and shows that option's rewarded ad. All state is read from and written to the
 * shared Diamonds instance, so selectedAmount must be set before the click.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import net.prinorel.app.R;
import net.prinorel.app.views.Diamonds;

public final class DiamondsAdClickListener implements View.OnClickListener {
    public final Diamonds diamonds;

    public DiamondsAdClickListener(Diamonds diamonds) {
        this.diamonds = diamonds;
    }

    @Override
    public final void onClick(View v) {
        Diamonds diamonds = this.diamonds;
        diamonds.adDialog.dismiss();
        // The counter rises before any ad is shown, so it goes up even when selectedAmount matches
        // no branch.
        diamonds.noticeCount++;
        // The count is saved under "avisos". apply() writes in the background, and the in-memory
        // noticeCount already holds the new value.
        SharedPreferences.Editor edit = diamonds.preferences.edit();
        edit.putInt("avisos", diamonds.noticeCount);
        edit.apply();
        // Highlight the chosen option and show its rewarded ad
        int amount = diamonds.selectedAmount;
        // Only the amounts 1, 2, 4, 6, 8, 10, 15, 20, 30 and 50 have a view and an ad. For
        // example, 15 highlights option15View and shows rewardedAd15, while 3 matches no branch
        // and shows nothing. The same Diamonds instance fills all four show arguments.
        if (amount == 1) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option1View);
            diamonds.rewardedAd1.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 2) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option2View);
            diamonds.rewardedAd2.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 4) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option4View);
            diamonds.rewardedAd4.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 6) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option6View);
            diamonds.rewardedAd6.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 8) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option8View);
            diamonds.rewardedAd8.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 10) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option10View);
            diamonds.rewardedAd10.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 15) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option15View);
            diamonds.rewardedAd15.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 20) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option20View);
            diamonds.rewardedAd20.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 30) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option30View);
            diamonds.rewardedAd30.show(diamonds, diamonds, diamonds, diamonds);
        } else if (amount == 50) {
            c.a.a.a.a_2.l(diamonds, R.color.blanco, diamonds.option50View);
            diamonds.rewardedAd50.show(diamonds, diamonds, diamonds, diamonds);
        }
    }
}
