/*
 * Presenter with no behaviour: requestData and succeed are empty, so it only carries the
 * BasePresenter wiring for its activity.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

public class MainPresenter extends BasePresenter {

    public MainPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {

    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {

    }

}
