/*
 * Runnable that fills a subscription button and a price label from BillingHelper's selected
 * product, with the mode fixed at construction choosing how. Mode 0, from the three-argument
 * constructor, sets the button from a string resource and the label to a weekly price. Every other
 * mode makes the label visible, shows the plan label and lets BillingHelper set the button text.
 */
package app.monetization;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class PriceLabelUpdater implements Runnable {
   /**
    * 0 only from the three-argument constructor; values 1, 2, 3 and any other take the plan-label
    * path.
    */
   public final int mode;
   public final MaterialButton button;
   public final Activity activity;
   public final TextView label;

   public PriceLabelUpdater( MaterialButton button,  Activity activity, TextView label) {
      this.mode = 0;
      this.button = button;
      this.activity = activity;
      this.label = label;
   }

   public PriceLabelUpdater(TextView label, Activity activity, MaterialButton button, int mode) {
      this.mode = mode;
      this.label = label;
      this.activity = activity;
      this.button = button;
   }

   @Override
   public  void run() {
      switch (this.mode) {
         case 0:
            String text = activity.getString(2131820874);
            button.setText(text);
            // Uses pricing phase 0; if phasePrice returns "$2.99", the label reads "Just
            // $2.99/Week".
            text = "Just " + BillingHelper.phasePrice(0, BillingHelper.selectedProduct) + '/' + "Week";

            label.setText(text);
            break;
         case 1:
            label.setVisibility(View.VISIBLE);
            label.setText(BillingHelper.planLabel(BillingHelper.selectedProduct));
            BillingHelper.setSubscribeButtonText(activity, button);
            break;
         case 2:
            if (label != null) {
               label.setVisibility(View.VISIBLE);
            }

            label.setText(BillingHelper.planLabel(BillingHelper.selectedProduct));
            BillingHelper.setSubscribeButtonText(activity, button);
            break;
         case 3:
            label.setVisibility(View.VISIBLE);
            label.setText(BillingHelper.planLabel(BillingHelper.selectedProduct));
            BillingHelper.setSubscribeButtonText(activity, button);
            break;
         // Values outside 0 to 3 behave like modes 1 to 3.
         default:
            label.setVisibility(View.VISIBLE);
            label.setText(BillingHelper.planLabel(BillingHelper.selectedProduct));
            BillingHelper.setSubscribeButtonText(activity, button);
      }

   }
}
