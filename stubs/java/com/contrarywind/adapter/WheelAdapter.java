// Stand-in for Android-PickerView 4.x (com.contrarywind.adapter), which no registry serves:
// the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
