/*
 * Base binding for the contact layout, holding its views as final fields plus a ContactFragment
 * handler variable. The protected constructor receives the views already found by a concrete
 * subclass and assigns each to its field exactly once. The static inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). They delegate to the
 * overloads taking a component, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_contact.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.contact.ContactFragment;
import de.zennofen.app.views.animationbutton.AnimationButtonOutline;
import de.renrifen.tools.views.HMTEditText;
import de.renrifen.tools.views.HMTSpinner;

public abstract class FragmentContactBinding extends ViewDataBinding {
    /**
     * View fields are public and final, so callers read them directly and none can be replaced
     * after construction.
     */
    @NonNull
    public final AnimationButtonOutline btContactSend;

    @NonNull
    public final HMTEditText etContactCardNumber;

    @NonNull
    public final HMTEditText etContactCardRewardOrdernumber;

    @NonNull
    public final HMTEditText etContactCardRewardOrdernumberRetoure;

    @NonNull
    public final HMTEditText etContactEmail;

    @NonNull
    public final HMTEditText etContactMessage;

    @NonNull
    public final HMTEditText etContactPointsComplaintAmount;

    @NonNull
    public final HMTEditText etContactPointsComplaintAmountOnline;

    @NonNull
    public final HMTEditText etContactPointsComplaintDate;

    @NonNull
    public final HMTEditText etContactPointsComplaintDateOnline;

    /**
     * Unlike the surrounding entry fields, which are HMTEditText, the two location fields are
     * plain AutoCompleteTextView instances.
     */
    @NonNull
    public final AutoCompleteTextView etContactPointsComplaintLocation;

    @NonNull
    public final AutoCompleteTextView etContactPointsComplaintLocationOnline;

    @NonNull
    public final HMTEditText etContactPointsComplaintOrderOnline;

    @NonNull
    public final HMTEditText etContactRewardName;

    @NonNull
    public final HMTEditText etContactRewardNameRetoure;

    @NonNull
    public final HMTEditText etContactRewardOrderdate;

    @NonNull
    public final HMTEditText etContactRewardOrderdateRetoure;

    @NonNull
    public final LinearLayout llContactFormContainerPointsComplaint;

    @NonNull
    public final LinearLayout llContactFormContainerPointsComplaintOnline;

    @NonNull
    public final LinearLayout llContactFormContainerRewards;

    @NonNull
    public final LinearLayout llContactFormContainerRewardsRetoure;

    /**
     * Five HMTSpinner fields follow; code in this class only stores them.
     */
    @NonNull
    public final HMTSpinner spContactPointsComplaintType;

    @NonNull
    public final HMTSpinner spContactReason;

    @NonNull
    public final HMTSpinner spContactRetoureCredit;

    @NonNull
    public final HMTSpinner spContactRetourePaper;

    @NonNull
    public final HMTSpinner spContactRetoureReason;

    /**
     * Set through the subclass's setHandler and read back by getHandler, which returns null until
     * then.
     */
    protected ContactFragment mHandler;

    /**
     * The parameter order must match the order in which the subclass casts its bindings array.
     * Most parameters share the type HMTEditText, so swapping two of them still compiles but
     * connects fields to the wrong views.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnimationButtonOutline btContactSend, HMTEditText etContactCardNumber,
        HMTEditText etContactCardRewardOrdernumber,
        HMTEditText etContactCardRewardOrdernumberRetoure, HMTEditText etContactEmail,
        HMTEditText etContactMessage, HMTEditText etContactPointsComplaintAmount,
        HMTEditText etContactPointsComplaintAmountOnline,
        HMTEditText etContactPointsComplaintDate,
        HMTEditText etContactPointsComplaintDateOnline,
        AutoCompleteTextView etContactPointsComplaintLocation,
        AutoCompleteTextView etContactPointsComplaintLocationOnline,
        HMTEditText etContactPointsComplaintOrderOnline, HMTEditText etContactRewardName,
        HMTEditText etContactRewardNameRetoure, HMTEditText etContactRewardOrderdate,
        HMTEditText etContactRewardOrderdateRetoure,
        LinearLayout llContactFormContainerPointsComplaint,
        LinearLayout llContactFormContainerPointsComplaintOnline,
        LinearLayout llContactFormContainerRewards,
        LinearLayout llContactFormContainerRewardsRetoure,
        HMTSpinner spContactPointsComplaintType, HMTSpinner spContactReason,
        HMTSpinner spContactRetoureCredit, HMTSpinner spContactRetourePaper,
        HMTSpinner spContactRetoureReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btContactSend = btContactSend;
        this.etContactCardNumber = etContactCardNumber;
        this.etContactCardRewardOrdernumber = etContactCardRewardOrdernumber;
        this.etContactCardRewardOrdernumberRetoure = etContactCardRewardOrdernumberRetoure;
        this.etContactEmail = etContactEmail;
        this.etContactMessage = etContactMessage;
        this.etContactPointsComplaintAmount = etContactPointsComplaintAmount;
        this.etContactPointsComplaintAmountOnline = etContactPointsComplaintAmountOnline;
        this.etContactPointsComplaintDate = etContactPointsComplaintDate;
        this.etContactPointsComplaintDateOnline = etContactPointsComplaintDateOnline;
        this.etContactPointsComplaintLocation = etContactPointsComplaintLocation;
        this.etContactPointsComplaintLocationOnline = etContactPointsComplaintLocationOnline;
        this.etContactPointsComplaintOrderOnline = etContactPointsComplaintOrderOnline;
        this.etContactRewardName = etContactRewardName;
        this.etContactRewardNameRetoure = etContactRewardNameRetoure;
        this.etContactRewardOrderdate = etContactRewardOrderdate;
        this.etContactRewardOrderdateRetoure = etContactRewardOrderdateRetoure;
        this.llContactFormContainerPointsComplaint = llContactFormContainerPointsComplaint;
        this.llContactFormContainerPointsComplaintOnline = llContactFormContainerPointsComplaintOnline;
        this.llContactFormContainerRewards = llContactFormContainerRewards;
        this.llContactFormContainerRewardsRetoure = llContactFormContainerRewardsRetoure;
        this.spContactPointsComplaintType = spContactPointsComplaintType;
        this.spContactReason = spContactReason;
        this.spContactRetoureCredit = spContactRetoureCredit;
        this.spContactRetourePaper = spContactRetourePaper;
        this.spContactRetoureReason = spContactRetoureReason;
    }

    /**
     * Implemented by the concrete subclass, which decides whether storing the handler also marks
     * the binding dirty or requests a rebind.
     */
    public abstract void setHandler(@Nullable ContactFragment handler);

    @Nullable
    public ContactFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
    }

    public static FragmentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.fragment_contact.
        return (FragmentContactBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact);
    }
}
