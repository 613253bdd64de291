// Stands in for ImagePreview (cc.shinichi.library): a full-screen dialog paging through the images, loaded with Glide.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private boolean showDownButton = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    /** Opens the preview at the given index, then clears the settings for the next caller. */
    public void start() {
        Context ctx = context;
        List<String> urls = new ArrayList<>(imageList);
        // An index beyond either end is clamped into the list here, whereas the library rejects an
        // index past the last image with an IllegalArgumentException.
        int start = Math.max(0, Math.min(index, urls.size() - 1));
        boolean download = showDownButton;
        context = null;
        index = 0;
        imageList = new ArrayList<>();
        showDownButton = true;
        // A missing context or an empty list makes this stub return without showing anything,
        // while the library throws an IllegalArgumentException in both cases.
        if (ctx == null || urls.isEmpty()) {
            return;
        }

        // The library starts its own preview activity, but this stub shows a full-screen dialog on
        // the caller's context instead.
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        float density = ctx.getResources().getDisplayMetrics().density;

        ViewPager pager = new ViewPager(ctx);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ctx);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(ctx).load(urls.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        TextView counter = new TextView(ctx);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        FrameLayout.LayoutParams counterParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        counterParams.topMargin = (int) (24 * density);
        root.addView(counter, counterParams);
        counter.setText((start + 1) + "/" + urls.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(start, false);

        if (download) {
            TextView save = new TextView(ctx);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setTextSize(15);
            save.setBackgroundColor(0x66FFFFFF);
            int pad = (int) (10 * density);
            save.setPadding(2 * pad, pad, 2 * pad, pad);
            FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            saveParams.setMargins(0, 0, 2 * pad, 3 * pad);
            root.addView(save, saveParams);
            save.setOnClickListener(v -> saveToGallery(ctx, urls.get(pager.getCurrentItem())));
        }

        dialog.setContentView(root);
        dialog.show();
    }

    /** Fetches the image through Glide's cache and adds it to the device's pictures. */
    private static void saveToGallery(Context ctx, String url) {
        Context app = ctx.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File file = Glide.with(app).asFile().load(url).submit().get();
                @SuppressWarnings("deprecation")
                String saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), file.getAbsolutePath(),
                        "IMG_" + System.currentTimeMillis(), null);
                message = saved != null ? "图片已保存" : "图片保存失败";
            } catch (Exception e) {
                message = "图片保存失败";
            }
            String result = message;
            main.post(() -> Toast.makeText(app, result, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
