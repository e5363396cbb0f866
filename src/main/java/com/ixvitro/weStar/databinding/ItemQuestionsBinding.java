/*
 * Declares the binding type for a question-option row: it holds one bindable QuestionsOption and
 * offers static factories that either inflate the row's layout or attach to a view that is already
 * inflated. Each short factory overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload. Those overloads hand the same layout id to the library, which returns the
 * concrete subclass. setOption is left to that subclass so it can mark the row for rebinding.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.QuestionsOption;

public abstract class ItemQuestionsBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when it binds. Assign it through setOption, because writing the
   * field directly schedules no rebind and updates no view.
   */
  @Bindable
  public QuestionsOption mOption;

  public ItemQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public QuestionsOption getOption() {
    return mOption;
  }

  public abstract void setOption(@Nullable QuestionsOption option);

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemQuestionsBinding>inflateInternal(inflater, 2131558870, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsBinding>inflateInternal(inflater, 2131558870, null, false, component);
  }

  public static ItemQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from this same layout, because the library
    // picks the binding by that layout id.
    return (ItemQuestionsBinding)bind(component, view, 2131558870);
  }
}
