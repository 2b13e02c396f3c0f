package com.pelnolin.home2s.mvvm.view.custom;

import android.view.View;

/**
 * Positions are adapter positions. getHeaderLayout and bindHeaderData receive the position
 * returned by getHeaderPositionForItem.
 */
public interface StickyListener {
    /**
     * 是否為 Sticky header
     */
    Boolean isHeader(Integer itemPosition);

    /**
     * Header 實際進行的 adapter position
     */
    Integer getHeaderPositionForItem(Integer itemPosition);

    /**
     * 該 item 所應屬的 layout id
     */
    Integer getHeaderLayout(Integer headerPosition);

    /**
     * 將資料綁定到 header view
     */
    void bindHeaderData(View header, Integer headerPosition);


}
