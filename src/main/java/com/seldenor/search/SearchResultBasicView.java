/*
 * Builds a one-line text summary of a profile for result lists, through five overloads covering
 * four profile types. Each overload either returns one fixed message from string resources or
 * joins the fields that are present in a fixed order: age with a years suffix, height, education,
 * occupation, religion and caste, city, state and country. Which fields appear depends on the
 * overload, on the shared AppState.getInstance().ViewType flag and, in one overload, on the static
 * AppState.g_gender value. The class keeps no state of its own; each call reads only its arguments
 * and AppState and returns a new string.
 */
package com.seldenor.search;

import android.content.Context;

import com.seldenor.AppState;
import com.seldenor.R;

import parser.MemberListResponse;
import parser.BasicProfileDetails;
import parser.SearchProfile;
import parser.SuggestedMatchesResponse;

/**
 * Holds only static helpers, so callers use it without creating an instance.
 */
public class SearchResultBasicView {

    /**
     * Checks the status values 1, 5, 7 and 4 in that order, then PHONEVERIFIED, and returns the
     * first matching resource string without any profile details. Only when none match does it
     * build the field list, choosing the fuller layout when ViewType is false and the shorter one
     * when it is true. For example, with AGE "28", HEIGHT "5 ft 6 in", EDUCATION "B.E", OCCUPATION
     * "Engineer", RELIGION "Hindu", CASTE "K", STAR "S", CITY "Pune", STATE "MH" and COUNTRY
     * "India", the fuller layout gives "28 Yrs, 5 ft 6 in, B.E, Engineer, Hindu: K, S, Pune, MH,
     * India" when the resource text is "Yrs".
     */
    public static String SearchBasicView(SearchProfile list_view, Context context){
        String content = "";
        // These status branches call context directly, so context must be non-null whenever one of
        // them is taken.
        if (list_view.PROFILESTATUS == 1) {
            content = context.getString(R.string.hid_prof);
        } else if (list_view.PROFILESTATUS == 5) {
            content = context.getString(R.string.sus_prof);
        } else if (list_view.PROFILESTATUS == 7) {
            content = context.getString(R.string.inv_prof);
        } else if (list_view.PROFILESTATUS == 4) {
            content = context.getString(R.string.prof_nt_ext);
        } else if (list_view.PHONEVERIFIED.equals("N")){
            content = context.getString(R.string.tmp_blk);
        } else {
            // ViewType false selects the fuller layout with education, occupation and the
            // conditional income and star fields. True selects the shorter layout with only age,
            // height, religion, caste and location.
            if (!AppState.getInstance().ViewType) {
                //Basic view
                if(list_view.AGE != null && !list_view.AGE.equals("")) {
                    // The years suffix comes from resources when a context exists and falls back
                    // to the literal "Yrs" only when context is null.
                    content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
                }

                if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
                    content += ", "+list_view.HEIGHT+", ";
                } else if (!content.equals("")) {
                    content += ", ";
                }
                if(list_view.EDUCATION != null && !list_view.EDUCATION.equals("")) {
                    content +=  list_view.EDUCATION+", ";
                }

                if(list_view.OCCUPATION != null && !list_view.OCCUPATION.equals("")) {
                    content +=  list_view.OCCUPATION+", ";
                }
                // Income is appended only when the app-wide g_gender equals "F". The constant
                // comes first in the comparison, so a null g_gender just skips the income.
                if ("F".equals(AppState.g_gender)){
                    if(list_view.ANNUALINCOME != null && !list_view.ANNUALINCOME.equals("")) {
                        content +=  list_view.ANNUALINCOME+", ";
                    }
                }

                // The block is entered unless both RELIGION and CASTE are empty. Inside it,
                // RELIGION is followed by ": " so that the caste reads after it, as in "Hindu: K,
                // ".
                if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
                    if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
                        content +=  list_view.RELIGION+": ";
                    }
                    if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
                        content +=  list_view.CASTE+", ";
                    }
                    // STAR is added only when RELIGION is exactly "Hindu". The comparison is
                    // case-sensitive, so "hindu" leaves the star out.
                    if(list_view.RELIGION != null && !list_view.RELIGION.equals("") && list_view.RELIGION.equals("Hindu")) {
                        if(list_view.STAR != null && !list_view.STAR.equals("")) {
                            content +=  list_view.STAR+", ";
                        }
                    }
                }
                if(list_view.CITY != null && !list_view.CITY.equals("")) {
                    content +=  list_view.CITY+", ";
                }
                if(list_view.STATE != null && !list_view.STATE.equals("")) {
                    content +=  list_view.STATE+", ";
                }
                if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
                    // COUNTRY is the only field appended without a trailing ", ". If COUNTRY is
                    // empty, the text ends with the separator left by the last field that was
                    // written.
                    content +=  list_view.COUNTRY;
                }

            } else {
                //Lite View
                if(list_view.AGE != null && !list_view.AGE.equals("")) {
                    content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
                }
                if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
                    content += ", "+list_view.HEIGHT+", ";
                } else if (!content.equals("")) {
                    content += ", ";
                }
                if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
                    if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
                        content +=  list_view.RELIGION+": ";
                    }
                    if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
                        content +=  list_view.CASTE+", ";
                    }
                }
                if(list_view.CITY != null && !list_view.CITY.equals("")) {
                    content +=  list_view.CITY+", ";
                }
                if(list_view.STATE != null && !list_view.STATE.equals("")) {
                    content +=  list_view.STATE+", ";
                }
                if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
                    content +=  list_view.COUNTRY;
                }
            }
        }
        return content;
    }

	/**
	 * Uses the same status and phone checks as the two-argument SearchProfile version. The fuller
	 * layout is chosen only when ViewType is false and isModify is true; every other combination
	 * gets the shorter layout. This version never adds income or star.
	 */
	public static String SearchBasicView(SearchProfile list_view, Context context,boolean isModify){
		String content = "";
		if (list_view.PROFILESTATUS == 1) {
			content = context.getString(R.string.hid_prof);
		} else if (list_view.PROFILESTATUS == 5) {
			content = context.getString(R.string.sus_prof);
		} else if (list_view.PROFILESTATUS == 7) {
			content = context.getString(R.string.inv_prof);
		} else if (list_view.PROFILESTATUS == 4) {
			content = context.getString(R.string.prof_nt_ext);
		} else if (list_view.PHONEVERIFIED.equals("N")){
			content = context.getString(R.string.tmp_blk);
		} else {
			if (!AppState.getInstance().ViewType && isModify) {
				//Basic view
                if(list_view.AGE != null && !list_view.AGE.equals("")) {
					content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
				}

				// Unlike the two-argument version, there is no else branch here, so a missing
				// HEIGHT adds no separator after the age.
				if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
					content += ", "+list_view.HEIGHT+", ";
				}
				if(list_view.EDUCATION != null && !list_view.EDUCATION.equals("")) {
					content +=  list_view.EDUCATION+", ";
				}

				if(list_view.OCCUPATION != null && !list_view.OCCUPATION.equals("")) {
					content +=  list_view.OCCUPATION+", ";
				}

				if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
					if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
						content +=  list_view.RELIGION+": ";
					}
					if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
						content +=  list_view.CASTE+", ";
					}
				}
				if(list_view.CITY != null && !list_view.CITY.equals("")) {
					content +=  list_view.CITY+", ";
				}
				if(list_view.STATE != null && !list_view.STATE.equals("")) {
					content +=  list_view.STATE+", ";
				}
				if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
					content +=  list_view.COUNTRY;
				}

			} else{
				//Lite View
                if(list_view.AGE != null && !list_view.AGE.equals("")) {
					content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
				}
				if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
					content += ", "+list_view.HEIGHT+", ";
				}
				if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
					if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
						content +=  list_view.RELIGION+": ";
					}
					if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
						content +=  list_view.CASTE+", ";
					}
				}
				if(list_view.CITY != null && !list_view.CITY.equals("")) {
					content +=  list_view.CITY+", ";
				}
				if(list_view.STATE != null && !list_view.STATE.equals("")) {
					content +=  list_view.STATE+", ";
				}
				if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
					content +=  list_view.COUNTRY;
				}
			}
		}
		return content;
	}

	/**
	 * Applies the same status and phone checks to a member list item, then picks the layout from
	 * ViewType alone. The fuller layout here includes education and occupation but neither income
	 * nor star.
	 */
	public static String SearchBasicView(MemberListResponse.ProfileItem list_view, Context context){
		String content = "";
		if (list_view.PROFILESTATUS == 1) {
			content = context.getString(R.string.hid_prof);
		} else if (list_view.PROFILESTATUS == 5) {
			content = context.getString(R.string.sus_prof);
		} else if (list_view.PROFILESTATUS == 7) {
			content = context.getString(R.string.inv_prof);
		} else if (list_view.PROFILESTATUS == 4) {
			content = context.getString(R.string.prof_nt_ext);
		} else if (list_view.PHONEVERIFIED.equals("N")){
			content = context.getString(R.string.tmp_blk);
		} else {
			if (!AppState.getInstance().ViewType){
				//Basic view
				if(list_view.AGE != null && !list_view.AGE.equals("")) {
					content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
				}
				if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
					content += ", "+list_view.HEIGHT+", ";
				}
				if(list_view.EDUCATION != null && !list_view.EDUCATION.equals("")) {
					content +=  list_view.EDUCATION+", ";
				}
				if(list_view.OCCUPATION != null && !list_view.OCCUPATION.equals("")) {
					content +=  list_view.OCCUPATION+", ";
				}
				if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
					if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
						content +=  list_view.RELIGION+": ";
					}
					if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
						content +=  list_view.CASTE+", ";
					}
				}
				if(list_view.CITY != null && !list_view.CITY.equals("")) {
					content +=  list_view.CITY+", ";
				}
				if(list_view.STATE != null && !list_view.STATE.equals("")) {
					content +=  list_view.STATE+", ";
				}
				if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
					content +=  list_view.COUNTRY;
				}

			} else{
				//Lite View
				if(list_view.AGE != null && !list_view.AGE.equals("")) {
					content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
				}
				if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
					content += ", "+list_view.HEIGHT+", ";
				}
				if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
					if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
						content +=  list_view.RELIGION+": ";
					}
					if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
						content +=  list_view.CASTE+", ";
					}
				}
				if(list_view.CITY != null && !list_view.CITY.equals("")) {
					content +=  list_view.CITY+", ";
				}
				if(list_view.STATE != null && !list_view.STATE.equals("")) {
					content +=  list_view.STATE+", ";
				}
				if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
					content +=  list_view.COUNTRY;
				}
			}
		}
		return content;
	}

	/**
	 * Suggested profiles skip the status checks; only PHONEVERIFIED equal to "N" replaces the
	 * details with the resource message. The fuller layout matches the SearchProfile one except
	 * that income is never added.
	 */
	public static String SearchBasicView(SuggestedMatchesResponse.SimilarProfile list_view, Context context){
        String content = "";
        if (list_view.PHONEVERIFIED.equals("N")){
            content = context.getString(R.string.tmp_blk);
        } else{
            if (!AppState.getInstance().ViewType){
                //Basic view
                if(list_view.AGE != null && !list_view.AGE.equals("")) {
                    content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
                }
                if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
                    content += ", "+list_view.HEIGHT+", ";
                }
                if(list_view.EDUCATION != null && !list_view.EDUCATION.equals("")) {
                    content +=  list_view.EDUCATION+", ";
                }
                if(list_view.OCCUPATION != null && !list_view.OCCUPATION.equals("")) {
                    content +=  list_view.OCCUPATION+", ";
                }
                if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
                    if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
                        content +=  list_view.RELIGION+": ";
                    }
                    if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
                        content +=  list_view.CASTE+", ";
                    }
                    // As in the SearchProfile version, the star appears only for a religion of
                    // exactly "Hindu" and only when STAR is non-empty.
                    if(list_view.RELIGION != null && !list_view.RELIGION.equals("") && list_view.RELIGION.equals("Hindu")) {
                        if(list_view.STAR != null && !list_view.STAR.equals("")) {
                            content +=  list_view.STAR+", ";
                        }
                    }
                }
                if(list_view.CITY != null && !list_view.CITY.equals("")) {
                    content +=  list_view.CITY+", ";
                }
                if(list_view.STATE != null && !list_view.STATE.equals("")) {
                    content +=  list_view.STATE+", ";
                }
                if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
                    content +=  list_view.COUNTRY;
                }

            } else{
                //Lite View
                if(list_view.AGE != null && !list_view.AGE.equals("")) {
                    content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
                }
                if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
                    content += ", "+list_view.HEIGHT+", ";
                }
                if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
                    if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
                        content +=  list_view.RELIGION+": ";
                    }
                    if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
                        content +=  list_view.CASTE+", ";
                    }
                }
                if(list_view.CITY != null && !list_view.CITY.equals("")) {
                    content +=  list_view.CITY+", ";
                }
                if(list_view.STATE != null && !list_view.STATE.equals("")) {
                    content +=  list_view.STATE+", ";
                }
                if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
                    content +=  list_view.COUNTRY;
                }
            }
        }
        return content;
	}

    /**
     * Always uses the fuller field layout, with no status, phone or ViewType checks and no income.
     * AGE is numeric here, so 0 is what marks it as absent instead of an empty string.
     */
    public static String SearchBasicView(BasicProfileDetails list_view, Context context){
        String content = "";
        // An AGE of 0 writes no age text, and the height separator below is then added only if
        // HEIGHT itself is present.
        if(list_view.AGE != 0) {
            content = content+list_view.AGE+" "+((context !=null)?context.getResources().getString(R.string.search_profile_years):"Yrs");
        }
        if(list_view.HEIGHT != null && !list_view.HEIGHT.equals("")) {
            content += ", "+list_view.HEIGHT+", ";
        } else if (!content.equals("")) {
            content += ", ";
        }
        if(list_view.EDUCATION != null && !list_view.EDUCATION.equals("")) {
            content +=  list_view.EDUCATION+", ";
        }
        if(list_view.OCCUPATION != null && !list_view.OCCUPATION.equals("")) {
            content +=  list_view.OCCUPATION+", ";
        }
        // Same religion, caste and star rules as the SearchProfile version: enter unless both are
        // empty, put ": " after religion, and add the star only for "Hindu".
        if(!(list_view.RELIGION.equals("") && list_view.CASTE.equals(""))){
            if(list_view.RELIGION != null && !list_view.RELIGION.equals("")) {
                content +=  list_view.RELIGION+": ";
            }
            if(list_view.CASTE != null && !list_view.CASTE.equals("")) {
                content +=  list_view.CASTE+", ";
            }
            if(list_view.RELIGION != null && !list_view.RELIGION.equals("") && list_view.RELIGION.equals("Hindu")) {
                if(list_view.STAR != null && !list_view.STAR.equals("")) {
                    content +=  list_view.STAR+", ";
                }
            }
        }
        if(list_view.CITY != null && !list_view.CITY.equals("")) {
            content +=  list_view.CITY+", ";
        }
        if(list_view.STATE != null && !list_view.STATE.equals("")) {
            content +=  list_view.STATE+", ";
        }
        if(list_view.COUNTRY != null && !list_view.COUNTRY.equals("")) {
            content +=  list_view.COUNTRY;
        }
        // Returns the empty string when no field is present, since every append is conditional and
        // content starts as "".
        return content;
    }
}
