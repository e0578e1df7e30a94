/*
 * Shows one slide image and turns a tap on it into a call that opens WebViewActivity. The
 * ImagePojo supplies both the image address that FinalBitmap loads and the link passed on when the
 * image is tapped. onCreate must run before onCreateView. It restores pojo from the saved Bundle
 * and builds a FinalBitmap when none was handed in, and onCreateView then needs both to be
 * non-null.
 */
package cn.sh.gov.court.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.WebViewActivity;
import cn.sh.gov.court.android.bean.ImagePojo;
import cn.sh.gov.court.android.util.AsyncImageLoader;
import cn.sh.gov.court.android.util.Utils;

import net.tsz.afinal.FinalBitmap;

/**
 * Lint's ValidFragment check is silenced because pojo and fb arrive through the two-argument
 * constructor. pojo is kept in the saved state too, and a fragment the system recreates makes its
 * own FinalBitmap.
 */
@SuppressLint("ValidFragment")
public class ImageFragement extends Fragment implements View.OnClickListener {
    private AsyncImageLoader asyncImageLoader;
    private ImagePojo pojo;
    private FinalBitmap fb;

    public ImageFragement() {
    }

    public ImageFragement(ImagePojo pojo, FinalBitmap fb) {
        this.fb = fb;
        this.pojo = pojo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asyncImageLoader = new AsyncImageLoader();
        if (savedInstanceState != null) {
            // Replaces the constructor's pojo with the copy that onSaveInstanceState wrote under
            // the key "pojo", so both places must use the same key.
            pojo = (ImagePojo) savedInstanceState.getSerializable("pojo");
        }
        if (fb == null) {
            fb = FinalBitmap.create(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pojo", pojo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.title_lunbo_img, container, false);
        // The cast holds only while the root of title_lunbo_img is itself an ImageView; any other
        // root throws ClassCastException.
        ImageView imgView = (ImageView) view;
        // pojo must be non-null here: with no constructor argument and no saved state it stays
        // null, and getImgurl throws.
        fb.display(imgView, pojo.getImgurl());
        imgView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Hands Utils.startActivity the target class, the host activity and two key/value pairs:
        // "url" with the pojo's link and "titlename" with the title_name_fayuanzixun string.
        Utils.startActivity(WebViewActivity.class, getActivity(),
                new String[]{"url", this.pojo.getUrl()},
                new String[]{"titlename", this.getActivity().getResources().getString(R.string.title_name_fayuanzixun)});
    }
}
