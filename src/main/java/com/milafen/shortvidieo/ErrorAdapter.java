package com.milafen.shortvidieo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Adapter that shows one String per row in the tv_title view of the given row layout.
 */
public final class ErrorAdapter extends BaseQuickAdapter {
   /**
    * layoutResId is the row layout, for example R.layout.video_err_item, passed on unchanged.
    */
   public ErrorAdapter(int layoutResId) {
      super(layoutResId);
   }

   /**
    * Puts the whole item text into tv_title. The string is not trimmed or formatted.
    */
   public void convertItem(BaseViewHolder helper, String item) {
      helper.setText(R.id.tv_title, item);
   }

   // Binds each list entry as a String
   @Override
   public void convert(BaseViewHolder helper, Object item) {
      // A non-String item throws ClassCastException here. A null item passes the cast and reaches
      // setText as null.
      convertItem(helper, (String) item);
   }
}
