/*
 * Draws one header over the list on every pass, after the rows are drawn. The top row's adapter
 * position goes to the StickyListener, which returns the position of its header. A fresh header
 * view is inflated and bound for that position, then measured, and finally drawn at the top or
 * shifted up. The listener supplies header positions, layouts, data and which positions are
 * headers.
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the topmost visible item over the list, so it stays on top while its
 * section scrolls. The next header pushes it up as it arrives.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    private StickyListener mListener;

    public HeaderItemDecoration(StickyListener listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        // With no children there is no row to anchor a header to, so nothing is drawn.
        if (topChild == null) {
            return;
        }

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // NO_POSITION is returned for a row that is being removed or not yet bound, and drawing is
        // skipped for that frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        //取得目前最上方項目所屬的 header
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        View currentHeader = getHeaderView(headerPosition, parent);
        fixLayoutSize(parent, currentHeader);

        //下一個 header 碰到目前的 header 時，將目前的 header 往上推
        View childInContact = getChildInContact(parent, currentHeader.getBottom());
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            // The touching row must be a different header; otherwise the header's own row could
            // push it.
            if (contactPosition != RecyclerView.NO_POSITION && contactPosition != headerPosition
                    && mListener.isHeader(contactPosition)) {
                moveHeader(c, currentHeader, childInContact);
                return;
            }
        }

        drawHeader(c, currentHeader);
    }

    private View getHeaderView(int headerPosition, RecyclerView parent) {
        int layoutResId = mListener.getHeaderLayout(headerPosition);
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        mListener.bindHeaderData(header, headerPosition);
        return header;
    }

    private void drawHeader(Canvas c, View header) {
        header.draw(c);
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Shifts the header so that its bottom meets the next header's top. For example, a next
        // top of 30 and a height of 50 give a shift of -20. save and restore keep the shift out of
        // later drawing.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Top is inclusive and bottom exclusive, so a point on the border between two rows
            // matches only the lower row.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    /**
     * The header is never added to the list, so it is measured and laid out here at the list's
     * width before it is drawn.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the header be as tall as its content.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // getChildMeasureSpec subtracts the list's padding and applies the header's own
        // layout_width and layout_height. For example, match_parent becomes exactly the list width
        // minus padding.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        // Laid out at 0,0, so the header draws at the canvas's top-left unless moveHeader shifts
        // it.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
