/*
 * Abstract binding base for a form with an avatar image, two edit texts, a hint text and a submit
 * button, tied to a SetPasswordFragment. It stores phone, password and verify code strings. The
 * getters read those fields directly, while each setter is abstract and left to a subclass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.ui.user.SetPasswordFragment;

public abstract class RegisterFormBinding extends ViewDataBinding
{
	public final AppCompatButton submitButton;
	public final AppCompatEditText codeInput;
	public final ImageView avatar;
	public final TextView hintText;
	public final AppCompatEditText phoneInput;
	public final ConstraintLayout root;
	protected SetPasswordFragment model;
	protected String phone;
	protected String password;
	protected String verifyCode;

	protected RegisterFormBinding(DataBindingComponent component, View view, int i,
								  ConstraintLayout constraintlayout, ImageView imageview, AppCompatEditText appcompatedittext, AppCompatEditText appcompatedittext1, TextView textview, AppCompatButton appcompatbutton)
	{
		// The views are assigned after super from the objects the subclass unpacked. They are
		// final, so the view set is fixed for the binding's life.
		super(component, view, i);
		root = constraintlayout;
		avatar = imageview;
		phoneInput = appcompatedittext;
		codeInput = appcompatedittext1;
		hintText = textview;
		submitButton = appcompatbutton;
	}

	public abstract void setPassword(String s);

	public String getVerifyCode() {
		return verifyCode;
	}

	public abstract void setVerifyCode(String s);

	public String getPassword() {
		return password;
	}

	public abstract void setModel(SetPasswordFragment registerformactivity);

	public abstract void setPhone(String s);

	public String getPhone() {
		return phone;
	}
}
