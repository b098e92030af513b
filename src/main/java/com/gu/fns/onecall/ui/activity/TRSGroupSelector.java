/*
 * Fetches the TRS groups for the user's office with TRSGroupTask and lists them. The chosen
 * TRSGroup goes back to the caller as extra "TRSGroup" with RESULT_OK. Tapping a row returns that
 * group, and a result of exactly one group is returned without any tap. Close finishes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package com.gu.fns.onecall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TRSGroup;
import com.gu.fns.onecall.databinding.ActivityTrsgroupSelectorBinding;
import com.gu.fns.onecall.task.TRSGroupTask;
import com.gu.fns.onecall.ui.view.adapter.TRSGroupListAdapter;

import java.util.List;

public class TRSGroupSelector extends BaseActivity {
    ActivityTrsgroupSelectorBinding b;
    App app;
    TRSGroupListAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App)getApplicationContext();
        b = DataBindingUtil.setContentView(this, R.layout.activity_trsgroup_selector);
        setTitle("그룹선택");

        adapter = new TRSGroupListAdapter(this);
        b.listTrsGroup.setAdapter(adapter);
        b.listTrsGroup.setOnItemClickListener(lvOnClick);
        b.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Search();
    }

    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                TRSGroup item = (TRSGroup)adapter.getItem(position);
                // The launching intent is reused to carry the result back.
                getIntent().putExtra("TRSGroup", item);
                setResult(RESULT_OK, getIntent());
                finish();

            } catch (Exception ex) {
            }
        }
    };

    private void Search() {
        // The request is keyed by the user's office SEQ; the list stays empty until Success runs.
        new TRSGroupTask(this, new BaseCallback<List<TRSGroup>>() {
            @Override
            public void Success(List<TRSGroup> result) {
                adapter.clearItems();
                for (TRSGroup group : result) {
                    adapter.addItem(group);

                    // Checked inside the loop, but it can only be true on the single pass of a
                    // one-item list. That group is returned and the activity finishes, and
                    // notifyDataSetChanged still runs afterwards.
                    if (result.size()==1) {
                        getIntent().putExtra("TRSGroup", group);
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Result result) {

            }
        }).run(app.user.getOfficeSEQ());
    }
}
