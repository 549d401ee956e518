/*
 * Inflates the item_manage_service layout under a RoundLinearLayout root from the flyco roundview
 * library and holds ten typed children: a RecyclerView, two RoundTextViews and seven TextViews.
 * Inflation always ends in bind, which resolves the children in field order and throws on the
 * first missing one. As a result, every public field of a returned binding is non-null, and
 * filling them is left to the caller.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

/**
 * View binding for the {@code item_manage_service} layout.
 */
public final class ItemManageServiceBinding implements ViewBinding {
    /**
     * Only a reference. The adapter and layout manager must be set by whoever populates the item.
     */
    @NonNull
    public final RecyclerView rlvManageService;

    @NonNull
    public final RoundTextView rtvDeleteSkill;

    @NonNull
    public final RoundTextView rtvUpdataSkill;

    @NonNull
    public final TextView tvManageCreditScore;

    @NonNull
    public final TextView tvManageMoney;

    @NonNull
    public final TextView tvManagePeopleNumber;

    @NonNull
    public final TextView tvManageRemark;

    @NonNull
    public final TextView tvManageSatisfactionScore;

    @NonNull
    public final TextView tvManageServiceNumber;

    @NonNull
    public final TextView tvManageTitle;
    /**
     * The root type is RoundLinearLayout, and bind casts the incoming view to it, so a layout with
     * a different root class fails at that cast.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    private ItemManageServiceBinding(@NonNull RoundLinearLayout rootView,
            @NonNull RecyclerView rlvManageService, @NonNull RoundTextView rtvDeleteSkill,
            @NonNull RoundTextView rtvUpdataSkill, @NonNull TextView tvManageCreditScore,
            @NonNull TextView tvManageMoney, @NonNull TextView tvManagePeopleNumber,
            @NonNull TextView tvManageRemark, @NonNull TextView tvManageSatisfactionScore,
            @NonNull TextView tvManageServiceNumber, @NonNull TextView tvManageTitle) {
        this.rootView = rootView;
        this.rlvManageService = rlvManageService;
        this.rtvDeleteSkill = rtvDeleteSkill;
        this.rtvUpdataSkill = rtvUpdataSkill;
        this.tvManageCreditScore = tvManageCreditScore;
        this.tvManageMoney = tvManageMoney;
        this.tvManagePeopleNumber = tvManagePeopleNumber;
        this.tvManageRemark = tvManageRemark;
        this.tvManageSatisfactionScore = tvManageSatisfactionScore;
        this.tvManageServiceNumber = tvManageServiceNumber;
        this.tvManageTitle = tvManageTitle;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate ItemManageServiceBinding
     */
    @NonNull
    public static ItemManageServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached item with no container layout params; prefer the three-argument
        // form when the parent is known.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate ItemManageServiceBinding for a parent ViewGroup.
     */
    @NonNull
    public static ItemManageServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that container. When
        // attachToParent is true, parent.addView is called, so parent must not be null then.
        View root = inflater.inflate(R.layout.item_manage_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so the returned binding refers to the attached view.
        return bind(root);
    }

    /**
     * Bind ItemManageServiceBinding
     */
    @NonNull
    public static ItemManageServiceBinding bind(@NonNull View view) {
        int id;
        // The labelled block avoids nesting ten ifs. Any failed lookup breaks out with id still
        // set to that child, and only a full pass reaches the return.
        missingId: {
            id = R.id.rlvManageService;
            RecyclerView rlvManageService = ViewBindings.findChildViewById(view, id);
            if (rlvManageService == null) {
                break missingId;
            }

            id = R.id.rtvDeleteSkill;
            RoundTextView rtvDeleteSkill = ViewBindings.findChildViewById(view, id);
            if (rtvDeleteSkill == null) {
                break missingId;
            }

            id = R.id.rtvUpdataSkill;
            RoundTextView rtvUpdataSkill = ViewBindings.findChildViewById(view, id);
            if (rtvUpdataSkill == null) {
                break missingId;
            }

            id = R.id.tvManageCreditScore;
            TextView tvManageCreditScore = ViewBindings.findChildViewById(view, id);
            if (tvManageCreditScore == null) {
                break missingId;
            }

            id = R.id.tvManageMoney;
            TextView tvManageMoney = ViewBindings.findChildViewById(view, id);
            if (tvManageMoney == null) {
                break missingId;
            }

            id = R.id.tvManagePeopleNumber;
            TextView tvManagePeopleNumber = ViewBindings.findChildViewById(view, id);
            if (tvManagePeopleNumber == null) {
                break missingId;
            }

            id = R.id.tvManageRemark;
            TextView tvManageRemark = ViewBindings.findChildViewById(view, id);
            if (tvManageRemark == null) {
                break missingId;
            }

            id = R.id.tvManageSatisfactionScore;
            TextView tvManageSatisfactionScore = ViewBindings.findChildViewById(view, id);
            if (tvManageSatisfactionScore == null) {
                break missingId;
            }

            id = R.id.tvManageServiceNumber;
            TextView tvManageServiceNumber = ViewBindings.findChildViewById(view, id);
            if (tvManageServiceNumber == null) {
                break missingId;
            }

            id = R.id.tvManageTitle;
            TextView tvManageTitle = ViewBindings.findChildViewById(view, id);
            if (tvManageTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. Seven of them share the
            // TextView type, so swapping two would compile yet bind the wrong views.
            return new ItemManageServiceBinding((RoundLinearLayout) view, rlvManageService,
                    rtvDeleteSkill, rtvUpdataSkill, tvManageCreditScore, tvManageMoney,
                    tvManagePeopleNumber, tvManageRemark, tvManageSatisfactionScore,
                    tvManageServiceNumber, tvManageTitle);
        }
        // The message carries the full resource name of the first missing child, for example the
        // tvManageMoney entry when every earlier lookup succeeded.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
