// Stand-in for androidx.databinding:databinding-adapters (not served): the text adapter of two-way bound TextViews.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so typing is not disturbed by its own echo. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Tells textAttrChanged of each change of the view's text. */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        // Each call adds one more watcher and none is ever removed. The library drops the watcher
        // it set before on that view and reports the change from onTextChanged.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textAttrChanged.onChange();
            }
        });
    }
}
