// Stand-in for AndBase's AbDialogUtil (library not served): shows a view in a full-width dialog
// at the given gravity; removeDialog dismisses the dialog shown for that context.
package com.ab.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AbDialogUtil {

    private static Dialog dialog;
    private static Context owner;

    public static void showDialog(View view, int gravity) {
        removeDialog(owner);
        owner = view.getContext();
        dialog = new Dialog(owner);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        dialog.show();
    }

    public static void removeDialog(Context context) {
        if (dialog != null && owner == context) {
            dialog.dismiss();
            dialog = null;
            owner = null;
        }
    }
}
