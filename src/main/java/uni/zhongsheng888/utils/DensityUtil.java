package uni.zhongsheng888.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import uni.zhongsheng888.base.BaseApp;
import uni.zhongsheng888.ui.ImageZoomActivity;

/**
 * Screen sizes, the shared request headers, formatting, files and images.
 */
public class DensityUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** An upload image is recompressed until it is no larger than this. */
    private static final int MAX_UPLOAD_KB = 500;
    private static final int MAX_UPLOAD_SIDE = 1920;

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreeenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** GET with the headers every call to the backend carries, the login token included. */
    public static GetBuilder okHttpUtilsGet(Context context) {
        GetBuilder builder = OkHttpUtils.get();
        builder.addHeader("XX-Api-Version", "1.0");
        builder.addHeader("XX-App-Version", "" + packageVersion(context));
        builder.addHeader("XX-Device-Type", "android");
        builder.addHeader("XX-Token", SPhelper.getString("token"));
        return builder;
    }

    /** Form POST with the same headers as okHttpUtilsGet. */
    public static PostFormBuilder okHttpUtilsPost(Context context) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addHeader("XX-Api-Version", "1.0");
        builder.addHeader("XX-App-Version", "" + packageVersion(context));
        builder.addHeader("XX-Device-Type", "android");
        builder.addHeader("XX-Token", SPhelper.getString("token"));
        return builder;
    }

    /** The app's version name, or "" when the package manager does not know it. */
    public static String packageVersion(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApp.getContext(), colorRes);
    }

    public static String getString(int resId) {
        return BaseApp.getContext().getString(resId);
    }

    /** Milliseconds as mm:ss; minutes go past 59 for long times (e.g. 7200000 gives 120:00). */
    public static String getTimeFromInt(int millis) {
        if (millis <= 0) {
            return "00:00";
        }
        int seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Hides digits 4 to 7 of a phone number: 13812345678 gives 138****5678. */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The view as drawn now, or null while it has no size. */
    public static Bitmap getViewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens the image viewer on the given picture of the list. */
    public static void startImageZoom(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static boolean getIsOpenNightMode() {
        return SPhelper.getBoolean(SpKeyParmaUtils.NIGHTMODE);
    }

    public static boolean getIsAutoNextQuestion() {
        return SPhelper.getBoolean(SpKeyParmaUtils.NEXTQUESTION);
    }

    /** As StringUtils.isEmpty: null, "" and the text "null" count as empty. */
    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    /** Size in the given unit, two decimals: 1 bytes, 2 KB, 3 MB, 4 GB. */
    public static String FormetFileSize(long size, int sizeType) {
        DecimalFormat df = new DecimalFormat("0.00");
        switch (sizeType) {
            case 1:
                return df.format((double) size);
            case 2:
                return df.format((double) size / 1024);
            case 3:
                return df.format((double) size / 1048576);
            case 4:
                return df.format((double) size / 1073741824);
            default:
                return df.format((double) size);
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** The entries of a folder, or null when it does not exist. */
    public static File[] getFilesAll(String dir) {
        return new File(dir).listFiles();
    }

    /** Names of the entries in a folder (hidden ones included); empty when it does not exist. */
    public static ArrayList<String> getFilesAllName(String dir) {
        ArrayList<String> names = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /** Size in MB of each entry of a folder (a sub-folder with its content); empty when it does not exist. */
    public static ArrayList<Double> getFilesAllSize(String dir) {
        ArrayList<Double> sizes = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                sizes.add((double) getSize(file) / 1048576);
            }
        }
        return sizes;
    }

    /** Size of a file or of a whole folder in the largest fitting unit, e.g. "1.25MB"; "0B" if empty. */
    public static String getAutoFileOrFilesSize(String path) {
        long size = getSize(new File(path));
        if (size == 0) {
            return "0B";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /**
     * Decodes a picture at no more than MAX_UPLOAD_SIDE pixels on its long side; null when the file
     * is not a readable image. bitmapToByte then lowers its JPEG quality until it fits the upload
     * limit.
     */
    public static Bitmap qualityCompress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > MAX_UPLOAD_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * JPEG bytes of the picture, its quality lowered in steps of 10, down to 10, until they fit
     * the upload limit.
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_UPLOAD_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
