/*
 * Shows a bottom sheet that runs one Stripe PaymentSheet payment, using strings handed in for an
 * ActiverAbonnementActivity. newInstance packs the five strings into the fragment arguments and
 * keeps the activity in a plain field. onCreate unpacks the arguments, and onCreateView calls
 * fetchData to set the publishable key, client secret and customer configuration before it wires
 * the pay and back buttons. The pay button presents the sheet. onPaymentSheetResult shows a toast
 * on cancel or failure, or on completion calls back into the activity, and dismisses in each of
 * those three cases.
 */
package com.lorvera.missing.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvera.missing.R;
import com.lorvera.missing.activities.ActiverAbonnementActivity;
import com.lorvera.missing.databinding.StripeSubscriptionDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

public class BottomSheetStripeSubscription extends BottomSheetDialogFragment {
    /**
     * Bundle keys: newInstance stores param1 to param4 and other under these, and onCreate reads
     * them back under the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";



    private String param1;
    private String param2;
    private String param3;
    private String param4;
    private String other;


    /**
     * Created in onCreateView after the pay listener is set; the listener reads it only when
     * clicked, so it is already assigned by then.
     */
    PaymentSheet paymentSheet;
    String paymentIntentClientSecret;
    PaymentSheet.CustomerConfiguration configuration;
    /**
     * Receives the completion callbacks and is set only through setContext; it is kept in this
     * field, outside the arguments Bundle.
     */
    private ActiverAbonnementActivity context;

    public static BottomSheetStripeSubscription newInstance(String param1,
                                                            String param2
            , String param3,
                                                            String param4,
                                                            ActiverAbonnementActivity context,
                                                             String other) {
        BottomSheetStripeSubscription fragment = new BottomSheetStripeSubscription();

        fragment.setContext(context);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, other);
        fragment.setArguments(args);
        return fragment;
    }

    public void setContext(ActiverAbonnementActivity context) {
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            param3 = getArguments().getString(ARG_PARAM3);
            param4 = getArguments().getString(ARG_PARAM4);
            other = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        StripeSubscriptionDialogBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.stripe_subscription_dialog, container, false);
        fetchData();
        binding.tvButtonPrePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret,
                        new PaymentSheet.Configuration("Missing",
                                configuration
                        ));

            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        return binding.getRoot();
    }


    /**
     * The three instanceof checks are separate ifs, but a result is only one of these types, so at
     * most one branch runs.
     */
    private void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(getContext(), getResources().getString(R.string.annuler), Toast.LENGTH_SHORT).show();
            dismiss();

        }
        if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            PaymentSheetResult.Failed cast = (PaymentSheetResult.Failed) paymentSheetResult;

            Toast.makeText(getContext(), cast.getError().getMessage(), Toast.LENGTH_SHORT).show();

            dismiss();

        }
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            // When other is null or "", getrenewAlertData is called; any non-empty value selects
            // getSetupOtherAlertData instead.
            if (other == null || other.equals("")) {
                context.getrenewAlertData();
            }else {
                context.getSetupOtherAlertData();
            }

            dismiss();
        }
    }

    /**
     * Must run while the fragment is attached, because requireContext throws otherwise;
     * onCreateView calls it before the pay button can be clicked.
     */
    public void fetchData() {

        // param3 is the customer id and param4 the ephemeral key secret, in the order
        // PaymentSheet.CustomerConfiguration takes them.
        configuration = new PaymentSheet.CustomerConfiguration(param3, param4);
        paymentIntentClientSecret = param2;
        // Registers param1 as the Stripe publishable key for later Stripe calls in the app
        // process.
        PaymentConfiguration.init(requireContext(), param1);

    }
}
