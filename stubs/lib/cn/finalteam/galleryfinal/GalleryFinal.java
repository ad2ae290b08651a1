// Stand-in for the GalleryFinal library (cn.finalteam.galleryfinal), holding only the members the app calls.
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * The camera and the gallery are devices, so there is no picker screen: both calls deliver the
 * image file named by {@link #setImagePath} (or else by the system property "galleryfinal.image")
 * on the main thread. With no such file they report failure.
 */
public class GalleryFinal {
    private static String imagePath;

    /**
     * Names the image file that the camera and the gallery deliver from now on; null falls back
     * to the system property "galleryfinal.image".
     */
    public static void setImagePath(String path) {
        imagePath = path;
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    private static void deliver(final int requestCode, final OnHanlderResultCallback callback) {
        final String path = imagePath != null ? imagePath : System.getProperty("galleryfinal.image");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (path == null || !new File(path).isFile()) {
                    callback.onHanlderFailure(requestCode, "没有可用的图片");
                    return;
                }
                PhotoInfo photo = new PhotoInfo();
                photo.setPhotoPath(path);
                List<PhotoInfo> list = new ArrayList<>();
                list.add(photo);
                callback.onHanlderSuccess(requestCode, list);
            }
        });
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
