/*
 * Fragment for the live preview tab; it binds its layout and does no setup when created.
 */
package uni.zhongsheng888.ui.main.home;

import android.os.Bundle;

import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.databinding.FragmentLiveAdvanceNoticeBinding;

/**
 * 直播预告
 */
public class LiveAdvanceNoticeFragment extends BaseFragment<FragmentLiveAdvanceNoticeBinding>{
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }
}
