/*
 * Shows a bottom sheet that runs one Stripe PaymentSheet payment for an ActiveSOSAlertActivity,
 * using four strings passed through the fragment arguments. onCreate copies them into fields.
 * onCreateView calls fetchData to register the publishable key and build the customer
 * configuration, then wires the pay and back buttons and creates the PaymentSheet. The pay button
 * presents the sheet with the stored client secret. The result callback shows a toast and
 * dismisses on cancel or failure; on completion it calls getSetupAlertDataStripes(1) on the
 * activity before dismissing.
 */
package com.lorvera.missing.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvera.missing.R;
import com.lorvera.missing.activities.ActiveSOSAlertActivity;
import com.lorvera.missing.databinding.StripeSubscriptionDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

public class BottomSheetStripeSubscription1 extends BottomSheetDialogFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; a value stored under one key is read back
     * under the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private String param1;
    private String param2;
    private String param3;
    private String param4;

    PaymentSheet paymentSheet;
    String paymentIntentClientSecret;
    PaymentSheet.CustomerConfiguration configuration;
    /**
     * Set by newInstance through setContext rather than through the arguments, and used only when
     * a payment completes.
     */
    private ActiveSOSAlertActivity context;

    public static BottomSheetStripeSubscription1 newInstance(String param1
            , String param2
            , String param3
            , String param4
            , ActiveSOSAlertActivity context ) {
        BottomSheetStripeSubscription1 fragment = new BottomSheetStripeSubscription1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        fragment.setContext(context);
        return fragment;
    }

    public void setContext( ActiveSOSAlertActivity context) {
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
                // Presents the sheet for the PaymentIntent whose client secret came in as param2,
                // with "Missing" as the merchant display name and the customer configuration built
                // in fetchData.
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

        // The outcome of presentWithPaymentIntent is delivered to onPaymentSheetResult through
        // this method reference.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        return binding.getRoot();
    }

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
            // Only a completed payment reaches the activity; cancel and failure are handled inside
            // this sheet.
            context.getSetupAlertDataStripes(1);

            dismiss();
        }
    }

    /**
     * Needs the fragment attached because of requireContext. param2 becomes the client secret,
     * param3 and param4 the customer id and ephemeral key secret, and param1 the publishable key.
     */
    public void fetchData() {

        configuration = new PaymentSheet.CustomerConfiguration(param3, param4);
        paymentIntentClientSecret = param2;
        PaymentConfiguration.init(requireContext(), param1);

    }
}
