/*
 * Data-binding adapters that load a URL into an ImageView with Glide. Which one runs depends on
 * the layout attributes set: a plain load, a circle crop, placeholder and error drawables, or a
 * center crop with rounded corners.
 */
package com.ixvitro.xinyue.ext

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixvitro.xinyue.R

@BindingAdapter(value = ["bindUrl"])
fun loadImage(imageView: ImageView,url: String?){
    // A null or empty URL returns before Glide is called, so the view keeps whatever image it
    // already shows.
    if(TextUtils.isEmpty(url)){
        return
    }
    Glide.with(imageView.context).load(url).into(imageView)
}
@BindingAdapter(value = ["circleUrl"])
fun loadCircleImage(imageView: ImageView,url: String?){
    if(TextUtils.isEmpty(url)){
        return
    }
    Glide.with(imageView.context).load(url).apply(
        RequestOptions().transform(CircleCrop())
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo)
    ).into(imageView)
}
/**
 * Unlike the single-attribute circle version, this one has no empty-URL check, so Glide gets the
 * request whatever the URL holds.
 */
@BindingAdapter(value = ["circleUrl","circlePlaceHolder","circleError"])
fun loadCircleImage(imageView: ImageView,url: String?, placeHolder:Drawable,error:Drawable){

    Glide.with(imageView.context).load(url).apply(
        RequestOptions().transform(CircleCrop())
            .placeholder(placeHolder)
            .error(error)
    ).into(imageView)
}

@BindingAdapter(value = ["bindUrl","bindPlaceHolder","bindError"])
fun loadImage(imageView: ImageView,url: String?, placeHolder:Drawable,error:Drawable){
    if(TextUtils.isEmpty(url)){
        return
    }
    Glide.with(imageView.context).load(url).apply(
        RequestOptions()
            .placeholder(placeHolder)
            .error(error)
    ).into(imageView)
}
/**
 * corners is in dp and goes through SizeUtils.dp2px, so 8f becomes 24 px on a 3x-density screen.
 * CenterCrop runs before RoundedCorners, so the corners are cut from the cropped bounds. This
 * variant has no empty-URL check.
 */
@BindingAdapter(value = ["bindUrl","bindPlaceHolder","bindError","bindCorners"])
fun loadImage(imageView: ImageView,url: String?, placeHolder:Drawable,error:Drawable,corners:Float){
    Glide.with(imageView.context).load(url).apply(
        RequestOptions()
            .placeholder(placeHolder)
            .error(error)
            .transform(CenterCrop(),RoundedCorners(SizeUtils.dp2px(corners)))
    ).into(imageView)
}
