/*
 * Fills the settings screen's view fields from an inflated tree rooted at a NestedScrollView. The
 * public constructor calls mapBindings to collect views into a 36-slot array, with slot 0 for the
 * root and slots 1 to 35 for the ids in sViewsWithIds. The private constructor then casts each
 * slot into its place in the base constructor. With no variables or observed fields, binding work
 * reduces to one dirty flag. The flag is set at construction and by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package com.lorvera.missing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are put here. Adding a view means a new entry
        // here, a larger count in the mapBindings call and a new cast in the private constructor.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTitleMyAccount, 3);
        sViewsWithIds.put(R.id.llMyProfile, 4);
        sViewsWithIds.put(R.id.llVolunteer, 5);
        sViewsWithIds.put(R.id.llMyResearchMandates, 6);
        sViewsWithIds.put(R.id.llMyClues, 7);
        sViewsWithIds.put(R.id.llMyExplorations, 8);
        sViewsWithIds.put(R.id.llMyObjects, 9);
        sViewsWithIds.put(R.id.llRefuse, 10);
        sViewsWithIds.put(R.id.llNotificationPreferences, 11);
        sViewsWithIds.put(R.id.llMyBankCards, 12);
        sViewsWithIds.put(R.id.llMyBankAccounts, 13);
        sViewsWithIds.put(R.id.investi, 14);
        sViewsWithIds.put(R.id.viewSeparatorOne, 15);
        sViewsWithIds.put(R.id.tvTitleHelpAndMentions, 16);
        sViewsWithIds.put(R.id.llFaq, 17);
        sViewsWithIds.put(R.id.llGeneralConditionsOfUse, 18);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 19);
        sViewsWithIds.put(R.id.llContactUs, 20);
        sViewsWithIds.put(R.id.llUnblockAllUsers, 21);
        sViewsWithIds.put(R.id.viewSeparatorTwo, 22);
        sViewsWithIds.put(R.id.tvTitleAboutMissing, 23);
        sViewsWithIds.put(R.id.llSeeOurWebsite, 24);
        sViewsWithIds.put(R.id.llShareApp, 25);
        sViewsWithIds.put(R.id.llRateTheApp, 26);
        sViewsWithIds.put(R.id.viewSeparatorThree, 27);
        sViewsWithIds.put(R.id.llSocialLink, 28);
        sViewsWithIds.put(R.id.ivFacebook, 29);
        sViewsWithIds.put(R.id.ivInstagram, 30);
        sViewsWithIds.put(R.id.ivTwitter, 31);
        sViewsWithIds.put(R.id.ivYoutube, 32);
        sViewsWithIds.put(R.id.ivTikTok, 33);
        sViewsWithIds.put(R.id.viewSeparatorFour, 34);
        sViewsWithIds.put(R.id.ivAppLogo, 35);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 is one slot for the root plus 35 mapped ids, the highest of which is 35 for
        // ivAppLogo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's alphabetical parameters, not slot order.
        // investi is slot 14 but comes first, ivAppLogo (slot 35) comes second and ivBack (slot 1)
        // comes third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // This clears any tag on the root view before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind sits outside the synchronized block, so the lock guards only the write to
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while storing nothing, because this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. After a rebind, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
