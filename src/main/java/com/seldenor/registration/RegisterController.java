/*
 * Holds the registration form's state for Android data binding. Each ObservableField keeps the
 * text of one form input and starts as an empty string. Plain boolean fields control which
 * optional sections are shown; each setter stores its value and calls
 * notifyPropertyChanged(BR._all), so every binding on the object is re-read. The caste, subcaste
 * and about-me labels come from app resources through BmAppstate's context, which must therefore
 * be ready before this class is created.
 */
package com.seldenor.registration;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.seldenor.BR;
import com.seldenor.BmAppstate;
import com.seldenor.R;

public class RegisterController extends BaseObservable {

    /**
     * Every flag starts as false. Writing a field directly sends no notification; only the setters
     * below make the bound views update.
     */
    public boolean resistatvis, ancestrialvis, unemployed, childrenvis, childrenlivingvis, citizenvis, setdosam_vis, gothramet, gothramtxt, castefreetxt, subcastefreetxt, subcasteet, ancestxtvis, doshamdet, stateetvis, citytxtvis, cityetvis, statetxtvis, eduothers;
    /**
     * Null until setRegNameHint is called.
     */
    public String regNameHint;

    /**
     * Each field notifies its own bindings when set, separately from the BR._all calls the setters
     * make.
     */
    public final ObservableField<String> MemProfileFor = new ObservableField<>("");
    public final ObservableField<String> MemName = new ObservableField<>("");
    public final ObservableField<String> MemEmail = new ObservableField<>("");
    public final ObservableField<String> MemMobile = new ObservableField<>("");
    public final ObservableField<String> MemCcode = new ObservableField<>("");
    public final ObservableField<String> MemDob = new ObservableField<>("");
    public final ObservableField<String> MemPassword = new ObservableField<>("");
    /*Religion Part*/
    public final ObservableField<String> MemMotherTongue = new ObservableField<>("");
    public final ObservableField<String> MemReligion = new ObservableField<>("");
    public final ObservableField<String> MemCaste = new ObservableField<>("");
    public final ObservableField<String> MemCasteTxt = new ObservableField<>("");
    public final ObservableField<String> MemSubCaste = new ObservableField<>("");
    public final ObservableField<String> MemSubcasteTxt = new ObservableField<>("");
    public final ObservableField<String> MemGothram = new ObservableField<>("");
    public final ObservableField<String> MemGothramTxt = new ObservableField<>("");
    public final ObservableField<String> MemDosham = new ObservableField<>("");
    public final ObservableField<String> MemCountry = new ObservableField<>("");
    public final ObservableField<String> MemState = new ObservableField<>("");
    public final ObservableField<String> MemStateTxt = new ObservableField<>("");
    public final ObservableField<String> MemCity = new ObservableField<>("");
    public final ObservableField<String> MemCityTxt = new ObservableField<>("");
    /*Location Part*/
    public final ObservableField<String> MemCitizen = new ObservableField<>("");
    /*Basic Details*/
    public final ObservableField<String> MemHeight = new ObservableField<>("");
    public final ObservableField<String> MemWorth = new ObservableField<>("");
    /*Professional Details*/
    public final ObservableField<String> MemEducation = new ObservableField<>("");
    public final ObservableField<String> MemEducationTxt = new ObservableField<>("");
    public final ObservableField<String> MemOccupation = new ObservableField<>("");
    public final ObservableField<String> MemEmployedin = new ObservableField<>("");
    public final ObservableField<String> MemCurrency = new ObservableField<>("");
    public final ObservableField<String> MemIncome = new ObservableField<>("");
    public final ObservableField<String> MemIncomeRI = new ObservableField<>("");
    /*Description Part*/
    public final ObservableField<String> MemAncestrial = new ObservableField<>("");
    public final ObservableField<String> MemAncestrialTxt = new ObservableField<>("");
    public final ObservableField<String> MemDescription = new ObservableField<>("");

    /**
     * Set from resources in the constructor and replaced by setcastesubcasteHint.
     */
    public String castelabel, subcastelabel;

    public void setRegNameHint(String RegNameHint) {
        // Stored in upper case; a null argument throws NullPointerException.
        regNameHint = RegNameHint.toUpperCase();
        notifyPropertyChanged(BR._all);
    }
    /**
     * Resolved when the field is initialised, which happens before the constructor body runs.
     */
    public final ObservableField<String> aboutmelabel = new ObservableField<>(BmAppstate.getInstance().getContext().getResources().getString(R.string.registeration_frm_tv_about_you));

