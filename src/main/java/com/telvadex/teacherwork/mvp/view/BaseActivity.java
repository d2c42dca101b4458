/*
 * Common base for screens: onCreate places the subclass layout under a shared title bar, builds
 * its view binding by reflection, registers the activity in OverallData's global list and then
 * calls initData. Views passed to setOnViewClick route taps to onViewClick, and both initData and
 * click handling go through an error-log path when OverallData.exceptionSwitch is on. Lifecycle
 * callbacks fan out to presenters in mLifecyclePresenterInterface, while back presses and activity
 * results go to optional hooks. Taps outside a focused EditText hide the soft keyboard.
 */
package com.telvadex.teacherwork.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.BaseRecyclerViewAdapter;
import com.telvadex.teacherwork.interfaces.ActivityBackPressedInterface;
import com.telvadex.teacherwork.interfaces.ActivityResultInterface;
import com.telvadex.teacherwork.interfaces.LifecyclePresenterInterface;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.teacherwork.overall.BaseApplication;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.CrashHandler;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.PermissionsManager;
import com.telvadex.teacherwork.view.TitleBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * T is the type handed to refreshUI, D the list item type kept in adapterData, and B a generated
 * binding class with a static bind(View) method.
 */
public abstract class BaseActivity<T,D,B>  extends AppCompatActivity implements View.OnClickListener{
    public T dataEntity;
    public List<D> adapterData;
    public BaseApplication app;
    public View mView;
    public TitleBar mTitle_bar;     //标题UI
    private Class<B> bindingClass;
    public B binding;
    Toast toast;

    /**
     * Presenters stored here receive onResume, onPause and onDestroy from this activity; null
     * values are skipped.
     */
    public Map<String,LifecyclePresenterInterface> mLifecyclePresenterInterface = new HashMap<>();

    protected abstract int getLayoutId();

    public abstract void initData();

    public ActivityResultInterface activityResultInterface;
    public ActivityBackPressedInterface backPressedInterface;
    BasePresenter basePresenter;
    public Bundle savedInstanceState;

    /**
     * Holds only the views from the most recent setOnViewClick call.
     */
    public List<View> clickViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //被带到前台的页面直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // requireNonNull makes a theme without a support action bar fail here with a
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        this.savedInstanceState = savedInstanceState;

