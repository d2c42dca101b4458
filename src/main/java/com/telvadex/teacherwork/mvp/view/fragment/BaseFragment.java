/*
 * Provides a generic fragment base that inflates the layout from setOnCreateView, binds it through
 * the static bind(View) of the data-binding class given as the third type argument, fills in the
 * application and activity references, and then runs the subclass's initData. Views registered
 * with setOnViewClick report to onClick, which passes them to the overridable onViewClick. When
 * OverallData.exceptionSwitch is set, both initData and onViewClick are wrapped so that exceptions
 * go to an error-log presenter. Resume, pause and destroy are forwarded to every non-null entry of
 * mLifecyclePresenterInterface. From onResume onward the fragment receives pen battery reports
 * through a static callback slot.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvadex.teacherwork.adapter.BaseRecyclerViewAdapter;
import com.telvadex.teacherwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.teacherwork.interfaces.ActivityResultInterface;
import com.telvadex.teacherwork.interfaces.AdapterDataInterface;
import com.telvadex.teacherwork.interfaces.ElectricQuantityInterface;
import com.telvadex.teacherwork.interfaces.HttpResponse;
import com.telvadex.teacherwork.interfaces.LifecyclePresenterInterface;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.BaseApplication;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.CrashHandler;
import com.telvadex.teacherwork.utils.DataBaseUtil;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.view.HintDialogView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * <p>
 *     封装Fragment中常用的方法
 * </p>
 */
