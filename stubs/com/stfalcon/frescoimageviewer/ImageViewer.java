// Stand-in for stfalcon's FrescoImageViewer: a full-screen dialog that pages through the images,
// opened at the start position. Fresco's pipeline needs native libraries that the JVM host lacks,
// so each page is a plain ImageView loaded with Picasso, the app's own loader.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageViewer {

    private final Dialog mDialog;

    private ImageViewer(Context context, final List<?> images, int startPosition) {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages here cannot be pinch-zoomed, and the dialog has no swipe-to-dismiss,
                // unlike the library's viewer, which has both gestures.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Picasso.with(container.getContext()).load(String.valueOf(images.get(position))).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(startPosition);
        mDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(pager);
    }

    public static class Builder<T> {

        private final Context mContext;
        private final List<T> mImages;
        private int mStartPosition;

        public Builder(Context context, List<T> images) {
            mContext = context;
            mImages = images;
        }

        public Builder<T> setStartPosition(int position) {
            mStartPosition = position;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(mContext, mImages, mStartPosition);
            viewer.mDialog.show();
            return viewer;
        }
    }
}
