/*
 * Binds a list of items to data-binding layouts in a RecyclerView and routes taps and long presses
 * to item listeners. When the list is null or empty and an empty-view click listener was given, a
 * single no-data row of type -10 is shown and wired to that listener. Otherwise subclasses create
 * holders in newCreateViewHolder, usually through createViewBinding, and fill them in
 * bindingItemViewModel. Each bound row is tagged with its position, which onClick and onLongClick
 * read back to pass the list and index to the listeners. When OverallData.exceptionSwitch is set,
 * exceptions from binding and from listeners are caught and handed to ErrorLogPresenter instead of
 * propagating.
 */
package com.telvadex.teacherwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemLongClickListener;
import com.telvadex.teacherwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.CrashHandler;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter implements View.OnClickListener,
        View.OnLongClickListener {
    /**
     * Set on every onCreateViewHolder call; createViewBinding inflates against it, so call that
     * method only from newCreateViewHolder.
     */
    private ViewGroup parent;
    /**
     * Click listener for the no-data row; when it is null, an empty list gives zero rows instead
     * of one.
     */
    private View.OnClickListener onClickListener;
    /**
     * Held by reference as given, so changes the caller makes to the list show up after a notify
     * call; it is also passed whole to the item listeners.
     */
    public List<T> mDatas;
    public BaseActivity mActivity;
    public LayoutInflater inflater;
    public OnRecyclerItemClickListener onRecyclerItemClickListener;
    public OnRecyclerItemLongClickListener onRecyclerItemLongClickListener;

    public BaseRecyclerViewAdapter(BaseActivity mActivity, List<T> mDatas, View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.mActivity = mActivity;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mActivity);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list and an empty list are treated alike, as the no-data case.
        if (mDatas != null && mDatas.size() > 0) {
            return newGetItemViewType(position);
        }
        //-10 无数据布局
        return -10;
    }

    /**
     * 获取itemtype
     *
     * @param position
     * @return
     */
    public int newGetItemViewType(int position) {
        // Default type for every data row; any value other than -10 is routed to
        // newCreateViewHolder.
        return -11;
    }

    /**
     * 新加创建holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public abstract RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be stored before newCreateViewHolder runs, because createViewBinding reads it
        // during that call.
        this.parent = parent;
        if (viewType == -10) {
            View view = inflater.inflate(R.layout.no_data_layout, parent, false);
            MMyViewHolder myViewHolder = new MMyViewHolder(view);
            return myViewHolder;
        } else {
            return newCreateViewHolder(parent, viewType);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Taps on the no-data row go to the constructor's listener, never to onClick below, so
        // item listeners are not called with an empty list.
        if (getItemViewType(position) == -10) {
            MMyViewHolder myViewHolder = (MMyViewHolder) holder;
            myViewHolder.itemView.setOnClickListener(onClickListener);

        } else {
            // Both branches run the same steps; the switch only decides whether a failure is
            // caught and logged or thrown.
            if (OverallData.exceptionSwitch) {
                try {
                    newBindViewHolder(holder, position);
                    // Listeners are attached first, then the item is bound.
                    // DataBindingUtil.getBinding returns null for views not inflated through data
                    // binding, so such rows skip bindingItemViewModel.
                    ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
                    if (binding != null) {
                        bindingItemViewModel((B) binding, position);
                        // Applies the new values at once, so a recycled row does not show the
                        // previous item's data until the next frame.
                        binding.executePendingBindings();
                    }
                } catch (Exception e) {
                    new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
                }
            } else {
                newBindViewHolder(holder, position);
                ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
                if (binding != null) {
                    bindingItemViewModel((B) binding, position);
                    binding.executePendingBindings();
                }
            }
        }
    }


    /**
     * Makes the whole row clickable and long-clickable through this adapter; an override that
     * skips super leaves the item listeners unreachable from the row.
     */
    public void newBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    /**
     * 设置点击事件
     *
     * @param position
     * @param views
     */
    public void setOnViewClicks(int position, View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setTag(position);
            views[i].setOnClickListener(this);
        }
    }

    /**
     * 绑定数据
     *
     * @param binding
     * @param position
     */
    public abstract void bindingItemViewModel(B binding, int position);

    /**
     * 设置点击事件
     *
     * @param onRecyclerItemClickListener
     */
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * 设置长按事件
     *
     * @param onRecyclerItemLongClickListener
     */
    public void setOnRecyclerItemLongClickListener(OnRecyclerItemLongClickListener onRecyclerItemLongClickListener) {
        this.onRecyclerItemLongClickListener = onRecyclerItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: a list of 4 gives 4 rows; an empty list gives 1 row with an empty-view listener
        // and 0 rows without one.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        } else {
            if (onClickListener != null) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With the switch on, exceptions from the click listener are logged through
        // ErrorLogPresenter.
        if (OverallData.exceptionSwitch) {
            try {
                if (onRecyclerItemClickListener != null) {
                    // The tag must be the Integer position set in onBindViewHolder or
                    // setOnViewClicks; the whole list is passed, not only the tapped item.
                    onRecyclerItemClickListener.getItem(v, mDatas, (Integer) v.getTag());
                }
            } catch (Exception e) {
                new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            if (onRecyclerItemClickListener != null) {
                onRecyclerItemClickListener.getItem(v, mDatas, (Integer) v.getTag());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // With no listener the press is not consumed; with one it always returns true, even when
        // the listener threw under the switch.
        if (null == onRecyclerItemLongClickListener) {
            return false;
        } else {
            if (OverallData.exceptionSwitch) {
                try {
                    onRecyclerItemLongClickListener.getLongItem(v, mDatas, (Integer) v.getTag());
                } catch (Exception e) {
                    new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
                }
            } else {
                onRecyclerItemLongClickListener.getLongItem(v, mDatas, (Integer) v.getTag());
            }
            return true;
        }
    }


    /**
     * Wraps the binding root in a plain holder; onBindViewHolder later finds the binding again
     * from the item view.
     */
    public RecyclerView.ViewHolder createViewBinding(int layoutId) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        MMyViewHolder myViewHolder = new MMyViewHolder(dataBinding.getRoot());
        return myViewHolder;
    }

    /**
     * Holds no fields; rows are reached through the binding attached to itemView.
     */
    class MMyViewHolder extends RecyclerView.ViewHolder {
        MMyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
