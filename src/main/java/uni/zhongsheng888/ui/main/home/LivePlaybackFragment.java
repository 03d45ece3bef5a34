/*
 * Fragment for the live playback tab; creating it binds the layout and adds no behaviour.
 */
package uni.zhongsheng888.ui.main.home;

import android.os.Bundle;

import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.databinding.FragmentLivePlaybackBinding;

/**
 * 直播回放
 */
public class LivePlaybackFragment extends BaseFragment<FragmentLivePlaybackBinding>{
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }
}
