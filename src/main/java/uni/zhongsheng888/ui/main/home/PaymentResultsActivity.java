/*
 * Shows a payment result screen. Its back control opens MainActivity and then finishes this
 * activity, so this screen is not left behind.
 */
package uni.zhongsheng888.ui.main.home;

import android.content.Intent;
import android.view.View;

import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityPaymentResultsBinding;

public class PaymentResultsActivity extends BaseActivity<ActivityPaymentResultsBinding> {
    @Override
    public void init() {

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent courseDetailsIntent = new Intent(mContext, MainActivity.class);
                startActivity(courseDetailsIntent);
                finish();
            }
        });
    }
}