        app = (BaseApplication) this.getApplication();
        mTitle_bar = findViewById(R.id.title_bar);
        // The subclass layout is inflated without a parent and added into fl_toolbar_base, so it
        // sits below the title bar from activity_base.
        mView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        FrameLayout fl_toolbar_base=findViewById(R.id.fl_toolbar_base);
        fl_toolbar_base.addView(mView);
        // Order matters: the binding must exist and this activity must be OverallData.activity
        // before initData runs, since the error path below reports through that field.
        initBinding();
        addActivitys();
        if(OverallData.exceptionSwitch) {
            try {
                initData();
            }catch (Exception e){
                // With the switch on, an exception from initData is saved as an error log and
                // handed to ErrorLogPresenter instead of propagating.
                new ErrorLogPresenter(OverallData.activity,CrashHandler.getInstance().saveErrorLog(e));
            }
        }else {
            initData();
        }
    }

    private void addActivitys(){
        OverallData.app=app;
        OverallData.activity=this;
        // Appends unless this activity is already the last entry: with [A, B], B calling leaves
        // the list unchanged while A calling gives [A, B, A].
        if(OverallData.activitys.size()==0){
            OverallData.activitys.add(this);
        }else {
            if(OverallData.activitys.get(OverallData.activitys.size()-1)!=this){
                OverallData.activitys.add(this);
            }
        }
    }

    private void initBinding(){
        try {
            // Reads the third type argument of the direct superclass, so it works only when the
            // concrete class extends BaseActivity with concrete arguments; otherwise the cast or
            // lookup throws, the message is logged and binding stays null.
            bindingClass = (Class<B>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[2];
            Method method = bindingClass.getMethod("bind", View.class);
            // bind is static, so invoke gets a null receiver; the resulting binding wraps views
            // inside mView.
            binding = (B) method.invoke(null, mView);
        }catch (Exception e){
            LogUtils.i("binding","布局类不存在"+e.getMessage());
        }
    }

    protected void toastShow(String text) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                // The previous toast is cancelled so only the newest shows, and a null text
                // appears as the string null.
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(app, "" + text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     *
     * @param recyclerView    rv_name.
     * @param adapter        new XXAdapter(list).
     * @param listener       this.
     * @return the layout manager set on the list
     */
    public  LinearLayoutManager setLinearAdapter(RecyclerView recyclerView, int orientation, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener listener){
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseActivity.this);
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnRecyclerItemClickListener(listener);
        // The item listener is set on the adapter before it is attached; the manager is returned
        // so the caller can keep it.
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    public  void setGridAdapter(RecyclerView recyclerView, int spanCount, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener listener){
        GridLayoutManager layoutManager = new GridLayoutManager(BaseActivity.this,spanCount);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnRecyclerItemClickListener(listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The base versions only store the entity.
     */
    public void refreshUI(int type,T dataEntity){
        this.dataEntity = dataEntity;
    }
    public void refreshUI(String type,T dataEntity){
        this.dataEntity = dataEntity;
    }

    public void getHttpError(String type,String errorText){}

    public void getAdapterData(List<D> list){
        // Keeps the caller's list reference, so later changes to that list are seen through
        // adapterData.
        this.adapterData = list;
    }

    public Object getUIData(int type,Object... data){return null;}

    public void refreshUIData(int type,Object... data){}


    //权限回调交给PermissionsManager处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to PermissionsManager after the default handling.
        PermissionsManager.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("Lifecycle","onResume"+isDestroyed()+"----"+isFinishing());
        for(LifecyclePresenterInterface lpi : mLifecyclePresenterInterface.values()){
            if(lpi!=null){
                lpi.onResume();
            }
        }
        // Resuming makes this the global current activity, which the error-log paths pass to
        // ErrorLogPresenter.
        OverallData.activity=this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("Lifecycle","onPause"+isDestroyed()+"----"+isFinishing());
        for(LifecyclePresenterInterface lpi : mLifecyclePresenterInterface.values()){
            if(lpi!=null){
                lpi.onPause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for(LifecyclePresenterInterface lpi : mLifecyclePresenterInterface.values()){
            if(lpi!=null){
                lpi.onDestroy();
            }
        }
        // Walks the global list backwards so a removal does not shift entries not yet checked;
        // every destroyed or finishing activity is dropped, not only this one.
        for(int i =OverallData.activitys.size()-1;i>=0;i--){
            if(OverallData.activitys.get(i).isDestroyed()||OverallData.activitys.get(i).isFinishing()){
                OverallData.activitys.remove(i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A registered hook takes over back handling completely, including whether to finish.
        if (backPressedInterface != null) {
            backPressedInterface.onBackPressed();
        } else {
            finish();
            overridePendingTransition(R.anim.fade_in_left,R.anim.fade_out_left);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultInterface != null) {
            activityResultInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Each launch through this overload gets the right-hand fade transition, while
        // onBackPressed uses the left-hand one when it finishes.
        overridePendingTransition(R.anim.fade_in_right,R.anim.fade_out_right);
    }


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // The flag is saved and restored under the same key; getBoolean returns false when the key
        // is missing.
        outState.putBoolean("exceptionSwitch",OverallData.exceptionSwitch);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        OverallData.app = app;
        OverallData.exceptionSwitch = savedInstanceState.getBoolean("exceptionSwitch");
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void setOnViewClick(View... view){
        // Views from earlier calls keep this listener even though they leave clickViews.
        clickViews.clear();
        for(int i=0;i<view.length;i++){
            clickViews.add(view[i]);
            view[i].setOnClickListener(this);
        }
    }

    public void onViewClick(View view){

    }

    @Override
    public void onClick(View v) {
        // Same error handling as onCreate: with the switch on, an exception from onViewClick is
        // logged and shown instead of propagating.
        if(OverallData.exceptionSwitch) {
            try {
                onViewClick(v);
            }catch (Exception e){
                new ErrorLogPresenter(OverallData.activity,CrashHandler.getInstance().saveErrorLog(e));
            }
        }else {
          onViewClick(v);
        }

    }

    public void finishArr(){
        // finish only requests closing, so entries stay in the list until their onDestroy prunes
        // them and this forward loop sees a stable size.
        for(int i =0;i< OverallData.activitys.size();i++){
            if(!OverallData.activitys.get(i).isDestroyed()&&!OverallData.activitys.get(i).isFinishing()){
                OverallData.activitys.get(i).finish();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is checked on finger down only; the event is always passed on to super, so
        // the tap is still delivered.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点
            if (isShouldHideKeyboard(v, ev)) {   //判断用户点击的是否是输入框以外的区域
                hideKeyboard(v.getWindowToken());   //收起键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }



    /**
     * 判断用户点击的是否是输入框以外的区域
     *
     * @param v     焦点所在View
     * @param event 输入事件
     * @return 是否是输入框以外的区域
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (null != v && v instanceof EditText) { //判断得到的焦点控件是否包含EditText
            int[] leftTop = {0, 0};        //得到输入框在窗口中上下左右的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Bounds are exclusive: an EditText at left 100, top 200, 300 wide and 80 high spans x
            // 100 to 400 and y 200 to 280, so a touch at (50, 250) or exactly on an edge counts as
            // outside and returns true.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // A null focus or a focus that is not an EditText never hides the keyboard.
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token 焦点View的窗口令牌
     */
    private void hideKeyboard(IBinder token) {   //收起键盘
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 沉浸式状态栏
     * @param activity 目标页面
     * @param colorId  状态栏颜色资源
     */
    public void setWindowStatusBarColor(Activity activity, int colorId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // A missing colour resource throws inside the try and is only printed, leaving the
                // status bar colour unchanged.
                window.setStatusBarColor(activity.getResources().getColor(colorId));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 沉浸式状态栏 切换状态栏图标为深色或浅色
     * @param activity 目标页面
     * @param b        true为深色图标
     */
    public void changStatusIconCollor(Activity activity,boolean b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Only the light-status-bar bit changes and all other flags are kept: true ORs it in,
            // false clears it with AND NOT.
            int ui = decorView.getSystemUiVisibility();
            if (b) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(ui);
        }
    }

}
