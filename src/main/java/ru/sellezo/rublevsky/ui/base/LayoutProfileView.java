/*
 * Profile card that inflates ViewLayoutProfileBinding into itself and shows a name, email, phone
 * and birthday. Every constructor inflates the same layout with attachToParent true, so the
 * binding is ready before any setter runs. Setters fill a text field when the value is non-empty
 * and hide it otherwise. Clicks are handed to two inner views rather than to this view itself.
 */
package ru.sellezo.rublevsky.ui.base;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.sellezo.rublevsky.databinding.ViewLayoutProfileBinding;

public class LayoutProfileView extends ConstraintLayout {

    /**
     * Created once in each constructor and used by every setter.
     */
    private final ViewLayoutProfileBinding binding;

    public LayoutProfileView(Context context) {
        super(context);
        binding = ViewLayoutProfileBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public LayoutProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLayoutProfileBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public LayoutProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLayoutProfileBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LayoutProfileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = ViewLayoutProfileBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setAllFields(String name, String email, String phone, String date) {
        // Null and empty strings are treated the same: the field is set to GONE, so it takes no
        // space. A non-empty value only sets the text, and nothing here makes a view VISIBLE
        // again. For example, passing an empty email hides textEmail, and a later setEmail("a@b")
        // changes its text while it stays hidden.
        if (name != null && !name.isEmpty()) binding.textName.setText(name);
        else binding.textName.setVisibility(GONE);
        if (email != null && !email.isEmpty()) binding.textEmail.setText(email);
        else binding.textEmail.setVisibility(GONE);
        if (phone != null && !phone.isEmpty()) binding.textPhone.setText(phone);
        else binding.textPhone.setVisibility(GONE);
        if (date != null && !date.isEmpty()) binding.textBirthday.setText(date);
        else binding.textBirthday.setVisibility(GONE);

    }

    /**
     * Same rule as setAllFields for one field.
     */
    public void setName(String name) {
        if (name != null && !name.isEmpty()) binding.textName.setText(name);
        else binding.textName.setVisibility(GONE);
    }

    public void setEmail(String email) {
        if (email != null && !email.isEmpty()) binding.textEmail.setText(email);
        else binding.textEmail.setVisibility(GONE);
    }

    public void setPhone(String phone) {
        if (phone != null && !phone.isEmpty()) binding.textPhone.setText(phone);
        else binding.textPhone.setVisibility(GONE);
    }

    public void setDate(String date) {
        if (date != null && !date.isEmpty()) binding.textBirthday.setText(date);
        else binding.textBirthday.setVisibility(GONE);
    }

    /**
     * Sets the listener on both layoutParent and linearLayout instead of on this view, so taps on
     * either inner area reach it. Passing null clears it from both.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        binding.layoutParent.setOnClickListener(l);
        binding.linearLayout.setOnClickListener(l);
    }

}
