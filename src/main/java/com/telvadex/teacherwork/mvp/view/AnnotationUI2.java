/*
 * Drives the annotation toolbar of the work details screen: one click handler toggles the voice
 * panel and switches the shared voiceLayoutView between mode 1 draw, 2 text, 3 voice and 4 locate,
 * with 0 meaning none. Each mode button reads the view's current type, drops to 0 if that mode is
 * already active or switches to it otherwise, then resets the other buttons' icons. Most switches
 * also flush any pending upload text to the activity's presenter through upTextData.
 */
package com.telvadex.teacherwork.mvp.view;

import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivitySubsidiaryWorkDetailsBinding;
import com.telvadex.teacherwork.interfaces.OnDrawChangeData;
import com.telvadex.teacherwork.interfaces.OnVoiceFileInterface;

/**
 * The generic arguments tie this UI to SubsidiaryWorkDetailsActivity and its generated binding, so
 * activity fields such as drawType and binding views such as voiceLayoutView are reached directly.
 */
public class AnnotationUI2 extends BaseUI<SubsidiaryWorkDetailsActivity, ActivitySubsidiaryWorkDetailsBinding>{

    /* 批注类型（0无
     **        1画板
     **        2文字
     **        3语音
     **        4定位
     ** ）
     */
    public AnnotationUI2(SubsidiaryWorkDetailsActivity activity, ActivitySubsidiaryWorkDetailsBinding binding) {
        super(activity, binding);

        // These five buttons are the ids onViewClick below handles.
        setViewClick(binding.ivCheckWork2,
                binding.ivDraw,
                binding.ivText,
                binding.ivVoice,
                binding.ivLocation
        );
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_check_work2) {
            // Opening or closing the voice panel always collapses the colour and width pickers
            // first and shows their icons in the off state.
            binding.ivSelectColor.setImageResource(R.mipmap.color_pen_no);
            binding.layoutColors.setVisibility(View.GONE);
            binding.ivWidth.setImageResource(R.mipmap.pen_width_no);
            binding.layoutWidths.setVisibility(View.GONE);

            // The panel is toggled first, then isShown is read again to pick the icon; isShown
            // also needs every ancestor visible, so under a hidden parent the panel counts as
            // closed and no listener is attached.
            binding.layoutVoice.setVisibility(binding.layoutVoice.isShown() ? View.GONE : View.VISIBLE);
            binding.ivCheckWork2.setImageResource(binding.layoutVoice.isShown() ? R.mipmap.xiaoxi : R.mipmap.xiaoxi_no);
            if(binding.layoutVoice.isShown()){
                // The cast requires activity.basePresenter to implement OnVoiceFileInterface,
                // otherwise a ClassCastException is thrown here.
                binding.voiceLayoutView.setOnVoiceFileInterface((OnVoiceFileInterface) activity.basePresenter);
            }
        }else if (view.getId() == R.id.iv_draw) {
            activity.drawType = 1;
            // Toggle rule shared by all four mode buttons: type 2 (text) plus a draw tap gives
            // type 1 and the text icon is reset below, while a second draw tap drops the type to
            // 0.
            if(binding.voiceLayoutView.getType()==1){
                binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
                // The page index comes from activity.adapterData at activity.position, so position
                // must be a valid index into that list.
                binding.voiceLayoutView.setType(0,null,activity.adapterData.get(activity.position).getCarbonPageIndex(),activity.position);
                binding.voiceLayoutView.setOnDrawChangeData(null);
            }else {
                binding.ivDraw.setImageResource(R.mipmap.draw_bacgound_yes);
                binding.voiceLayoutView.setType(1, binding.ivDraw, activity.adapterData.get(activity.position).getCarbonPageIndex(), activity.position);
                // Only drawing mode attaches the draw-change listener and turning drawing off
                // detaches it; the text and voice buttons leave it as it was.
                binding.voiceLayoutView.setOnDrawChangeData((OnDrawChangeData) activity.chirographyDataPresenter);
            }
            binding.ivText.setImageResource(R.mipmap.text_backgound);
            binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
            binding.ivLocation.setImageResource(R.mipmap.dingwei);
            // These three steps run on every draw, text or voice tap, whichever way the mode
            // toggled.
            upTextData();
            binding.voiceLayoutView.closeDrawLocation();
            activity.chirographyDataPresenter.logicMethod(2005,false);
        }else if (view.getId() == R.id.iv_text) {
            if(binding.voiceLayoutView.getType()==2){
                binding.ivText.setImageResource(R.mipmap.text_backgound);
                binding.voiceLayoutView.setType(0,null,activity.adapterData.get(activity.position).getCarbonPageIndex(),activity.position);
            }else {
                binding.ivText.setImageResource(R.mipmap.text_backgound_yes);
                binding.voiceLayoutView.setType(2, binding.ivText, activity.adapterData.get(activity.position).getCarbonPageIndex(), activity.position);
            }
            binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
            binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
            binding.ivLocation.setImageResource(R.mipmap.dingwei);
            upTextData();
            binding.voiceLayoutView.closeDrawLocation();
            activity.chirographyDataPresenter.logicMethod(2005,false);
        }else if (view.getId() == R.id.iv_voice) {
            if(binding.voiceLayoutView.getType()==3){
                binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
                binding.voiceLayoutView.setType(0,null,activity.adapterData.get(activity.position).getCarbonPageIndex(),activity.position);
            }else {
                binding.ivVoice.setImageResource(R.mipmap.voice_backgound_yes);
                binding.voiceLayoutView.setType(3, binding.ivVoice, activity.adapterData.get(activity.position).getCarbonPageIndex(), activity.position);
            }
            binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
            binding.ivText.setImageResource(R.mipmap.text_backgound);
            binding.ivLocation.setImageResource(R.mipmap.dingwei);
            upTextData();
            binding.voiceLayoutView.closeDrawLocation();
            activity.chirographyDataPresenter.logicMethod(2005,false);
        }else if (view.getId() == R.id.iv_location) {
            binding.ivDraw.setImageResource(R.mipmap.draw_bacgound);
            binding.ivText.setImageResource(R.mipmap.text_backgound);
            binding.ivVoice.setImageResource(R.mipmap.voice_backgound);
            // Location is the only mode whose off path resets drawType to 0 and detaches both
            // listeners; its on path skips closeDrawLocation and the 2005 call.
            if(binding.voiceLayoutView.getType()==4){
                binding.ivLocation.setImageResource(R.mipmap.dingwei);
                activity.drawType = 0;
                activity.chirographyDataPresenter.logicMethod(2005,false);
                binding.voiceLayoutView.setOnDrawChangeData(null);
                binding.voiceLayoutView.closeDrawLocation();
                binding.voiceLayoutView.setOnVoiceFileInterface(null);
                binding.voiceLayoutView.setType(0,null,activity.adapterData.get(activity.position).getCarbonPageIndex(),activity.position);
            }else {
                binding.ivLocation.setImageResource(R.mipmap.dingwei_click);
                binding.voiceLayoutView.setType(4, binding.ivLocation, activity.adapterData.get(activity.position).getCarbonPageIndex(), activity.position);
                upTextData();
            }
        }
    }



    private void upTextData(){
        // Does nothing when the view has no pending upload text; otherwise the text goes to the
        // presenter under code 200.
        if(binding.voiceLayoutView.getUploadText()!=null) {
            activity.basePresenter.logicMethod(200, binding.voiceLayoutView.getUploadText());
        }
    }
}
