/*
 * Loads question-number data for one homework and sends each kind of response to its own target.
 * requestData posts its first parameter to the teacher analysis endpoint, and the result is stored
 * and pushed to the view with code 2. logicMethod code 1 fetches one category's question-number
 * list, which is handed to the adapter. Both replies come through succeed and are told apart only
 * by URL.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.QuestionNumberRepEntity;
import com.telvadex.teacherwork.entity.StideInfoRepEntity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StideGrowthPresenter extends BasePresenter<StideInfoRepEntity, QuestionNumberRepEntity.ResDataBean> {

    public StideGrowthPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void requestData(Object... requestParams) {
        dataModel.getData("dataAnalyse/questionNumberByHomeworkForTeacher", requestParams[0], StideInfoRepEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity resultData, Object dataObj) {
        if (url.equals("homework/questionNumber")) {
            QuestionNumberRepEntity questionNumberRepEntity = (QuestionNumberRepEntity) dataObj;
            if (questionNumberRepEntity.getResData() == null) {
                // A missing list is replaced with an empty one, so getAdapterData never receives
                // null.
                getAdapterData(new ArrayList<QuestionNumberRepEntity.ResDataBean>());
            } else {
                getAdapterData(questionNumberRepEntity.getResData());
            }
        } else if (url.equals("dataAnalyse/questionNumberByHomeworkForTeacher")) {
            dataEntity = (StideInfoRepEntity) dataObj;
            refreshUI(2, dataEntity);

        }

    }

    @Override
    public void logicMethod(int what, Object... objs) {
        if (what == 1) {
            // objs[0] must be a boxed Integer category id; any other type throws
            // ClassCastException.
            getQuestionNumber((int)objs[0]);
        }
    }

    /**
     * 获取问题编号资料库的接口
     */
    private void getQuestionNumber(int categoryId) {
        Map<String, Integer> map = new HashMap<>();
        // The homework id is read from the hosting activity's intent extra "homeWorkId" and is
        // sent as 0 if the extra is absent.
        map.put("homeworkId", currentActivity.getIntent().getIntExtra("homeWorkId", 0));//作业id
        map.put("categoryId", categoryId);
        dataModel.getData("homework/questionNumber", map, QuestionNumberRepEntity.class);
    }
}
