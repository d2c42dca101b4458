/*
 * Drives the annotation toolbar on the homework-checking screen by switching voiceLayoutView
 * between a few modes. Those modes are 0 (none), 1 (draw), 2 (text), 3 (voice) and 4 (location),
 * each tied to one toolbar icon. Tapping an icon turns its mode on, or back to 0 if it is already
 * active, and resets the other icons so only one looks selected. Each switch first uploads pending
 * text through the activity's basePresenter and sends code 2005 to chirographyDataPresenter. The
 * message button separately toggles the voice panel and closes the colour and width pickers.
 */
package com.telvadex.teacherwork.mvp.view;

import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityWriteWorkBinding;
import com.telvadex.teacherwork.interfaces.OnDrawChangeData;
import com.telvadex.teacherwork.interfaces.OnVoiceFileInterface;
import com.telvadex.teacherwork.utils.LogUtils;

public class AnnotationUI extends BaseUI<CheckWorkItemActivity, ActivityWriteWorkBinding> {

    public AnnotationUI(CheckWorkItemActivity activity, ActivityWriteWorkBinding binding) {
        super(activity, binding);
        // Only these five views are registered, so onViewClick sees no other ids.
        setViewClick(binding.ivCheckWork2, binding.ivDraw, binding.ivText, binding.ivVoice, binding.ivLocation);
    }

    @Override
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_check_work2) {
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
            binding.layoutColors.setVisibility(View.GONE);
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
            binding.layoutWidths.setVisibility(View.GONE);
            // isShown is read before the toggle to choose the new visibility, then read again
            // afterwards so the icon and listener follow the new state.
            binding.layoutVoice.setVisibility(binding.layoutVoice.isShown() ? View.GONE : View.VISIBLE);
            binding.ivCheckWork2.setImageResource(binding.layoutVoice.isShown() ? R.mipmap.xiaoxi : R.mipmap.xiaoxi_no);
            if (binding.layoutVoice.isShown()) {
                // The activity's basePresenter must implement OnVoiceFileInterface or this cast
                // throws; the listener is attached only when the panel opens.
                binding.voiceLayoutView.setOnVoiceFileInterface((OnVoiceFileInterface) activity.basePresenter);
            }
        } else if (v.getId() == R.id.iv_draw) {
            // 画框的显隐
            LogUtils.i("切换类型", binding.voiceLayoutView.getType() + "");
            // When draw mode is already active, a second tap returns to mode 0 and detaches the
            // draw listener, so strokes no longer reach the presenter.
            if (binding.voiceLayoutView.getType() == 1) {
                binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
                binding.voiceLayoutView.setType(0, null, activity.getPageId(), activity.position);
                binding.voiceLayoutView.setOnDrawChangeData(null);
            } else {
                binding.ivDraw.setImageResource(R.mipmap.draw_bacgound_yes);
                binding.voiceLayoutView.setType(1, binding.ivDraw, activity.getPageId(), activity.position);
                // chirographyDataPresenter must implement OnDrawChangeData; it receives drawing
                // changes only while mode 1 is active.
                binding.voiceLayoutView.setOnDrawChangeData((OnDrawChangeData) activity.chirographyDataPresenter);
            }

            binding.ivText.setImageResource(R.mipmap.text_backgound);
            binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
            binding.ivLocation.setImageResource(R.mipmap.dingwei);
            // Pending text is uploaded before the location view is closed, so text typed in the
            // previous mode is sent on every switch.
            upTextData();
            binding.voiceLayoutView.closeDrawLocation();
            activity.chirographyDataPresenter.logicMethod(2005, false);
        } else if (v.getId() == R.id.iv_text) {
            // 文本框显隐
            if (binding.voiceLayoutView.getType() == 2) {
                binding.ivText.setImageResource(R.mipmap.text_backgound);
                binding.voiceLayoutView.setType(0, null, activity.getPageId(), activity.position);
            } else {
                binding.ivText.setImageResource(R.mipmap.text_backgound_yes);
                binding.voiceLayoutView.setType(2, binding.ivText, activity.getPageId(), activity.position);
            }
            binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
            binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
            binding.ivLocation.setImageResource(R.mipmap.dingwei);
            upTextData();
            binding.voiceLayoutView.closeDrawLocation();
            activity.chirographyDataPresenter.logicMethod(2005, false);
        } else if (v.getId() == R.id.iv_voice) {
            // Voice语音框显隐
            binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
            binding.ivText.setImageResource(R.mipmap.text_backgound);
            binding.ivLocation.setImageResource(R.mipmap.dingwei);
            // Unlike draw and text, the other icons are reset before the mode check, which gives
            // the same end state.
            if (binding.voiceLayoutView.getType() == 3) {
                binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
                binding.voiceLayoutView.setType(0, null, activity.getPageId(), activity.position);
            } else {
                binding.ivVoice.setImageResource(R.mipmap.voice_backgound_yes);
                binding.voiceLayoutView.setType(3, binding.ivVoice, activity.getPageId(), activity.position);
            }
            upTextData();
            binding.voiceLayoutView.closeDrawLocation();
            activity.chirographyDataPresenter.logicMethod(2005, false);
        } else if (v.getId() == R.id.iv_location) {
            // 定位显隐
            binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
            binding.ivText.setImageResource(R.mipmap.text_backgound);
            binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
            // The branch is reversed here: entering mode 4 only uploads text, and skips
            // closeDrawLocation and the 2005 call.
            if (binding.voiceLayoutView.getType() != 4) {
                binding.ivLocation.setImageResource(R.mipmap.dingwei_click);
                binding.voiceLayoutView.setType(4, binding.ivLocation, activity.getPageId(), activity.position);
                upTextData();
            } else {
                // Leaving location mode also detaches both the draw and voice listeners before
                // returning to mode 0.
                binding.ivLocation.setImageResource(R.mipmap.dingwei);
                activity.chirographyDataPresenter.logicMethod(2005, false);
                binding.voiceLayoutView.setOnDrawChangeData(null);
                binding.voiceLayoutView.closeDrawLocation();
                binding.voiceLayoutView.setOnVoiceFileInterface(null);
                binding.voiceLayoutView.setType(0, null, activity.getPageId(), activity.position);
            }
        }
    }

    //将文本数据上传
    private void upTextData() {
        // Nothing is sent when getUploadText returns null; otherwise the text goes to
        // basePresenter with code 200.
        if (binding.voiceLayoutView.getUploadText() != null)
            activity.basePresenter.logicMethod(200, binding.voiceLayoutView.getUploadText());
    }
}
