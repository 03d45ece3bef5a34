// Stand-in for Android-PickerView 4.x (com.contrarywind.listener), which no registry serves:
// called when a WheelView settles on an item after the user moved or tapped it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
