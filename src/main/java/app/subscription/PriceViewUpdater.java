package app.subscription;

import android.app.Activity;
import android.widget.TextView;

import app.monetization.PriceLabelUpdater;

import com.google.android.material.button.MaterialButton;

/* The paywall's price label and button updater under the name ActionHandler 7 uses; runs PriceLabelUpdater. */
public final class PriceViewUpdater implements Runnable {
   public final PriceLabelUpdater updater;

   public PriceViewUpdater(MaterialButton button, Activity activity, TextView label) {
      this.updater = new PriceLabelUpdater(button, activity, label);
   }

   public PriceViewUpdater(TextView label, Activity activity, MaterialButton button, int mode) {
      this.updater = new PriceLabelUpdater(label, activity, button, mode);
   }

   @Override
   public void run() {
      updater.run();
   }
}
