/*
 * Binds the adapter_my_wash_card layout, a LinearLayout root holding one Button and three
 * TextViews. inflate builds the tree and hands it to bind, which checks the four children in order
 * and builds the instance only when all four are found.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class AdapterMyWashCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWashCar;

  @NonNull
  public final TextView tvWashCarMoney;

  @NonNull
  public final TextView washCarCardName;

  @NonNull
  public final TextView washCarEndTime;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private AdapterMyWashCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnWashCar,
      @NonNull TextView tvWashCarMoney, @NonNull TextView washCarCardName,
      @NonNull TextView washCarEndTime) {
    this.rootView = rootView;
    this.btnWashCar = btnWashCar;
    this.tvWashCarMoney = tvWashCarMoney;
    this.washCarCardName = washCarCardName;
    this.washCarEndTime = washCarEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyWashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyWashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching to it happens below, and only when asked.
    View root = inflater.inflate(R.layout.adapter_my_wash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyWashCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnWashCar;
      // findChildViewById returns a generic type, so if the view with this id is not a Button, the
      // assignment throws ClassCastException instead of reaching the missing-view error.
      Button btnWashCar = ViewBindings.findChildViewById(rootView, id);
      if (btnWashCar == null) {
        break missingId;
      }

      id = R.id.tv_wash_car_money;
      TextView tvWashCarMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCarMoney == null) {
        break missingId;
      }

      id = R.id.washCarCardName;
      TextView washCarCardName = ViewBindings.findChildViewById(rootView, id);
      if (washCarCardName == null) {
        break missingId;
      }

      id = R.id.washCarEndTime;
      TextView washCarEndTime = ViewBindings.findChildViewById(rootView, id);
      if (washCarEndTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterMyWashCardBinding((LinearLayout) rootView, btnWashCar, tvWashCarMoney,
          washCarCardName, washCarEndTime);
    }
    // Only reached after a break; e.g. a missing washCarCardName names that id, and washCarEndTime
    // goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
