/*
 * Shows chat contacts in an expandable list, with categories as groups and contacts as children.
 * It also filters them by a case-insensitive prefix of each contact's matri id. The constructor
 * points the working fields (Collections, groupList) and the base fields (dummCollections,
 * dummgroupList) at the same caller objects. Filtering always reads the base fields and builds a
 * new map, which publishResults swaps into the working fields before expanding every group. Each
 * child row is either a grey placeholder, when its id is empty, or a contact row with a photo, a
 * status icon and an optional "need more" link.
 */
package com.seldenor.chat;

import Photoloader.BitmapProcessor;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import Util.MemberGender;

import com.seldenor.ColorViewHelper;
import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatBuddyAdapter extends BaseExpandableListAdapter implements Filterable{

	private final Activity activity;
	private final Fragment frag;
	private final LayoutInflater inflater;
	/**
	 * Map currently displayed. getChild and getChildrenCount look up children here through the key
	 * taken from groupList, so the two must stay in step.
	 */
	public Map<ChatGroupClass, List<ChatChildClass>> Collections;
	/**
	 * Unfiltered map. The filter never writes to it, and a null constraint restores the view to
	 * it.
	 */
	private final Map<ChatGroupClass, List<ChatChildClass>> dummCollections;
	public List<ChatGroupClass> groupList;
	/**
	 * Unfiltered group order. It fixes each group's index for the "need more" listeners and the
	 * order of filter output.
	 */
	private final List<ChatGroupClass> dummgroupList;
	private final ArrayList<OnClickListener> moreObj;


	/**
	 * The working and base fields start as the same objects, so the caller's lists are shown
	 * directly until a filter result replaces them.
	 */
	public ChatBuddyAdapter(Activity act,Fragment frag, List<ChatGroupClass> grouplist,
							Map<ChatGroupClass, List<ChatChildClass>> childData,
							ArrayList<OnClickListener> moreObj, int[] menuIcons) {
		activity = act;
		this.frag = frag;
		this.Collections = childData;
		this.dummCollections = childData;
		groupList = grouplist;
		dummgroupList = grouplist;
		this.moreObj = moreObj;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/**
	 * Reads from the unfiltered map, so each filter pass starts from every contact, not from the
	 * previous result.
	 */
	private List<ChatChildClass> getChildList(ChatGroupClass key){
		return dummCollections.get(key);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return Collections.get(groupList.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which change whenever a filter reshapes the lists.
		return childPosition;
	}

	/**
	 * Caches a row's views in the row's tag. buddyIdColors keeps the layout's original text colors
	 * so a recycled placeholder row can lose its grey.
	 */
	public class Holder {
		TextView buddyId, buddy_name,Chat_need_more_Layout;
		ImageView buddyStatus, buddyImg;
		ColorStateList buddyIdColors;
	}

	public class CataHolder {
		TextView buddyId;
	}


	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final ChatChildClass child_obj = (ChatChildClass) getChild(
				groupPosition, childPosition);
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.chat_buddy_child, parent,
					false);
			holder.buddyId = convertView.findViewById(R.id.buddy_matri_id);
			holder.buddy_name = convertView.findViewById(R.id.buddy_name);
			holder.buddyStatus = convertView.findViewById(R.id.buddy_status);
			holder.buddyImg = convertView.findViewById(R.id.buddy_prof_img);
			holder.Chat_need_more_Layout = convertView.findViewById(R.id.need_more_id);
			// Captured once, at inflation, before any bind can tint the text grey.
			holder.buddyIdColors = holder.buddyId.getTextColors();
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// An empty id marks a placeholder child: only its name is shown, in grey, and the photo,
		// status and link are hidden.
		if (child_obj.mId.equals("")) {
			holder.buddyImg.setVisibility(View.GONE);
			holder.buddyStatus.setVisibility(View.GONE);
			holder.Chat_need_more_Layout.setVisibility(View.GONE);
			holder.buddy_name.setVisibility(View.GONE);
			holder.buddyId.setText(child_obj.name);
			holder.buddyId.setTextColor(Color.GRAY);
		} else {
			holder.buddy_name.setVisibility(View.VISIBLE);
			// Undoes the grey a recycled placeholder row may still carry.
			holder.buddyId.setTextColor(holder.buddyIdColors);
			holder.buddyImg.setVisibility(View.VISIBLE);
			holder.buddyStatus.setVisibility(View.VISIBLE);
			// A new listener is made on each bind. It captures this row's child, so a tap opens
			// that contact's profile.
			holder.buddyImg.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
					data.MatriId = child_obj.mId;
					data.Member_Name = child_obj.name;
					data.PHOTOURL = child_obj.url;
					data.toolbarcheck = "hide";
					data.inbox_photoviewer = "inbox_photoviewer";

					Constants.callViewProfile(activity,data,false,2);

				}
			});

			if(child_obj.url != null && !child_obj.url.equals("")) {
				Bitmap chat_bitmap = Constants.loadGlideImage(activity.getApplicationContext(),child_obj.url,holder.buddyImg,-1, R.color.grey,1);
				// Only a bitmap returned here is processed and set on the image view.
				if (chat_bitmap != null)
					holder.buddyImg.setImageBitmap(BitmapProcessor.process(chat_bitmap));
			} else {
				// If isMemberGender("M") is true, the female avatar is used; otherwise the male
				// one is.
				int gender_cond = MemberGender.isMemberGender("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
				Bitmap chat_bitmap = BitmapFactory.decodeResource(activity.getResources(), gender_cond);
				holder.buddyImg.setImageBitmap(BitmapProcessor.process(chat_bitmap));
			}
			// Only the fifth child of a group (index 4) shows the "need more" link. Its listener
			// is picked by the group's index in the unfiltered list, so moreObj needs one entry for
			// each of groups 0 to 2. Any later group gets the link with no listener.
			if (childPosition==4){
				holder.Chat_need_more_Layout.setVisibility(View.VISIBLE);
				// Example: if filtering leaves only base group 2, groupPosition is 0 but indexOf
				// returns 2, so moreObj.get(2) is used.
				switch (dummgroupList.indexOf(groupList.get(groupPosition))){
					case 0:
						holder.Chat_need_more_Layout.setOnClickListener(moreObj.get(0));
						break;
					case 1:
						holder.Chat_need_more_Layout.setOnClickListener(moreObj.get(1));
						break;
					case 2:
						holder.Chat_need_more_Layout.setOnClickListener(moreObj.get(2));
						break;
					default:
						holder.Chat_need_more_Layout.setOnClickListener(null);
						break;
				}
			}else{
				holder.Chat_need_more_Layout.setVisibility(View.GONE);
			}

			// Builds the label "name (mId)", e.g. a child named Asha with id AB12 shows "Asha
			// (AB12)".
			TextFormatter.appendAndSetText(new StringBuilder().append(child_obj.name).append(" ("), child_obj.mId,")", holder.buddyId);
			holder.buddy_name.setText(Constants.fromAppHtml(child_obj.BasicView));
			// MU 0 picks the web icons and MU 1 the phone icons, with the "away" variant for the
			// away or offline state. Other MU values set no icon here.
			switch (child_obj.MU) {
				case 0:
					holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,
							R.drawable.icn_web_avail));
					if (child_obj.state.equals("away")
							|| child_obj.state.equals("offline")) {
						holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,
								R.drawable.icn_web_away));
					}
					break;
				case 1:
					holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,
							R.drawable.icn_phone_avail));
					if (child_obj.state.equals("away")
							|| child_obj.state.equals("offline")) {
						holder.buddyStatus.setImageDrawable(ContextCompat.getDrawable(activity,
								R.drawable.icn_phone_away));
					}
					break;
			}
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		return Collections.get(groupList.get(groupPosition)).size();
	}

	@Override
	public Filter getFilter() {
		// A new Filter is made on each call. Android runs performFiltering off the UI thread and
		// publishResults on it.
		return new Filter() {

			@Override
			public FilterResults performFiltering(CharSequence constraint) {
				FilterResults oReturn = new FilterResults();
				ArrayList<ChatGroupClass> filtergroupList = new ArrayList<>();
				final Map<ChatGroupClass, List<ChatChildClass>> filtercollections = new LinkedHashMap<>();
				// Example: the text "ab" keeps ids "AB123" and "abz", but not "XAB". An empty text
				// keeps every child with an id, since each id starts with "".
				if (constraint != null) {

					String chatFiler = constraint.toString();
					int strlength = chatFiler.length();
					int groupIndex =0;
					for (ChatGroupClass cgc : dummgroupList) {
						ArrayList<ChatChildClass> chatArrayList = new ArrayList<>();
						// Keep the children whose matri id starts with the typed text
						for (ChatChildClass ccc : getChildList(cgc)) {
							// The length check keeps substring from throwing when an id is shorter
							// than the typed text.
							if (strlength <= ccc.mId.length()
									&& ccc.mId.substring(0, strlength)
											.equalsIgnoreCase(chatFiler)) {
								chatArrayList.add(ccc);
							}
						}
						// Groups with no matches are dropped. The LinkedHashMap keeps the rest in
						// base order.
						if (chatArrayList.size()>0) {
							// groupIndex counts the loop, so dummgroupList.get(groupIndex) is the
							// current cgc itself.
							filtergroupList.add(dummgroupList.get(groupIndex));
							filtercollections.put(dummgroupList.get(groupIndex), chatArrayList);
						}
						groupIndex ++;
					}
					oReturn.values = filtercollections;
				}else{
					oReturn.values = dummCollections;
				}

				return oReturn;
			}

			@Override
			public void publishResults(CharSequence constraint,FilterResults results) {
				Collections = (Map<ChatGroupClass, List<ChatChildClass>>) results.values;
				// With a constraint, the group list is rebuilt from the new map's keys in
				// insertion order. Without one, it returns to the base list, matching the map
				// restored above.
				groupList = constraint != null ? new ArrayList<>(Collections.keySet()) : dummgroupList;
				// Toggles the activity's "no results" view, looked up by id on each publish.
				if (Collections.size() == 0) {
					activity.findViewById(R.id.no_found_chat).setVisibility(View.VISIBLE);
				}else{
					activity.findViewById(R.id.no_found_chat).setVisibility(View.GONE);
				}
				// Notifies first so the list knows the new group count before groups are expanded
				// by index.
				notifyDataSetChanged();
				// Expands every shown group. The cast means the fragment must be a
				// ChatBuddyMainFrag.
				for (int x=0; x<groupList.size(); x++) {
					((ChatBuddyMainFrag)frag).elv.expandGroup(x);
				}
			}
		};
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groupList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		ChatGroupClass group_obj = (ChatGroupClass) getGroup(groupPosition);
        CataHolder holder;

		if (convertView == null) {
			holder = new CataHolder();
			convertView = inflater.inflate(R.layout.chat_buddy_main, parent,
					false);

			holder.buddyId = convertView.findViewById(R.id.chat_catagory);

			convertView.setTag(holder);
		} else {
			holder = (CataHolder) convertView.getTag();
		}
		// The title and its theme color are set on every bind, whether the view is recycled or
		// new.
		holder.buddyId.setText(group_obj.groupName);

		ColorViewHelper.setTextColorFromResource(activity,R.color.theme_orange, holder.buddyId);

		// The right-hand arrow points up while the group is expanded and down while it is
		// collapsed.
		if (isExpanded) {
			holder.buddyId
					.setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							ContextCompat.getDrawable(activity,
									R.drawable.chat_up_arrow),
							null);
		} else {
			holder.buddyId
					.setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							ContextCompat.getDrawable(activity,
									R.drawable.chat_down_arrow),
							null);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// False because ids are positions, and those move after filtering.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
