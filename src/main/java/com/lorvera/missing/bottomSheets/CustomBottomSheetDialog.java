/*
 * Offers a choice of photo source: camera, gallery and an optional document row. The tapped row is
 * reported to the host context, which must implement BottomSheetListener. onAttach captures the
 * listener, onCreateView shows or hides the document row according to showDocument, and onClick
 * forwards the view and dismisses the sheet.
 */
package com.lorvera.missing.bottomSheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvera.missing.R;
import com.lorvera.missing.databinding.ChoosePhotoDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CustomBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private boolean showDocument;

    /**
     * The no-argument form leaves the document row hidden.
     */
    public CustomBottomSheetDialog() {
        showDocument = false;
    }

    public CustomBottomSheetDialog(boolean showDocument) {
        this.showDocument = showDocument;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ChoosePhotoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.choose_photo_dialog, container, false);
        if (showDocument) {
            binding.llDocument.setVisibility(View.VISIBLE);
        } else {
            binding.llDocument.setVisibility(View.GONE);
        }

        binding.llCamera.setOnClickListener(this);
        binding.llGallery.setOnClickListener(this);
        binding.llDocument.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * All three branches do the same thing; the listener tells the rows apart by view.getId(). A
     * click from any other view is ignored, and the sheet stays open.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llCamera) {
            listener.onButtonClicked(view);
            dismiss();
        } else if (view.getId() == R.id.llGallery) {
            listener.onButtonClicked(view);
            dismiss();
        } else if (view.getId() == R.id.llDocument) {
            listener.onButtonClicked(view);
            dismiss();
        }
    }

    private BottomSheetListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without BottomSheetListener fails at attach with a ClassCastException, rather
        // than later on the first click.
        try {
            listener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException(context.toString() + "must impliment bottom listnener");
        }
    }

    public interface BottomSheetListener {
        void onButtonClicked(View view);
    }

}
