/*
 * Builds the choose_photo_dialog binding from a LinearLayout root. mapBindings fills a five-slot
 * array from the static id table, and the four named views go to ChoosePhotoDialogBinding. The
 * root is tagged with this binding before the first rebind is scheduled. The layout has no
 * variables, so rebinding only clears the dirty flag.
 */
package com.lorvera.missing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.missing.R;

public class ChoosePhotoDialogBindingImpl extends ChoosePhotoDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the header takes 1, and llCamera, llGallery and llDocument take 2, 3
        // and 4.
        sViewsWithIds.put(R.id.dialog_header, 1);
        sViewsWithIds.put(R.id.llCamera, 2);
        sViewsWithIds.put(R.id.llGallery, 3);
        sViewsWithIds.put(R.id.llDocument, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set initially, so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyFlags = -1L;
    public ChoosePhotoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoosePhotoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llDocument (slot 4) is passed before llGallery (slot 3) because arguments follow the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id while storing nothing; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables; only the dirty state is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
