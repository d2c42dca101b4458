/*
 * Sends the text the user typed to feedback/save and shows the server's reply message as a short
 * toast.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.HashMap;

public class FeedbackPresenter extends BasePresenter {

    public FeedbackPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {
        HashMap<String, String> hashMap = new HashMap<>();
        // objects[0] must be the feedback String: with no argument this throws
        // ArrayIndexOutOfBoundsException, and with another type it throws ClassCastException.
        hashMap.put("feedbackContent", (String) objects[0]);
        dataModel.getData("feedback/save", hashMap, BaseEntity.class);
    }

    @Override
    public void succeed(String URL, BaseEntity entity, Object objects) {
        // The "" prefix turns a null message into the text "null".
        Toast.makeText(currentActivity, "" + entity.getResMessage(), Toast.LENGTH_SHORT).show();
    }
}
