/*
 * Wraps Glide requests tied to the given context: plain, sized, placeholder and circle-cropped
 * loads into an ImageView, a load that hands the drawable to a callback, and an ImageEngine for
 * the PictureSelector library. Each call builds and starts its own request, and no state is kept
 * between calls.
 */
package cn.beldelix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Image loading through Glide. The source may be a url, a file path, a Uri or a resource id.
 */
public class YZGlideUtil {

    /**
     * Receives the loaded drawable from loadImageViewCallBack.
     */
    public interface GlideLoadBitmapCallback {
        void getBitmapCallback(Drawable resource);
    }

    public static void loadAnyImage(Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).into(imageView);
    }

    public static void loadAnyImage(Context context, Object source, ImageView imageView, int placeholder, int error) {
        // The placeholder shows while the image loads, and the error resource replaces it if the
        // load fails.
        Glide.with(context).load(source).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadAnyImageWithSize(Context context, Object source, ImageView imageView, int width, int height) {
        // override decodes the image at the given pixel width and height instead of the view's
        // measured size.
        Glide.with(context).load(source).override(width, height).into(imageView);
    }

    public static void loadCircleImage(Context context, Object source, ImageView imageView) {
        // circleCropTransform center-crops the image to a square and masks it to a circle.
        Glide.with(context).load(source).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context context, Object source, ImageView imageView, int placeholder) {
        // One resource serves as both the placeholder and the error image.
        Glide.with(context).load(source).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Loads the image without showing it and hands the drawable to the callback once it is ready.
     */
    public static void loadImageViewCallBack(Context context, String url, GlideLoadBitmapCallback callback) {
        // A CustomTarget with no size asks for the image at its original dimensions.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.getBitmapCallback(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * The image engine PictureSelector draws its album, folders and previews with.
     */
    public static ImageEngine createGlideEngine() {
        return new GlideEngine();
    }

    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Delegates to the four-argument form, which hides the long-image view.
            loadImage(context, url, imageView, longImageView);
        }

        /**
         * Long images are shown in the plain image view too, scaled to fit.
         */
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView) {
            if (longImageView != null) {
                longImageView.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Folder covers are decoded at 180 by 180 pixels and center-cropped.
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // asGif decodes the source as an animated GIF so that it plays in the view.
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Grid cells get center-cropped thumbnails of 200 by 200 pixels.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }
}
