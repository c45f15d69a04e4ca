/*
 * A coroutine step that fills SimInfoDetailsActivity from its launching intent without suspending.
 * It reads seven string extras, picks a carrier logo from the "From" extra, and writes the other
 * six into text views. create builds a fresh instance for the same activity, and invoke runs it at
 * once.
 */
package app.handlers;

import android.widget.ImageView;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoDetailsActivity;
import databinding.SimInfoBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SimInfoLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SimInfoDetailsActivity activity;

    public SimInfoLoader(SimInfoDetailsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SimInfoLoader(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SimInfoDetailsActivity hs = this.activity;
        // Any extra may be missing and come back null. The six text values go to setText
        // unchanged, and a TextView shows null as empty text.
        String oper = hs.getIntent().getStringExtra("From");
        String howtoRec = hs.getIntent().getStringExtra("HowToRec");
        String mainbal = hs.getIntent().getStringExtra("MainBal");
        String msgBal = hs.getIntent().getStringExtra("MsgBal");
        String netBal = hs.getIntent().getStringExtra("NetBal");
        String howtoKnow = hs.getIntent().getStringExtra("HowToKnow");
        String ccNumber = hs.getIntent().getStringExtra("CCN");
        SimInfoBinding binding = hs.getBinding();
        SimInfoBinding logoBinding = hs.getBinding();
        // Without a From extra the logo is left unchanged, but the text fields are still filled.
        if (oper != null) {
            ImageView carrierLogo = logoBinding.carrierLogo;
            // Matching is exact and case-sensitive. For example, From "jio" sets the jio logo,
            // while "Jio" or an unlisted carrier hits the default case and keeps the current
            // image.
            switch (oper) {
                case "vodafone":
                    carrierLogo.setImageResource(2131231810);
                    break;
                case "telenor":
                    carrierLogo.setImageResource(2131231716);
                    break;
                case "aircel":
                    carrierLogo.setImageResource(2131230963);
                    break;
                case "airtel":
                    carrierLogo.setImageResource(2131230964);
                    break;
                case "jio":
                    carrierLogo.setImageResource(2131231654);
                    break;
                case "idea":
                    carrierLogo.setImageResource(2131231620);
                    break;
                case "viettel":
                    carrierLogo.setImageResource(2131231808);
                    break;
                case "vinaphone":
                    carrierLogo.setImageResource(2131231809);
                    break;
                default:
                    break;
            }
        }
        binding.howToRecText.setText(howtoRec);
        binding.mainBalText.setText(mainbal);
        binding.msgBalText.setText(msgBal);
        binding.netBalText.setText(netBal);
        binding.howToKnowText.setText(howtoKnow);
        binding.ccnText.setText(ccNumber);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Creates a new instance with the caller's completion, runs its body once and returns
        // Unit.
        SimInfoLoader loader = (SimInfoLoader) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
