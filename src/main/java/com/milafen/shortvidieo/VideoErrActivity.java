/*
 * initViews connects the binding's rvErr RecyclerView to a vertical LinearLayoutManager and an
 * ErrorAdapter that uses the video_err_item row layout, then gives the adapter the error list.
 */
package com.milafen.shortvidieo;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.shortvidieo.databinding.ActivityVideoTestBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Screen that lists error messages, one row per entry from
 * VideoSettingDialog.Companion.getErrorList().
 */
public final class VideoErrActivity extends BaseDataBindActivity<ActivityVideoTestBinding> {
   public BaseQuickAdapter errorAdapter;

   @Override
   public void initViews(Bundle savedInstanceState) {
      RecyclerView rvErr = this.getMBinding().rvErr;
      rvErr.setLayoutManager(new LinearLayoutManager(this));
      // The field is assigned inside the setAdapter call, so it is already set when setNewData on
      // the next line uses it.
      rvErr.setAdapter(this.errorAdapter = new ErrorAdapter(R.layout.video_err_item));
      this.errorAdapter.setNewData(VideoSettingDialog.Companion.getErrorList());
   }
}
