/*
 * Fills the title_lunbo_img layout, cast to an ImageView, with the Drawable given to its
 * constructor; nothing else here changes the view.
 */
package cn.sh.gov.court.android.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.util.AsyncImageLoader;

@SuppressLint("ValidFragment")
public class TitleImgFragment extends Fragment {
    private AsyncImageLoader asyncImageLoader;
    private String imgUrl;
    private Drawable d;

    public TitleImgFragment() {
    }

    public TitleImgFragment(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Only this constructor sets d. A fragment built with the String or no-argument constructor,
     * including one the system recreates, has d null.
     */
    public TitleImgFragment(Drawable d) {
        this.d = d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asyncImageLoader = new AsyncImageLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.title_lunbo_img, container, false);
        ImageView imgView = (ImageView) view;
        // With d null the ImageView is returned just as the layout inflated it.
        if (d != null) {
            imgView.setImageDrawable(d);
        }
        return view;
    }
}
