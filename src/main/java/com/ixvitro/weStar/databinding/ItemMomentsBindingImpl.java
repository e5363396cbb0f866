/*
 * Binds a user and a dynamics post to a moments row. setUser and setDynamics store their value, OR
 * in bit 0x1 or 0x2 under the instance lock, and request a rebind; invalidateAll sets 0x4 instead.
 * executeBindings snapshots the bits, derives visibilities and text from the post, and writes only
 * the views whose inputs changed. The delete view depends on both user and post, while every other
 * bound view depends only on the post. Bits from 0x8 upward exist only on the local copy during a
 * pass and record which branch of each conditional was taken.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.bean.Comment;

import java.util.ArrayList;

public class ItemMomentsBindingImpl extends ItemMomentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven views at slots 10 to 16 are located by resource id instead of binding tags;
        // together with the tagged slots 0 to 9 they fill the 17-slot array built below.
        sViewsWithIds.put(2131362249, 10);
        sViewsWithIds.put(2131364194, 11);
        sViewsWithIds.put(2131364997, 12);
        sViewsWithIds.put(2131362627, 13);
        sViewsWithIds.put(2131362651, 14);
        sViewsWithIds.put(2131364666, 15);
        sViewsWithIds.put(2131364190, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ItemMomentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMomentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 to 16 carry no bound expressions, so only slots 0 to 9 get their tags cleared
        // afterwards.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[12]
            );
        this.imgAvatar.setTag(null);
        this.imgPlay.setTag(null);
        this.llComment.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvDel.setTag(null);
        this.tvFirmName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        // Forces a complete first pass; without it the row would keep layout defaults until a
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 84 goes to setUser and id 21 to setDynamics, each through a cast that throws on a wrong
     * type. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setUser((com.ixvitro.weStar.bean.UserInfo) variable);
        }
        else if (21 == variableId) {
            setDynamics((com.ixvitro.weStar.parameters.DynamicsPublishPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 on its own reaches only the cid comparison, so changing the user refreshes the
     * delete view and nothing else.
     */
    public void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives every post-derived view as well as the cid comparison.
     */
    public void setDynamics(@Nullable com.ixvitro.weStar.parameters.DynamicsPublishPost Dynamics) {
        this.mDynamics = Dynamics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setters arriving mid-pass schedule a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentVisibility = 0;
        int isDel = 0;
        com.ixvitro.weStar.bean.UserInfo User = mUser;
        java.lang.String FirmName = null;
        java.lang.String javaLangStringDynamicsGetContent = null;
        java.lang.String Dynamics_userLogo = null;
        java.lang.String Dynamics_userName = null;
        int Dynamics_type = 0;
        java.lang.String Dynamics_time = null;
        int playVisibility = 0;
        ArrayList<Comment> commentList = null;
        ArrayList<Comment> flList = null;
        com.ixvitro.weStar.parameters.DynamicsPublishPost Dynamics = mDynamics;
        long userCid = 0L;
        boolean isSameCid = false;
        boolean commentListNotNull = false;
        boolean hasComments = false;
        boolean flListNotNull = false;
        boolean hasFlOrComments = false;
        java.lang.String javaLangStringDynamicsGetLocat = null;
        boolean Dynamics_typeInt1 = false;
        long dynamicsCid = 0L;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null user or post leaves its cid at 0. So if both are null, or both cids are
                // 0, the comparison is true and tvDel becomes visible.
                if (User != null) {
                    // read user.cid
                    userCid = User.getCid();
                }
                if (Dynamics != null) {
                    // read Dynamics.cid
                    dynamicsCid = Dynamics.getCid();
                }


                // read user.cid == Dynamics.cid
                isSameCid = (userCid) == (dynamicsCid);
            if((dirtyFlags & 0x7L) != 0) {
                if(isSameCid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read user.cid == Dynamics.cid ? View.VISIBLE : View.GONE
            isDel = ((isSameCid) ? (0) : (8));

            // Only a post change or a full rebind re-reads the post. With a null post the type
            // stays 0, so the play icon is GONE, and the comment list stays null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Dynamics != null) {
                    // read Dynamics.bname
                    FirmName = Dynamics.getBname();
                    // read Dynamics.type
                    Dynamics_type = Dynamics.getType();
                    // read Dynamics.address
                    javaLangStringDynamicsGetLocat = Dynamics.getAddress();
                    // read Dynamics.time
                    Dynamics_time = Dynamics.getTime();
                    // read Dynamics.userName
                    Dynamics_userName = Dynamics.getUserName();
                    // read Dynamics.cl
                    commentList = Dynamics.getCl();
                    // read Dynamics.avatar
                    Dynamics_userLogo = Dynamics.getAvatar();
                    // read Dynamics.content
                    javaLangStringDynamicsGetContent = Dynamics.getContent();
                }


                // read (Dynamics.type) == (1)
                Dynamics_typeInt1 = (Dynamics_type) == (1);
                // read (Dynamics.cl) != (null)
                commentListNotNull = (commentList) != (null);
                // 0x400 records type 1 and 0x200 any other type.
                if(Dynamics_typeInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // 0x40 means the comment list exists, which is the only case in which its size is
                // read next, so size is never called on null.
                if(commentListNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read (Dynamics.type) == (1) ? View.VISIBLE : View.GONE
                playVisibility = ((Dynamics_typeInt1) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read (Dynamics.cl.size()) > (0)
            hasComments = (((commentList) != (null)) ? (commentList.size()) : (0)) > (0);
        }
        // A list with 3 comments gives hasComments true and bit 0x10. An empty or null list gives
        // false and bit 0x8, which is what causes the fl list to be read.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (Dynamics.cl) != (null) ? (Dynamics.cl.size()) > (0) : (false)
            hasComments = (commentListNotNull) ? (hasComments) : (false);
            if(hasComments) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // the fl list is only consulted when there are no comments
        if ((dirtyFlags & 0x8L) != 0) {
                if (Dynamics != null) {
                    // read Dynamics.fl
                    flList = Dynamics.getFl();
                }
                // A null post or a null fl list leaves flListNotNull false and sets 0x800, so
                // hasFlOrComments stays false unless comments were found.
                flListNotNull = (flList) != (null);
            if(flListNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Reached only when fl is non-null. For example, no comments but 2 fl entries gives true,
        // and the comment container becomes VISIBLE (0).
        if ((dirtyFlags & 0x1000L) != 0) {
            // read (Dynamics.fl.size()) > (0)
            hasFlOrComments = (((flList) != (null)) ? (flList.size()) : (0)) > (0);
        }
        // hasComments overrides here because the fl branch is skipped whenever comments exist.
        // With neither list populated, the container is GONE (8).
        if ((dirtyFlags & 0x6L) != 0) {
            if (hasComments) {
                hasFlOrComments = true;
            }
            if(hasFlOrComments) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read (comments or fl present) ? View.VISIBLE : View.GONE
            commentVisibility = ((hasFlOrComments) ? (0) : (8));
        }

        // The image, play icon, comment container and all post texts change only with the post or
        // a full rebind. The avatar comes from the post, not from the user.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgAvatar, Dynamics_userLogo, getDrawableFromResource(getRoot(), 2131689864), getDrawableFromResource(getRoot(), 2131689864), 5f);
            this.imgPlay.setVisibility(playVisibility);
            this.llComment.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, javaLangStringDynamicsGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmName, FirmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, javaLangStringDynamicsGetLocat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, Dynamics_userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, Dynamics_time);
        }
        // tvDel is the one view refreshed by bit 0x1, since its visibility depends on both
        // variables.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvDel.setVisibility(isDel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
