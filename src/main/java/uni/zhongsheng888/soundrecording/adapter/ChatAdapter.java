/*
 * Binds chat messages to list rows for BaseQuickAdapter and treats every item as an audio message.
 * For each row, convert first sets the progress and failure indicators from the message's send
 * status through setStatus. It then shows the clip's duration and sizes the audio bubble from that
 * duration. All rows use the single layout passed to the constructor.
 */
package uni.zhongsheng888.soundrecording.adapter;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.soundrecording.bean.AudioMsgBody;
import uni.zhongsheng888.soundrecording.bean.FileMsgBody;
import uni.zhongsheng888.soundrecording.bean.Message;
import uni.zhongsheng888.soundrecording.bean.MsgBody;
import uni.zhongsheng888.soundrecording.bean.MsgSendStatus;
import uni.zhongsheng888.utils.DensityUtil;

public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private final static int TYPE_SEND_AUDIO = 9;
    private final static int TYPE_RECEIVE_AUDIO = 10;
    /**
     * Layout resources for sent and received audio items.
     */
    private final static int SEND_AUDIO = R.layout.item_audio_send;
    private final static int RECEIVE_AUDIO = R.layout.item_audio_receive;


    /**
     * Every row is inflated from this one layoutResId.
     */
    public ChatAdapter(int layoutResId, List<Message> data) {
        super(layoutResId, data);
    }

    /**
     * Each item must carry an AudioMsgBody, otherwise the cast below throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder holder, final Message message) {

        //处理状态
        setStatus(holder,message);

        AudioMsgBody msgBody = (AudioMsgBody) message.getBody();
        Log.d("音频录制时间","msgBody.getDuration():"+msgBody.getDuration());
        TextView tvDuration = holder.getView(R.id.tvDuration);
        // The duration is followed by a double-quote mark, so 5 shows as 5".
        tvDuration.setText(msgBody.getDuration() + "\"");
        RelativeLayout rlAudio = holder.getView(R.id.rlAudio);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlAudio.getLayoutParams();
        // The bubble's layout weight grows with duration: a 3-second clip passes 30 to
        // DensityUtil.dip2px, and that result becomes the weight, so longer clips take a larger
        // share of the row.
        params.weight = DensityUtil.dip2px(getContext(), msgBody.getDuration() * 10L);
        rlAudio.setLayoutParams(params);
    }

    /**
     * 验证状态
     * @param helper
     * @param message
     */
    private void setStatus(BaseViewHolder helper,Message message){
        // Only audio and file bodies get status indicators. DEFAULT matches no branch, so both
        // views keep whatever visibility they already had.
        MsgBody body = message.getBody();
        if (body instanceof AudioMsgBody || body instanceof FileMsgBody){
            MsgSendStatus sentStatus = message.getSentStatus();
            if (sentStatus == MsgSendStatus.SENDING) {
                helper.setVisible(R.id.chat_item_progress, true).setVisible(R.id.chat_item_fail, false);
            }else if (sentStatus == MsgSendStatus.FAILED){
                helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, true);
            }else if (sentStatus == MsgSendStatus.SENT){
                helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false);
            }
        }
    }



}
