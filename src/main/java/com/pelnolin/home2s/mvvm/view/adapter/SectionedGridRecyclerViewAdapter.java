/*
 * Presents one combined list of header rows and base rows. mSections maps each header's position
 * in that list to its Section, and two helpers convert between base positions and list positions.
 * setSections must be called to place headers; until then every row passes straight through with
 * its type shifted by one. View creation, binding and view types are routed either to the header
 * layout or to the base adapter. Changes in the base adapter are forwarded here, mostly as full
 * refreshes.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps a grid adapter and puts a section header row before the first item of each section.
 * Headers span the whole row of the RecyclerView's GridLayoutManager, and the base adapter's
 * rows keep their own positions through the mapping below.
 */
public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SECTION_TYPE = 0;

    private Context mContext;
    private int mSectionResourceId;
    private int mTextResourceId;
    private RecyclerView.Adapter mBaseAdapter;
    //key為加入標頭後的位置
    private SparseArray<Section> mSections = new SparseArray<>();

    public SectionedGridRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                            RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;

        //基礎adapter的資料變動轉給此adapter
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Each changed base row is mapped to its list position. For example, with headers
                // before base rows 0 and 3, base row 3 becomes list row 5.
                for (int i = positionStart; i < positionStart + itemCount; i++) {
                    notifyItemChanged(positionToSectionedPosition(i));
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts, removals and moves shift positions that the stored sections do not
                // track, so the whole list is refreshed. The sections keep their old firstPosition
                // values until setSections is called again.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });

        //標頭佔滿一整列
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes every span (for example 3 of 3), so it sits alone on its row.
                // Base rows take one span each.
                return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        } else {
            // Removes the +1 added by getItemViewType, so the base adapter receives its own view
            // type.
            return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because getItemViewType returns SECTION_TYPE for exactly these
        // positions, so their holders come from the SectionViewHolder branch.
        if (isSectionHeaderPosition(position)) {
            //設定標頭文字
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            // The base adapter binds with its own position: the list position minus the number of
            // headers at or before it.
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    /**
     * Header rows use type 0, so the base adapter's types are shifted up by one.
     */
    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // Each section adds exactly one row, so 10 base rows and 3 sections give 13.
        return mBaseAdapter.getItemCount() + mSections.size();
    }

    /**
     * Sections are ordered by firstPosition; sections with the same firstPosition keep their
     * order and give consecutive headers.
     */
    public void setSections(Section[] sections) {
        mSections.clear();

        Arrays.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section o, Section o1) {
                return Integer.compare(o.firstPosition, o1.firstPosition);
            }
        });

        //每個標頭往後推一格
        int offset = 0;
        for (Section section : sections) {
            // For example, firstPositions 0, 3, 3 become list positions 0, 4, 5, which puts two
            // headers in a row before base row 3 at position 6. Because the keys come out strictly
            // increasing, append can be used.
            section.sectionedPosition = section.firstPosition + offset;
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    /**
     * Adds one for each section whose firstPosition is at or before the base position. The loop
     * stops at the first later section, which relies on valueAt following the sorted key order.
     */
    private int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).firstPosition > position) {
                break;
            }
            ++offset;
        }
        return position + offset;
    }

    /**
     * Subtracts one for each header at or before the list position. For example, headers at 0 and
     * 4 turn list position 5 into base row 3. It is only called for positions that are not
     * headers.
     */
    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    private boolean isSectionHeaderPosition(int position) {
        // True exactly for the keys that setSections stored; every other position is a base row.
        return mSections.get(position) != null;
    }

    /**
     * firstPosition is the base row the header goes before. sectionedPosition is filled in by
     * setSections.
     */
    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            // The section layout must contain a TextView with textResourceId, or setting the title
            // in onBindViewHolder fails.
            title = view.findViewById(textResourceId);
        }
    }
}
