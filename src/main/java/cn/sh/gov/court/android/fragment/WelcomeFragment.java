/*
 * Builds one page of a welcome sequence from the single layout yd, choosing the background by page
 * number and showing the start button only on the last page. The two-argument constructor puts the
 * page number into the fragment arguments, and onCreate reads it back. onCreateView therefore sees
 * it even after the system recreates the fragment.
 */
package cn.sh.gov.court.android.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.WelcomeActivity;

/**
 * NewApi is silenced for View.setBackground, which platforms before API level 16 lack.
 */
@SuppressLint({"ValidFragment", "NewApi"})
public class WelcomeFragment extends Fragment {
    private int mPage;
    private WelcomeActivity mContext;

    public WelcomeFragment() {
    }

    public WelcomeFragment(WelcomeActivity context, int page) {
        mContext = context;
        mPage = page;
        // kept in the arguments too, which a fragment the system recreates gets back
        Bundle args = new Bundle();
        args.putInt("page", page);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null only when the no-argument constructor was used without
        // setArguments; mPage then stays 0 and the first page is shown.
        if (getArguments() != null) {
            mPage = getArguments().getInt("page");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        Drawable dra = null;
        // For example, mPage 2 loads yd_3 and makes startbtn visible; a value outside 0 to 2
        // matches no case, and null is returned.
        switch (mPage) {
            case 0:
                dra = getActivity().getResources().getDrawable(R.drawable.yd_1);
                view = inflater.inflate(R.layout.yd, container, false);
                view.setBackground(dra);
                break;
            case 1:
                dra = getActivity().getResources().getDrawable(R.drawable.yd_2);
                view = inflater.inflate(R.layout.yd, container, false);
                view.setBackground(dra);
                break;
            case 2:
                dra = getActivity().getResources().getDrawable(R.drawable.yd_3);
                view = inflater.inflate(R.layout.yd, container, false);
                view.setBackground(dra);
                Button startButton = (Button) view.findViewById(R.id.startbtn);
                startButton.setVisibility(View.VISIBLE);
                break;
        }


        return view;
    }
}
