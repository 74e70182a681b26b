// Stand-in for the com.vip.search library, which no registry serves: a text field and a 搜索
// button. Each edit is handed to onChange; the button or the keyboard's search action hands the
// text to onSearch.
package com.vip.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchLayout extends LinearLayout {
    private final EditText editText;
    private final Button button;

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button = new Button(context);
        button.setText("搜索");
        addView(button);
    }

    public void setOnTextSearchListener(final Function1<String, Unit> onChange, final Function1<String, Unit> onSearch) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChange.invoke(s.toString());
            }
        });
        button.setOnClickListener(v -> onSearch.invoke(editText.getText().toString()));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            onSearch.invoke(editText.getText().toString());
            return true;
        });
    }
}
