/*
 * Fragment for the in-progress live tab; it binds its layout and does nothing else when created.
 */
package uni.zhongsheng888.ui.main.home;

import android.os.Bundle;

import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.databinding.FragmentLiveHaveInHandBinding;

/**
 * 进行中
 */
public class LiveHaveInHandFragment extends BaseFragment<FragmentLiveHaveInHandBinding>{
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }
}
