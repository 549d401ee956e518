package com.sz.jiliaolai.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.dramevex.library.common.base.BaseApplication;
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UiUtils {

    private UiUtils() {
    }

    /**
     * Tab title with the drawable [icon] in front of [title] (the icon at its own size, then a
     * space).
     */
    public static CharSequence starImg(String title, int icon) {
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), icon);
        if (drawable == null) return title;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString spannable = new SpannableString("  " + title);
        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** Names of the categories loaded so far, by id (filled by {@link #putClassNames}). */
    private static final Map<Integer, String> CLASS_NAMES = new HashMap<>();

    /** Remembers the names of [categories]; category lists call this when they arrive. */
    public static void putClassNames(List<Category> categories) {
        if (categories == null) return;
        for (Category category : categories) {
            if (category.getName() != null) CLASS_NAMES.put(category.getId(), category.getName());
        }
    }

    /** The name of category [categoryId] among those loaded so far, or "" when it is not known. */
    public static String getClassName(Integer categoryId) {
        String name = categoryId == null ? null : CLASS_NAMES.get(categoryId);
        return name == null ? "" : name;
    }
}
