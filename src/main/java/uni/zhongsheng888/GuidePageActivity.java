/*
 * Shows a four-image swipe guide on the first launch and records completion in shared preferences.
 * On later launches it goes straight to StartPageActivity. init builds one ImageView and one
 * indicator RadioButton per image and feeds the images to a ViewPager through an inline adapter.
 * The page-change listener rebuilds both lists and checks the dot for the selected page. Tapping
 * the last image saves the flag and moves on.
 */
package uni.zhongsheng888;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityGuidePageBinding;

public class GuidePageActivity extends BaseActivity<ActivityGuidePageBinding> {
    private Intent intent;
    /**
     * Preferences file "ydy", whose boolean "key" is true once the guide has been completed.
     */
    private SharedPreferences mSp;
    //引导页指示点
    List<RadioButton> dots = new ArrayList<>();

    @Override
    public void init() {
        // Mode 0 is Context.MODE_PRIVATE. An absent flag reads as false, so a fresh install shows
        // the guide.
        mSp = getSharedPreferences("ydy", 0);
        // When the flag is set, the activity finishes right after starting StartPageActivity, so
        // Back does not return to it.
        if (mSp.getBoolean("key", false)) {
            intent = new Intent(mContext, StartPageActivity.class);
            startActivity(intent);
            finish();
        } else {
            int[] arr = {
                    R.mipmap.ic_guidepage_one, //引导页图片资源
                    R.mipmap.ic_guidepage_two, //引导页图片资源
                    R.mipmap.ic_guidepage_three, //引导页图片资源
                    R.mipmap.ic_guidepage_four, //引导页图片资源
            };
            //2.设置ViewPager的数据源，也就是让ViewPager显示图片
            //准备ViewPager的数据源，把这个数据放入ViewPager中；准备图片资源
            final List<ImageView> list = new ArrayList<ImageView>();
            //循环创建item并加入到数据源中
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 20;
            // Builds four pages, matching the length of arr. Each pass adds image i and dot i at
            // the same index, which keeps the two lists parallel.
            for (int i = 0; i < 4; i++) {
                ImageView image = new ImageView(mContext);
                image.setImageResource(arr[i]);
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                list.add(image);
                //创建小圆点
                RadioButton radioButton = new RadioButton(mContext);
                dots.add(radioButton);
                // Removing the default check-mark drawable leaves only the button's background to
                // mark the dot.
                dots.get(i).setButtonDrawable(null);
                binding.radioGroup.addView(dots.get(i), lp);
            }
            // Checks the first dot before any swipe, so the indicator matches page 0 on entry.
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
            //3.创建ViewPager的适配器，并且设置给它
            PagerAdapter adp = new PagerAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    ImageView image = list.get(position);
                    //判断当前图片是不是最后一张；如果是则添加一个点击监听，进入到主页面
                    if (list.size() - 1 == position) {
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent = new Intent(mContext, StartPageActivity.class);
                                // commit writes synchronously, so the flag is on disk before
                                // navigation. The next launch then takes the skip branch in init.
                                mSp.edit().putBoolean("key", true).commit();
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                    // The pager expects instantiateItem to add the view to the container. The view
                    // itself is the key object, which isViewFromObject compares by identity.
                    container.addView(image);
                    return image;
                }

                //该方法就是来判断我们创建的对象和方法返回的这个对象是否是同一个；
                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }
                //从容器中删除一个item
                @Override
                public void destroyItem( @NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            };
            binding.pager.setAdapter(adp);
            binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Removes the four current dots from the group by index into dots. This must
                    // happen before dots is cleared, or the old buttons would stay in the group.
                    for (int i = 0; i < arr.length; i++) {
                        binding.radioGroup.removeView(dots.get(i));
                    }
                    // Empties the shared image list and dot list in place. Other code holds
                    // references to these same list objects.
                    for (Iterator<ImageView> iterator = list.iterator(); iterator.hasNext();) {
                        iterator.next();
                        iterator.remove();
                    }
                    for (Iterator<RadioButton> iterator = dots.iterator(); iterator.hasNext();) {
                        iterator.next();
                        iterator.remove();
                    }
                    RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.leftMargin = 20;
                    // Recreates four fresh images and dots with the same setup as in init. The
                    // group then holds only the new buttons, in page order.
                    for (int i = 0; i < arr.length; i++) {
                        ImageView image = new ImageView(mContext);
                        image.setImageResource(arr[i]);
                        image.setAdjustViewBounds(true);
                        image.setScaleType(ImageView.ScaleType.FIT_XY);
                        list.add(image);
                        //创建小圆点
                        RadioButton radioButton = new RadioButton(mContext);
                        dots.add(radioButton);
                        dots.get(i).setButtonDrawable(null);
                        binding.radioGroup.addView(dots.get(i), lp);
                    }
                    // Checks the dot whose index equals the selected page. For example, swiping to
                    // position 2 checks the third child of the group.
                    binding.radioGroup.check(binding.radioGroup.getChildAt(position).getId());
                }
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