public abstract class BaseFragment<T,D,B extends ViewDataBinding> extends Fragment implements View.OnClickListener,
        AdapterDataInterface<D>,ElectricQuantityInterface{

    private HttpResponse responses;
    public BasePresenter basePresenter;
    /**
     * Lifecycle listeners keyed by string; onResume, onPause and onDestroy visit every value and
     * skip null ones, so a key mapped to null does no harm.
     */
    public Map<String,LifecyclePresenterInterface>mLifecyclePresenterInterface =new HashMap<>();
    public BaseActivity activity;
    public ActivityResultInterface activityResultInterface;
    public Gson gson =new Gson();
    protected View mView;
    public DataBaseUtil dataBaseUtil =DataBaseUtil.getInstanc();
    public B binding;
    private Class<B> cl;
    private SimpleDateFormat sdf;
    private Call call;
    public BaseApplication app;
    public T dataEntity;//用于UI刷新的数据
    /**
     * getAdapterData replaces this list's contents in place, so the list object itself never
     * changes and subclasses can index it by adapter position.
     */
    public List<D> adapterData =new ArrayList<>();//用于RecyclerView内的数据

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mView must be inflated before initBinding, because the reflective bind call is made on
        // it; a null parent means the container's layout params are not applied to the root.
        mView = inflater.inflate(setOnCreateView(),null);
        // Binding has to exist before initData, since subclasses read binding fields there, as
        // ErrorTopicFragment does.
        initBinding();
        sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // These casts assume the host activity extends BaseActivity and its application extends
        // BaseApplication; any other host throws ClassCastException here.
        app = (BaseApplication) getActivity().getApplication();//获取程序级别全局变量
        activity = (BaseActivity) getActivity();
        // With the switch on, an exception from initData is saved by CrashHandler and handed to
        // ErrorLogPresenter, and the view is still returned. With it off, the exception propagates
        // out of onCreateView.
        if (OverallData.exceptionSwitch)
            try {
                initData();
            } catch (Exception e) {
                new ErrorLogPresenter(OverallData.activity,CrashHandler.getInstance().saveErrorLog(e));
            }
        else
            initData();
        return mView;
    }

    /**
     * 使用DataBand的初始化方法
     */
    private void initBinding() {
        // Takes argument index 2 (the B of <T,D,B>) from the direct generic superclass, so the
        // concrete fragment must extend BaseFragment directly with concrete type arguments. If
        // bind cannot be found or called, binding stays null.
        if (OverallData.exceptionSwitch)
            try {
                //获取B的Class对象
                ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
                cl = (Class<B>) parameterizedType.getActualTypeArguments()[2];
                Method method = cl.getMethod("bind", View.class);
                binding = (B) method.invoke(null, mView);
            } catch (Exception e) {
                // With the switch on, any failure is only logged and binding remains null for
                // initData.
                LogUtils.i("捕获异常11","捕获异常11" + e.getMessage());
            }
        else {
            //获取B的Class对象
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            cl = (Class<B>) parameterizedType.getActualTypeArguments()[2];
            try {
                //获取B的bind方法,并把mView传入进去
                Method method = cl.getMethod("bind", View.class);
                binding = (B) method.invoke(null, mView);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置布局文件
     */
    public abstract int setOnCreateView();

    /**
     * 执行初始化数据方法
     */
    protected abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        //注册电量回调,并把onResume传递给其他实现此接口的类
        MyBluetoothGattCallback.electricQuantityInterface =this;
        for (LifecyclePresenterInterface lpi: mLifecyclePresenterInterface.values()) {
            if (lpi !=null)lpi.onResume();
        }
    }

    /**
     * 自动添加控件的点击事件
     */
    public  void setOnViewClick( View ... v){
        // Every view shares this fragment as its listener; telling them apart is left to
        // onViewClick, usually by view id.
        for (int i=0;i<v.length;i++){
            v[i].setOnClickListener(this);
        }
    }

    /**
     * RecyclerView为线性形式
     */
    public void setLinearAdapter(RecyclerView recyclerView, int orientation, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener listener){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The orientation value is passed straight to LinearLayoutManager, so callers pass its
        // VERTICAL or HORIZONTAL constant.
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnRecyclerItemClickListener(listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * RecyclerView为网格形式
     */
    public void setGridAdapter(RecyclerView recyclerView,int spanCount,BaseRecyclerViewAdapter adapter,OnRecyclerItemClickListener itemClick){
        GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(manager);
        adapter.setOnRecyclerItemClickListener(itemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 点击事件的分发,子类实现里面不能调用super.onViewClick(v)
     */
    @Override
    public void onClick(View v) {
        // Same guard as initData: with the switch on, a crash in a subclass's click handling is
        // logged instead of thrown.
        if (OverallData.exceptionSwitch)
            try {
                onViewClick(v);
            } catch (Exception e) {
                new ErrorLogPresenter(OverallData.activity,CrashHandler.getInstance().saveErrorLog(e));
            }
        else
            onViewClick(v);
    }


    /**
     * 自行在实现里面做view的点击事件判断
     */
    public void onViewClick(View v) {}

    //当前Fragment生命周期销毁时调用
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Default returns null; subclasses override it to answer data requests by type.
     */
    public Object getUIData(int type, Object... o) {
        return null;
    }



    /**
     * <p>
     *     用于给UI设置数据的，至于具体的赋值方法，Fragment层只需要封装数据，具体在那个View显示数据
     *     则放一下步
     * </p>
     */
    public void refreshUI(int type, T data){
        // Base version only stores the data; subclasses override it to push the values into views.
        dataEntity =data;
    }

    /**
     * <p>
     *     用于存储内部方法的键值，方便传值过来的数据从这里正常的分发
     * </p>
     */
    public void refreshUI(String data,T t){
        dataEntity =t;
    }
    /**
     * 用于刷新UI的数据
     * @param type 表明刷新位置的id
     * @param o 该位置需要设置的数据
     */
    public void refreshUIData(int type,Object... o){

    }


    @Override
    public void getAdapterData(List<D> adapterData) {
        // Clear and then addAll keeps the same list instance. If the argument is this same list,
        // clear empties it first and nothing is added back.
        this.adapterData.clear();
        this.adapterData.addAll(adapterData);
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LifecyclePresenterInterface lpi: mLifecyclePresenterInterface.values()) {
            if (lpi !=null)lpi.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The slot is cleared only if it still points here, so a fragment resumed later is not
        // unregistered by this one's destruction.
        if (MyBluetoothGattCallback.electricQuantityInterface == this)
            MyBluetoothGattCallback.electricQuantityInterface = null;
        for (LifecyclePresenterInterface lpi: mLifecyclePresenterInterface.values()) {
            if (lpi !=null)lpi.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to one optional handler; when none is set they are ignored after
        // the superclass call.
        if (activityResultInterface !=null)activityResultInterface.onActivityResult(requestCode,resultCode,data);
    }

    public void getHttpError(String fragmentTag, String msg) {

    }

    //接口回调,由MyBluetoothGattCallback传递笔的电量
    @Override
    public void getElectric(String electric) {
        // A dialog is created only when none is stored and the level parses to 10 or less: "8"
        // creates it, "45" does nothing. Because the field is not reset here, later low readings
        // add no second dialog. A non-numeric string makes parseInt throw NumberFormatException.
        if (OverallData.electricDialog == null){
            if (!TextUtils.isEmpty(electric)) {
                if (Integer.parseInt(electric) <= 10) {
                    //笔电量低于10%显示提醒
                    OverallData.electricDialog = new HintDialogView(activity, null, "您的笔电量少于10%,为避免影响正常书写,请及时充电!", false);
                }
            }
        }
    }
}
