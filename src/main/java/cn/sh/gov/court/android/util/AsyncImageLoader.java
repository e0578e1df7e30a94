package cn.sh.gov.court.android.util;

/**
 * 异步图片加载. The fragments make one; the images themselves are shown through FinalBitmap.
 */
public class AsyncImageLoader {
}
