// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnTranslateMessageListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A chat screen: {@link #chatLayout} for the conversation named by the arguments
 * (EaseConstant.EXTRA_CONVERSATION_ID, EXTRA_CHAT_TYPE, HISTORY_MSG_ID, IS_ROAMING). After the
 * view is made: {@link #initView()}, {@link #initListener()}, {@link #initData()}. The callbacks
 * below do nothing by default; subclasses override what they need.
 */
public class EaseChatFragment extends EaseBaseFragment implements OnChatLayoutListener, OnMenuChangeListener,
        OnTranslateMessageListener {
    private static final int REQUEST_PICK_IMAGE = 0x4541;
    private static final int REQUEST_TAKE_PHOTO = 0x4542;
    private static final int REQUEST_PICK_FILE = 0x4543;
    private static final int REQUEST_PICK_VIDEO = 0x4544;

    protected EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType = EaseConstant.CHATTYPE_SINGLE;
    protected String historyMsgId;
    protected boolean isRoam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString(EaseConstant.EXTRA_CONVERSATION_ID);
            chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
            historyMsgId = args.getString(EaseConstant.HISTORY_MSG_ID);
            isRoam = args.getBoolean(EaseConstant.IS_ROAMING, false);
        }
        chatLayout = new EaseChatLayout(inflater.getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    public void initView() {
        chatLayout.init(conversationId, chatType);
    }

    public void initListener() {
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setOnPopupWindowItemClickListener(this);
        chatLayout.setOnTranslateListener(this);
    }

    /** Shows the messages (scrolled to HISTORY_MSG_ID when given). */
    public void initData() {
        if (TextUtils.isEmpty(historyMsgId)) chatLayout.loadDefaultData();
        else chatLayout.loadData(historyMsgId);
    }

    // ---- picking media ----

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startPicker(intent, REQUEST_PICK_IMAGE);
    }

    /** Takes a photo with the camera app (its preview image is sent). */
    protected void selectPicFromCamera() {
        // Unlike the kit, which hands the camera an output file through MediaStore.EXTRA_OUTPUT
        // and then sends that full-size file, this stub sets no output target. Without a target,
        // the camera app returns only a small preview bitmap in the "data" extra. onActivityResult
        // writes that bitmap to the cache as a JPEG and sends the file.
        startPicker(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    protected void selectFileFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startPicker(intent, REQUEST_PICK_FILE);
    }

    protected void selectVideoFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startPicker(intent, REQUEST_PICK_VIDEO);
    }

    private void startPicker(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            if (getContext() != null) Toast.makeText(getContext(), "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || chatLayout == null) return;
        Uri uri = data.getData();
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (uri != null) chatLayout.sendImageMessage(uri);
                break;
            case REQUEST_PICK_FILE:
                if (uri != null) chatLayout.sendFileMessage(uri);
                break;
            case REQUEST_PICK_VIDEO:
                if (uri != null) chatLayout.sendVideoMessage(uri, 0);
                break;
            case REQUEST_TAKE_PHOTO: {
                Bundle extras = data.getExtras();
                Object preview = extras == null ? null : extras.get("data");
                if (uri != null) {
                    chatLayout.sendImageMessage(uri);
                } else if (preview instanceof Bitmap && getContext() != null) {
                    File file = new File(getContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) preview).compress(Bitmap.CompressFormat.JPEG, 90, out);
                        chatLayout.sendImageMessage(Uri.fromFile(file));
                    } catch (IOException e) {
                        onChatError(com.hyphenate.EMError.FILE_NOT_FOUND, e.getMessage());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    // ---- OnChatLayoutListener ----

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onChatSuccess(EMMessage message) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }

    @Override
    public void onOtherTyping(String action) {
    }

    // ---- OnMenuChangeListener ----

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
    }

    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        return false;
    }

    // ---- OnTranslateMessageListener ----

    @Override
    public void translateMessageSuccess(EMMessage message) {
    }

    @Override
    public void translateMessageFail(EMMessage message, int code, String error) {
    }
}
