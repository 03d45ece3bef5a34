/*
 * A fragment bound to the handout layout whose creation hook does no work.
 */
package uni.zhongsheng888.ui.main.classes;

import android.os.Bundle;

import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.databinding.FragmentHandoutBinding;

public class HandoutFragment extends BaseFragment<FragmentHandoutBinding> {

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }

}
