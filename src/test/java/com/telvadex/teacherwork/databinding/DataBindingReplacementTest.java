package com.telvadex.teacherwork.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.ExamRepEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates exam_item_layout through the data binding replacement in stubs/java/androidx/databinding,
 * the way BaseRecyclerViewAdapter.createViewBinding does, and binds an exam entry into it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingReplacementTest {

    @Test
    public void inflatedItemFindsItsViewsAndShowsTheEntity() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);

        ExamItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.exam_item_layout, parent, false);
        View root = binding.getRoot();

        // The mapper chose the layout's binding class and the root carries it, even after the
        // adapter puts the row position into the root's plain tag.
        assertTrue(binding instanceof ExamItemLayoutBindingImpl);
        root.setTag(0);
        assertSame(binding, DataBindingUtil.getBinding(root));
        // Views found by their "binding_N" tags, which are cleared once found.
        assertSame(root.findViewById(R.id.tv_number), binding.tvNumber);
        assertSame(root.findViewById(R.id.tv_work_name), binding.tvWorkName);
        assertSame(root.findViewById(R.id.tv_time), binding.tvTime);
        assertNull(binding.tvNumber.getTag());
        // Views found by id through sViewsWithIds.
        assertSame(root.findViewById(R.id.layout_top), binding.layoutTop);
        assertSame(root.findViewById(R.id.layout_bottom), binding.layoutBottom);

        ExamRepEntity.HomeworkListBean exam = new ExamRepEntity.HomeworkListBean();
        exam.setNumber("07");
        exam.setHomeworkName("数学练习");
        exam.setHomeworkDate("2021-06-18");
        binding.setViewModel(exam);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();

        assertFalse(binding.hasPendingBindings());
        assertEquals("07", binding.tvNumber.getText().toString());
        assertEquals("数学练习", binding.tvWorkName.getText().toString());
        assertEquals("2021-06-18", binding.tvTime.getText().toString());
    }
}
