/*
 * Common base for presenters that sit between a host screen and the network model. Construction
 * registers the presenter with its host activity or fragment, creates a BaseModelImapl that is
 * given this presenter, and builds dataEntity by reflection from the first type argument.
 * Subclasses send requests in requestData and handle replies in succeed. Results go back through
 * refreshUI, getAdapterData and getHttpError, each routed to the fragment when one was given and
 * to the activity otherwise. The host forwards its onResume, onPause and onDestroy to the
 * registered presenter.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.os.PowerManager;

import com.google.gson.Gson;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.interfaces.DataModel;
import com.telvadex.teacherwork.interfaces.LifecyclePresenterInterface;
import com.telvadex.teacherwork.mvp.model.BaseModelImapl;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.mvp.view.fragment.BaseFragment;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.DataBaseUtil;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.RxBusUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * T is the type of dataEntity and of refreshUI payloads, and D is the element type of
 * adapterEntity.
 */
public abstract class BasePresenter<T,D> implements LifecyclePresenterInterface {

    public BaseActivity currentActivity;
    public BaseFragment baseFragment;
    public Gson gson;
    public DataModel dataModel;
    public DataBaseUtil dataBaseUtil;
    public T dataEntity;
    public List<D> adapterEntity = new ArrayList<>();
    private PowerManager.WakeLock mWakeLock;
    /**
     * Static, so one flag is shared by every presenter; onResume sets it back to true.
     */
    public static boolean isClick = true;

    //构造器
    public BasePresenter(BaseActivity baseActivity){
        // The key combines the package and class name, so each presenter class holds one slot in
        // the host's registry.
        baseActivity.mLifecyclePresenterInterface.put(getClass().getPackage()+"_"+
                getClass().getName(),this);
        currentActivity = baseActivity;
        dataModel = new BaseModelImapl(baseActivity,this);
        dataBaseUtil = DataBaseUtil.getInstanc();
        gson = new Gson();
        initdataEntity();
    }

    //构造器
    public BasePresenter(BaseFragment baseFragment){
        this.baseFragment = baseFragment;
        baseFragment.mLifecyclePresenterInterface.put(getClass().getPackage()+"_"+
                getClass().getName(),this);
        currentActivity = baseFragment.activity;
        dataModel = new BaseModelImapl(currentActivity,this);
        dataBaseUtil = DataBaseUtil.getInstanc();
        gson = new Gson();
        initdataEntity();
    }

    //实例化实体类
    @SuppressWarnings("unchecked")
    private void initdataEntity(){
        try {
            // Reads the first type argument of the direct generic superclass and calls its
            // no-argument constructor. A raw subclass, or a type without an accessible no-argument
            // constructor, throws here; the exception is only logged and dataEntity stays null.
            dataEntity = ((Class<T>) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0]).newInstance();
            LogUtils.i("dataEntity","主UI数据类"+ dataEntity);
        }catch (Exception e){
            LogUtils.i("dataEntity","主UI数据类"+e.getMessage());
        }
    }

    /**
     * 向请求网络数据失败处理状态
     * @param URL
     * @param error
     */
    public void getHttpError(String URL, String error) {
        // Each UI callback is wrapped in a Runnable and handed to OverallData.hd.post instead of
        // calling the host directly.
        OverallData.hd.post(new Runnable() {
            public void run() {
                if (baseFragment == null){
                    currentActivity.getHttpError(URL,error);
                }else {
                    baseFragment.getHttpError(URL,error);;
                }
            }
        });
    }

    /**
     * 根据请求成功后的不同code值，做不同的UI操作
     * @param State
     * @param entity
     */
    public void refreshUI(int State, T entity){
        OverallData.hd.post(new Runnable() {
            public void run() {
                if (baseFragment == null){
                    currentActivity.refreshUI(State,entity);
                }else {
                    baseFragment.refreshUI(State,entity);;
                }
            }
        });
    }

    /**
     * 根据请求成功后的不同URL地址，做不同的UI操作
     * @param URL
     * @param entity
     */
    public void refreshUI(String URL, T entity){
        OverallData.hd.post(new Runnable() {
            public void run() {
                if (baseFragment == null){
                    currentActivity.refreshUI(URL,entity);
                }else {
                    baseFragment.refreshUI(URL,entity);;
                }
            }
        });
    }

    /**
     * 向Adapter回调适配数据
     * @param adapterEntity
     */
    public void getAdapterData(List<D> adapterEntity){
        OverallData.hd.post(new Runnable() {
            public void run() {
                if (baseFragment == null){
                    currentActivity.getAdapterData(adapterEntity);
                }else {
                    baseFragment.getAdapterData(adapterEntity);;
                }
            }
        });
    }

    /**
     * 逻辑方法，向UI获取数据
     * @param state
     * @param objects
     */
    public Object getUIData(int state, Object... objects){
        // Unlike the callbacks above, this method and refreshUIData call the host directly on the
        // caller's thread, and this one returns the host's result.
        if (baseFragment == null){
            return currentActivity.getUIData(state,objects);
        }else {
            return baseFragment.getUIData(state,objects);
        }
    }

    /**
     * 逻辑方法，向UI刷新数据
     * @param state
     * @param objects
     */
    public void refreshUIData(int state, Object... objects){
        if (baseFragment == null){
            currentActivity.refreshUIData(state,objects);
        }else {
            baseFragment.refreshUIData(state,objects);
        }
    }



    //请求后台数据基本参数
    public abstract void requestData(Object... objects);
    //请求成功后有关于业务逻辑处理
    public abstract void succeed(String URL, BaseEntity entity, Object objects);

    //逻辑代码B
    public boolean logicBackMethodB(int state, Object... objects){
        return false;
    }

    //逻辑代码Int
    public boolean logicBackMethodInt(int state, Object... objects){
        return false;
    }

    //逻辑代码O
    public Object logicBackMethodO(int state, Object... objects){
        return null;
    }

    //逻辑方法
    public void logicMethod(int state, Object... objects){

    }

    /**
     * 在Activity调用onResume()方法时调用本方法
     */
    @Override
    public void onResume() {
        // 释放唤醒锁
        if (mWakeLock!=null){
            mWakeLock.release();
        }
        isClick = true;
    }

    @Override
    public void onPause() {

    }

    /**
     * 在Activity调用onDestroy()方法时调用本方法，用于释放数据的操作都在此执行
     */
    @Override
    public void onDestroy() {
        // Stops pending network calls, drops RxBus subscriptions registered under this class name,
        // and calls onDestroy on the database helper.
        dataModel.cancelCall();
        RxBusUtil.getIncetanc().unsubscribe(getClass().getName());
        dataBaseUtil.onDestroy();
    }

}
