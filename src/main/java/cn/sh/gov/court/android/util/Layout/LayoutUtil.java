/*
 * Inflates the dot ImageView used as a page indicator, choosing one of three layouts from isJzs
 * and i. The view is inflated with no parent, so the caller must add it to a container.
 */
package cn.sh.gov.court.android.util.Layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import cn.sh.gov.court.R;

/*
 * Layout 工具类
 */
public class LayoutUtil {
    /**
     * @param context 上下文对象
     * @param isJzs   为true时按i选择 jzt_dot_2 或 jzt_dot_3，否则使用 jzt_dot_1
     * @param i       为0时使用 jzt_dot_2，否则使用 jzt_dot_3
     */
    public static ImageView getJztDot(Context context, boolean isJzs, int i) {
        // Each call inflates a new view, so every dot the caller adds is a separate instance.
        if (isJzs) {
            if (i == 0) {
                return (ImageView) LayoutInflater.from(context).inflate(
                        R.layout.jzt_dot_2, null);
            } else {
                return (ImageView) LayoutInflater.from(context).inflate(
                        R.layout.jzt_dot_3, null);
            }
        } else {
            return (ImageView) LayoutInflater.from(context).inflate(
                    R.layout.jzt_dot_1, null);
        }

    }
}
