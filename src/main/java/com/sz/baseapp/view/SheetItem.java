package com.sz.baseapp.view;

/**
 * An entry of an {@link ActionSheetDialog}: the text shown and its colour. Models listed in a
 * sheet (categories) implement it; Kotlin code reads the name as {@code itemName}.
 */
public interface SheetItem {

    String getItemName();

    SheetItemColor getItemColor();
}
