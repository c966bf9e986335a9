/*
 * Shows a small dialog whose text and buttons depend on the "popuptype" extra: 0 shows only OK, 1
 * asks to confirm saving the given content, and 2 shows a bold update message built from three
 * extras. Pressing OK in type 1 reports back through the static EditPopupResult listener, which
 * must be registered with setEditPopResultCls before OK is tapped.
 */
package com.seldenor.editprof;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.home.BaseExtendActivity;

public class EditPopUp extends BaseExtendActivity implements View.OnClickListener{
	private Intent intent;
	/**
	 * Static, so one listener is shared by every instance and stays until replaced.
	 */
	private static EditPopupResult editPopupresult;
	private int popuptype;
	public interface EditPopupResult{
		public void editPopupResult(int SelTab);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_popup_layout);
		TextView edit_info = findViewById(R.id.edit_info);
		TextView edit_confirm = findViewById(R.id.edit_confirm);
		edit_confirm.setMovementMethod(LinkMovementMethod.getInstance());
		TextView okBtn = findViewById(R.id.edit_ok);
		okBtn.setOnClickListener(this);
		TextView cancelBtn = findViewById(R.id.edit_cancel);
		cancelBtn.setOnClickListener(this);
		intent = getIntent();
		popuptype = intent.getIntExtra("popuptype", 0);
		// Type 0 is also what a missing extra gives.
		if(popuptype == 0){
			cancelBtn.setVisibility(View.GONE);
		}else if(popuptype == 1){
			String value = intent.getStringExtra("editcontent");
			edit_info.setText(String.format(getResources().getString(R.string.edit_pop_save_alert_title), value));
			edit_confirm.setText(getResources().getString(R.string.edit_pop_save_alert_content));
		}
		// Type 2 hides both cancel and the confirm line, leaving only OK.
		if(popuptype == 2){
			String depcon = intent.getStringExtra("depcon1");
			String depcon2 = intent.getStringExtra("depcon2");
			String depcencon = intent.getStringExtra("depcencon");
			// The opening <B> at the end is closed by the "</B>" passed to appendAndSetText, so
			// depcon appears in bold.
			String updateTitle = "To update your <B>"+depcon2+"</B>"+ depcencon + "<B>";
			TextFormatter.appendAndSetText(new StringBuilder(updateTitle), depcon, "</B>", edit_info);
			cancelBtn.setVisibility(View.GONE);
			edit_confirm.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edit_cancel:
			finish();
			break;
		case R.id.edit_ok:
			// In type 1, OK passes 1 to the listener and closes; with no listener registered the
			// tap leaves the popup open.
			if(popuptype == 1){
				if(editPopupresult != null){
					editPopupresult.editPopupResult(1);
					finish();
				}
			}else{
				finish();
            }
			
			break;

		default:
			break;
		}
		
	}
	public static void setEditPopResultCls(EditPopupResult result){
		editPopupresult = result;
	}
}
