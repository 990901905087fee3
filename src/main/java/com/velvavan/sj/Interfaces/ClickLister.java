/*
 * Callback contract reporting a clicked view together with its item position.
 */
package com.velvavan.sj.Interfaces;

import android.view.View;

public interface ClickLister {
    void onClick(View view, int position);
}
