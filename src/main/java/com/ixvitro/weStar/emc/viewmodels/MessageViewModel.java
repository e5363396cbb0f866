package com.ixvitro.weStar.emc.viewmodels;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.model.EaseEvent;
import com.ixvitro.weStar.emc.livedatas.LiveDataBus;

/** Posts and hears the app's message events on the bus. */
public class MessageViewModel extends ViewModel {

    /** Posts the event under its own name. */
    public void setMessageChange(EaseEvent event) {
        if (event == null || event.event == null) return;
        LiveDataBus.get().with(event.event).postValue(event);
    }

    public LiveDataBus getMessageChange() {
        return LiveDataBus.get();
    }
}
