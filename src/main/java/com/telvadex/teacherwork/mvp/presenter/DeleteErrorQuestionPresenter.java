/*
 * Sends objects[0] to the "errorQuestion/delete" interface; when that call succeeds, it reports
 * "完成" to the UI under the key "delete_error_commit".
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;

public class DeleteErrorQuestionPresenter extends BasePresenter{
    public DeleteErrorQuestionPresenter(BaseFragment context) {
        super(context);
    }
    public DeleteErrorQuestionPresenter(BaseActivity context) {
        super(context);
    }
    @Override
    public void requestData(Object... objects) {
        // At least one argument is needed: with none, objects[0] throws
        // ArrayIndexOutOfBoundsException.
        dataModel.getData("errorQuestion/delete",objects[0],BaseEntity.class);
    }

    @Override
    public void succeed(String interfaceName, BaseEntity result, Object object) {
        if(interfaceName.equals("errorQuestion/delete")){
            refreshUI("delete_error_commit","完成");
        }
    }
}