    /**
     * Empty until setcurrencyConvert is called.
     */
    public String currencyConvert = "";

    public RegisterController() {
        castelabel = BmAppstate.getInstance().getContext().getResources().getString(R.string.srch_frm_lbl_caste);
        subcastelabel = BmAppstate.getInstance().getContext().getResources().getString(R.string.reglabel_subcaste_optional);

    }

    /**
     * Like every setter here, it does not compare old and new values, so setting the same value
     * again still notifies all bindings.
     */
    public void setUnemployedvis(boolean unemployed) {
        this.unemployed = unemployed;
        notifyPropertyChanged(BR._all);
    }

    public void setAncesVis(boolean ancestrialvis) {
        this.ancestrialvis = ancestrialvis;
        notifyPropertyChanged(BR._all);
    }

    public void setChildrenvis(boolean childrenvis) {
        this.childrenvis = childrenvis;
        notifyPropertyChanged(BR._all);
    }

    public void setChildrenlivingvis(boolean childrenlivingvis) {
        this.childrenlivingvis = childrenlivingvis;
        notifyPropertyChanged(BR._all);
    }

    public void setCitizenvis(boolean citizenvis) {
        this.citizenvis = citizenvis;
        notifyPropertyChanged(BR._all);
    }


    /**
     * Controls the gothram edit field flag gothramet, not the text flag.
     */
    public void setGothravis(boolean gothramet) {
        this.gothramet = gothramet;
        notifyPropertyChanged(BR._all);
    }

    public void setGothratxtvis(boolean gothramtxt) {
        this.gothramtxt = gothramtxt;
        notifyPropertyChanged(BR._all);
    }

    public void castefreetxtvisibility(boolean castefreetxt) {
        this.castefreetxt = castefreetxt;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Writes subcastefreetxt; the parameter name is spelled differently.
     */
    public void subcastfreetxtvisibility(boolean subcastfreetxt) {
        this.subcastefreetxt = subcastfreetxt;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Writes subcasteet, the flag for the subcaste edit field.
     */
    public void subcastvisibility(boolean subcasteet) {
        this.subcasteet = subcasteet;
        notifyPropertyChanged(BR._all);
    }

    public void setdosam(boolean setdosam_vis) {
        this.setdosam_vis = setdosam_vis;
        notifyPropertyChanged(BR._all);
    }

    public void setAncestxtVis(boolean ancestxtvis) {
        this.ancestxtvis = ancestxtvis;
        notifyPropertyChanged(BR._all);
    }
    /**
     * Writes doshamdet.
     */
    public void seDoshamdetvis(boolean doshamdet) {
        this.doshamdet = doshamdet;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Writes stateetvis; the text-state flag is set by setStatetxtvis.
     */
    public void setStateselvis(boolean stateetvis) {
        this.stateetvis = stateetvis;
        notifyPropertyChanged(BR._all);
    }

    public void setResistatvis(boolean resistatvis) {
        this.resistatvis = resistatvis;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Writes cityetvis; the city text flag is set by setCitytxtvis.
     */
    public void setCityselvis(boolean cityetvis) {
        this.cityetvis = cityetvis;
        notifyPropertyChanged(BR._all);
    }

    public void setCitytxtvis(boolean citytxtvis) {
        this.citytxtvis = citytxtvis;
        notifyPropertyChanged(BR._all);
    }

    public void setStatetxtvis(boolean statetxtvis) {
        this.statetxtvis = statetxtvis;
        notifyPropertyChanged(BR._all);
    }

    public void setEduOthersVis(boolean eduothers) {
        this.eduothers = eduothers;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Replaces both labels together, then triggers a single notification.
     */
    public void setcastesubcasteHint(String castelbl, String subcastelbl) {
        castelabel = castelbl;
        subcastelabel = subcastelbl;
        notifyPropertyChanged(BR._all);
    }

    /**
     * Replaces the default empty string; bindings re-read it through BR._all.
     */
    public void setcurrencyConvert(String currencyConvert) {
        this.currencyConvert = currencyConvert;
        notifyPropertyChanged(BR._all);
    }

}
