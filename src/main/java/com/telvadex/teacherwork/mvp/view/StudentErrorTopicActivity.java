/*
 * Lists one student's error topics page by page for the signed-in user's subject, and opens a
 * topic's details when a child entry is tapped. The student comes from the intent's data extra and
 * supplies the screen title, and initData sends the first request at once. The search button,
 * refresh and load-more each update one shared request object with the current page and the text
 * in the keyword box, then pass it to the presenter. Results return through getAdapterData and
 * failures through getHttpError.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ErrorTopicAdapter;
import com.telvadex.teacherwork.databinding.ActivityStudentErrorTopicBinding;
import com.telvadex.teacherwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.teacherwork.entity.ErrorTopicItemEntity;
import com.telvadex.teacherwork.entity.ErrorTopicListReqEntity;
import com.telvadex.teacherwork.entity.StudentListRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.StudentErrorTopicPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.view.SelectSubjectPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class StudentErrorTopicActivity extends BaseActivity<Object, ErrorTopicItemEntity, ActivityStudentErrorTopicBinding> implements OnLoadMoreListener, OnRefreshListener, OnRecyclerItemClickListener<ErrorTopicItemChildEntity> {
    private ErrorTopicAdapter adapter;

    private SelectSubjectPopupWindow selectSubjectPopupWindow;

    private List<ErrorTopicItemChildEntity> addErrorTopic = new ArrayList<>();
    /**
     * One request object is reused and changed in place on every request rather than rebuilt.
     */
    private ErrorTopicListReqEntity errorTopicListReqEntity = new ErrorTopicListReqEntity();
    private int pageIndex = 1;
    private String keywords="";
    /**
     * Nothing in this class changes the two dates, so every request sends them empty.
     */
    private String searchStartDate="";
    private String searchEndDate="";
    private int type;
    private StudentListRepEntity.ResDataBean resDataBean;
    private UserInfoEntity userInfoEntity;
    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        // Must be present: its user name is read right away, and its id and name are later passed
        // to the details screen.
        resDataBean = (StudentListRepEntity.ResDataBean) getIntent().getSerializableExtra("data");
        mTitle_bar.setCentreText(resDataBean.getUserName());
        userInfoEntity = OverallData.getUserInfo();

        binding.recyclerView.setOnRefreshLoadListener(this);
        setOnViewClick(binding.layoutSearch);
        basePresenter = new StudentErrorTopicPresenter(this);
        basePresenter.requestData(getErrorTopicListReqEntity());
    }


    @Override
    public void onViewClick(View v) {
        if(v.getId()==R.id.layout_search){
            // Searches from page one with the current text in the box.
            pageIndex = 1;
            basePresenter.requestData(getErrorTopicListReqEntity());
        }
    }

    @Override
    public void getAdapterData(List<ErrorTopicItemEntity> beans) {
        super.getAdapterData(beans);
        binding.recyclerView.stopRefreshLoad();
        if (adapter == null) {
            // Created on the first result; later results only notify it.
            adapter = new ErrorTopicAdapter(this, adapterData, null);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, adapter, this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItem(View view, List<ErrorTopicItemChildEntity> list, int position) {
        // The tapped entry comes from the child list the adapter hands in, not from adapterData;
        // its homework name and the student's id and name go along with it.
        Intent intent = new Intent(this, ErrorTopicDetailsActivity.class);
        intent.putExtra("data", list.get(position));
        intent.putExtra("workName", list.get(position).getHomeworkName());
        intent.putExtra("userId",resDataBean.getUserId());
        intent.putExtra("userName",resDataBean.getUserName());
        startActivity(intent);
    }



    private ErrorTopicListReqEntity getErrorTopicListReqEntity() {
        errorTopicListReqEntity.setSubjectId(userInfoEntity.getSubjectId());
        errorTopicListReqEntity.setPageIndex(pageIndex);
        // The keyword is read from the box when the request is built, so refresh and load-more use
        // whatever text is in it now; a null text becomes empty.
        errorTopicListReqEntity.setKeywords(binding.etKeywords.getText() != null ? binding.etKeywords.getText().toString() : "");
        errorTopicListReqEntity.setSearchStartDate(searchStartDate);
        errorTopicListReqEntity.setSearchEndDate(searchEndDate);
        return errorTopicListReqEntity;
    }

    @Override
    public void getHttpError(String code, String msg) {
        super.getHttpError(code, msg);
        binding.recyclerView.stopRefreshLoad();
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    public void onLoadMore() {
        // The page rises before the request, so the first load-more after page 1 asks for page 2.
        pageIndex++;
        basePresenter.requestData(getErrorTopicListReqEntity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_error_topic;
    }
}
