// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.builder), which no registry serves and
// whose album screen stands in for the system photo picker: start() shows a dialog listing the
// images in the device's pictures folder (Environment.DIRECTORY_PICTURES and its subfolders,
// newest first) with thumbnails from the ImageEngine; up to setCount of them are ticked and
// returned to the SelectCallback.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AlbumBuilder {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic"};

    private final Activity activity;
    private final ImageEngine imageEngine;
    private int count = 1;
    private boolean cleanMenu;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    /** The most photos that can be ticked. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The stand-in album has no collage (puzzle) screen, so there is no entry to show or hide. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** true adds a button that unticks every photo. */
    public AlbumBuilder setCleanMenu(boolean show) {
        this.cleanMenu = show;
        return this;
    }

    /** Photos ticked when the album opens, matched by path; those no longer in the folder drop out. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        this.selectedPhotos = photos == null ? new ArrayList<Photo>() : photos;
        return this;
    }

    public void start(final SelectCallback callback) {
        final List<Photo> photos = scan();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("选择图片（最多" + count + "张）")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        if (photos.isEmpty()) {
            builder.setMessage("相册中没有图片").show();
            return;
        }

        // In the order they were ticked, which is the order onResult reports.
        final ArrayList<Photo> chosen = new ArrayList<>();
        for (Photo selected : selectedPhotos) {
            int at = indexOfPath(photos, selected.path);
            if (at >= 0 && indexOfPath(chosen, selected.path) < 0 && chosen.size() < count) {
                chosen.add(photos.get(at));
            }
        }

        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(activity);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setPadding(dp(16), dp(6), dp(16), dp(6));
                    ImageView thumb = new ImageView(activity);
                    thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    row.addView(thumb, new LinearLayout.LayoutParams(dp(56), dp(56)));
                    CheckBox check = new CheckBox(activity);
                    check.setClickable(false);
                    check.setFocusable(false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    params.leftMargin = dp(12);
                    row.addView(check, params);
                }
                Photo photo = photos.get(position);
                imageEngine.loadPhoto(activity, photo.uri, (ImageView) row.getChildAt(0));
                CheckBox check = (CheckBox) row.getChildAt(1);
                check.setText(photo.name);
                check.setChecked(indexOfPath(chosen, photo.path) >= 0);
                return row;
            }
        };
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Photo photo = photos.get(position);
                int at = indexOfPath(chosen, photo.path);
                if (at >= 0) {
                    chosen.remove(at);
                } else if (chosen.size() >= count) {
                    Toast.makeText(activity, "最多只能选择" + count + "张图片", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    chosen.add(photo);
                }
                adapter.notifyDataSetChanged();
            }
        });

        builder.setView(list).setPositiveButton("完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing ticked is the same as leaving the album.
                if (chosen.isEmpty()) {
                    dialog.cancel();
                } else {
                    callback.onResult(new ArrayList<>(chosen), false);
                }
            }
        });
        if (cleanMenu) {
            builder.setNeutralButton("清空", null);
        }
        AlertDialog dialog = builder.show();
        if (cleanMenu) {
            // Set here rather than in the builder so that the button keeps the dialog open.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosen.clear();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics()));
    }

    private static int indexOfPath(List<Photo> photos, String path) {
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Images are found by walking the pictures folder on disk, so pictures saved anywhere else,
     * such as the camera folder, never appear; EasyPhotos lists images from the MediaStore
     * instead.
     */
    private static List<Photo> scan() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<Photo> photos = new ArrayList<>();
        for (File file : files) {
            photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath()));
        }
        return photos;
    }

    // Hidden files and folders (thumbnail caches and the like) are left out.
    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, out);
                continue;
            }
            String lower = name.toLowerCase(Locale.ROOT);
            for (String suffix : IMAGE_SUFFIXES) {
                if (lower.endsWith(suffix)) {
                    out.add(child);
                    break;
                }
            }
        }
    }
}
