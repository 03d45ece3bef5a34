package uni.zhongsheng888.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Finding what the course screens show: fragments in a manager's tree, list rows and their texts,
 * the text of a QR code.
 */
public final class Screens {
    /**
     * Static helpers only.
     */
    private Screens() {
    }

    /** The first fragment of the type in the manager or in any of its fragments' child managers. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Depth first, each fragment before its children. With several matches, the order of
        // getFragments decides which one is returned.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched. A fragment not yet attached throws
            // IllegalStateException from getChildFragmentManager.
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        // Null when nothing matches; callers then fail on getView().
        return null;
    }

    /**
     * The row at the position: the one laid out in the list, or, where the generated layout leaves
     * the list too short to show it, a row the list's adapter creates and binds for that position.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        // Up to five layout passes of 20 ms of looper time each, about 100 ms at most, before
        // falling back.
        for (int i = 0; i < 5 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            list.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return shown(list, position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View shown(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The fallback row is created and bound but never attached to the list, so its bounds on
        // screen mean nothing.
        if (holder == null) {
            RecyclerView.Adapter adapter = list.getAdapter();
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** The text of the view with this id in each row of the list. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // A list with no adapter yet gives an empty list, so waitFor checks on texts keep waiting
        // instead of throwing.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // Covers every adapter position, including rows off screen. The view must exist and be
            // a TextView, or this throws.
            texts.add(((TextView) shown(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The text a scanner reads from the QR code image at the address. */
    public static String qrText(String address) throws Exception {
        // ImageIO.read returns null for an image it has no reader for, which then fails at getRGB.
        BufferedImage image = ImageIO.read(new URL(address));
        // Packed ARGB ints, one row per image width.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // QRCodeReader throws NotFoundException when no code is found in the image.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }
}
