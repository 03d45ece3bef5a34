// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener), which no registry serves:
// called whenever a wheel of the picker settles on another item.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
