/*
 * Shows the screen that confirms a registration: afterOp calls setHide, wires the button and fills
 * the text view with an HTML-formatted notice, and tapping the button opens Login.
 */
package com.velvavan.sj.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.parent.ActivityParent;

public class RegSuccess extends ActivityParent implements View.OnClickListener {
     private  Button reg_go;
	 private TextView reg_sucess_content;
	@Override
	public int setContentView() {
		return R.layout.activity_reg_success;
	}

	@Override
	public void afterOp() {
		
		setHide(true);
		reg_go = (Button) findViewById(R.id.reg_go);
		reg_sucess_content = (TextView) findViewById(R.id.reg_sucess_content);
		// Html.fromHtml makes the font tag render the contact number in orange instead of showing
		// the raw markup.
		reg_sucess_content.setText(Html
				.fromHtml("我们会在24小时内（工作日）和您联系进行材料核实，遇法定节假日顺延，如有疑问，您可以拨打电话<font color='#ffa500'>000-00000000</font>或添加微信，联系为您分配的客户专员。"));

		reg_go.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, Login.class);
		startAnimActivity(intent);

	}
}
