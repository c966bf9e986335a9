/*
 * Holds typed references to the views of the vp_pp_info layout and fills them in from an inflated
 * view tree. The inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then pass the layout's own root to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource. The root view must itself be a LinearLayout,
 * because bind casts it and stores it both as the root and as vpPartprefTotalLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VpPpInfoBinding
{
  /**
   * Returned by getRoot and getRootLayout; bind passes the same cast view here and to
   * vpPartprefTotalLayout, so the two fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TableLayout partPrefBasDetDisplayLayout;
  
  @NonNull
  public final TextView partPrefBasDetTv;
  
  @NonNull
  public final TableLayout partPrefLocInfoDisplayLayout;
  
  @NonNull
  public final TextView partPrefLocInfoTv;
  
  @NonNull
  public final TableLayout partPrefProfInfoDisplayLayout;
  
  @NonNull
  public final TextView partPrefProfInfoTv;
  
  @NonNull
  public final TableLayout partPrefRegInfoDisplayLayout;
  
  @NonNull
  public final TextView partPrefRegInfoTv;
  
  @NonNull
  public final LinearLayout vpPartprefDetailsLayout;
  
  @NonNull
  public final LinearLayout vpPartprefTotalLayout;
  
  @NonNull
  public final LinearLayout vpPpPartDesDetDisplayLayout;
  
  @NonNull
  public final TextView vpPpPartDesDetTv;
  
  @NonNull
  public final TextView vpPpPartDesTv;
  
  /**
   * Reached only from bind after every lookup has returned non-null, so each field of a
   * constructed binding is set.
   */
  private VpPpInfoBinding(@NonNull LinearLayout rootView, @NonNull TableLayout partPrefBasDetDisplayLayout, @NonNull TextView partPrefBasDetTv, @NonNull TableLayout partPrefLocInfoDisplayLayout, @NonNull TextView partPrefLocInfoTv, @NonNull TableLayout partPrefProfInfoDisplayLayout, @NonNull TextView partPrefProfInfoTv, @NonNull TableLayout partPrefRegInfoDisplayLayout, @NonNull TextView partPrefRegInfoTv, @NonNull LinearLayout vpPartprefDetailsLayout, @NonNull LinearLayout vpPartprefTotalLayout, @NonNull LinearLayout vpPpPartDesDetDisplayLayout, @NonNull TextView vpPpPartDesDetTv, @NonNull TextView vpPpPartDesTv)
  {
    this.rootView = rootView;
    this.partPrefBasDetDisplayLayout = partPrefBasDetDisplayLayout;
    this.partPrefBasDetTv = partPrefBasDetTv;
    this.partPrefLocInfoDisplayLayout = partPrefLocInfoDisplayLayout;
    this.partPrefLocInfoTv = partPrefLocInfoTv;
    this.partPrefProfInfoDisplayLayout = partPrefProfInfoDisplayLayout;
    this.partPrefProfInfoTv = partPrefProfInfoTv;
    this.partPrefRegInfoDisplayLayout = partPrefRegInfoDisplayLayout;
    this.partPrefRegInfoTv = partPrefRegInfoTv;
    this.vpPartprefDetailsLayout = vpPartprefDetailsLayout;
    this.vpPartprefTotalLayout = vpPartprefTotalLayout;
    this.vpPpPartDesDetDisplayLayout = vpPpPartDesDetDisplayLayout;
    this.vpPpPartDesDetTv = vpPpPartDesDetTv;
    this.vpPpPartDesTv = vpPpPartDesTv;
  }
  
  /**
   * Each lookup is nested inside the success branch of the one before it, so the search stops at
   * the first missing view. For example, if part_pref_loc_info_tv is absent, id was set to it just
   * before the lookup, the null check fails, control falls out of every branch, and the exception
   * names that id.
   */
  @NonNull
  public static VpPpInfoBinding bind(@NonNull View view)
  {
    // Holds the id of the view currently being looked up, for the error message
    int id = R.id.part_pref_bas_det_DisplayLayout;
    TableLayout partPrefBasDetDisplayLayout = ViewBindings.findChildViewById(view, R.id.part_pref_bas_det_DisplayLayout);
    if (partPrefBasDetDisplayLayout != null)
    {
      id = R.id.part_pref_bas_det_tv;
      TextView partPrefBasDetTv = ViewBindings.findChildViewById(view, R.id.part_pref_bas_det_tv);
      if (partPrefBasDetTv != null)
      {
        id = R.id.part_pref_loc_info_DisplayLayout;
        TableLayout partPrefLocInfoDisplayLayout = ViewBindings.findChildViewById(view, R.id.part_pref_loc_info_DisplayLayout);
        if (partPrefLocInfoDisplayLayout != null)
        {
          id = R.id.part_pref_loc_info_tv;
          TextView partPrefLocInfoTv = ViewBindings.findChildViewById(view, R.id.part_pref_loc_info_tv);
          if (partPrefLocInfoTv != null)
          {
            id = R.id.part_pref_prof_info_DisplayLayout;
            TableLayout partPrefProfInfoDisplayLayout = ViewBindings.findChildViewById(view, R.id.part_pref_prof_info_DisplayLayout);
            if (partPrefProfInfoDisplayLayout != null)
            {
              id = R.id.part_pref_prof_info_tv;
              TextView partPrefProfInfoTv = ViewBindings.findChildViewById(view, R.id.part_pref_prof_info_tv);
              if (partPrefProfInfoTv != null)
              {
                id = R.id.part_pref_reg_info_DisplayLayout;
                TableLayout partPrefRegInfoDisplayLayout = ViewBindings.findChildViewById(view, R.id.part_pref_reg_info_DisplayLayout);
                if (partPrefRegInfoDisplayLayout != null)
                {
                  id = R.id.part_pref_reg_info_tv;
                  TextView partPrefRegInfoTv = ViewBindings.findChildViewById(view, R.id.part_pref_reg_info_tv);
                  if (partPrefRegInfoTv != null)
                  {
                    id = R.id.vp_partpref_details_layout;
                    LinearLayout vpPartprefDetailsLayout = ViewBindings.findChildViewById(view, R.id.vp_partpref_details_layout);
                    if (vpPartprefDetailsLayout != null)
                    {
                      // The root is not looked up by id; the passed view itself is cast, so a root
                      // that is not a LinearLayout fails here with a ClassCastException rather
                      // than the missing-view exception.
                      LinearLayout vpPartprefTotalLayout = (LinearLayout)view;
                      id = R.id.vp_pp_part_des_det_DisplayLayout;
                      LinearLayout vpPpPartDesDetDisplayLayout = ViewBindings.findChildViewById(view, R.id.vp_pp_part_des_det_DisplayLayout);
                      if (vpPpPartDesDetDisplayLayout != null)
                      {
                        id = R.id.vp_pp_part_des_det_tv;
                        TextView vpPpPartDesDetTv = ViewBindings.findChildViewById(view, R.id.vp_pp_part_des_det_tv);
                        if (vpPpPartDesDetTv != null)
                        {
                          id = R.id.vp_pp_part_des_tv;
                          TextView vpPpPartDesTv = ViewBindings.findChildViewById(view, R.id.vp_pp_part_des_tv);
                          if (vpPpPartDesTv != null) {
                            return new VpPpInfoBinding(vpPartprefTotalLayout, partPrefBasDetDisplayLayout, partPrefBasDetTv, partPrefLocInfoDisplayLayout, partPrefLocInfoTv, partPrefProfInfoDisplayLayout, partPrefProfInfoTv, partPrefRegInfoDisplayLayout, partPrefRegInfoTv, vpPartprefDetailsLayout, vpPartprefTotalLayout, vpPpPartDesDetDisplayLayout, vpPpPartDesDetTv, vpPpPartDesTv);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, so id still holds the id whose lookup failed.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static VpPpInfoBinding inflate(@NonNull LayoutInflater inflater)
  {
    // With no parent, the root is inflated on its own and is not added to any view group.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public View getRoot()
  {
    // Both accessors hand back the same LinearLayout; this one exposes it as a plain View.
    return getRootLayout();
  }
  
  @NonNull
  public static VpPpInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot is always false so that the call returns the layout's root rather than the
    // parent; attaching is done separately so that bind still receives that root.
    View root = inflater.inflate(R.layout.vp_pp_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public LinearLayout getRootLayout()
  {
    return this.rootView;
  }
}
