// Stand-in for the com.vip.search library, which no registry serves: a row of hot terms and a row
// of history terms. A tap on a term hands its text and position to that row's listener.
package com.vip.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SearchList extends LinearLayout {
    private final LinearLayout hotRow;
    private final LinearLayout historyRow;
    private final List<String> history = new ArrayList<>();
    private Function2<String, Integer, Unit> onHotItemClick;
    private Function2<String, Integer, Unit> onHistoryItemClick;

    public SearchList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hotRow = addRow(context);
        historyRow = addRow(context);
    }

    private LinearLayout addRow(Context context) {
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout row = new LinearLayout(context);
        scroll.addView(row);
        addView(scroll);
        return row;
    }

    private TextView addTerm(LinearLayout row, final String text, final boolean hot) {
        final int position = row.getChildCount();
        TextView term = new TextView(getContext());
        term.setText(text);
        term.setPadding(16, 8, 16, 8);
        term.setOnClickListener(v -> {
            Function2<String, Integer, Unit> listener = hot ? onHotItemClick : onHistoryItemClick;
            if (listener != null) {
                listener.invoke(text, position);
            }
        });
        row.addView(term);
        return term;
    }

    public void setHotList(List<SearchBean> list) {
        hotRow.removeAllViews();
        for (SearchBean bean : list) {
            TextView term = addTerm(hotRow, bean.content, true);
            if (bean.showLeftIcon) {
                term.setCompoundDrawables(bean.leftIcon, null, null, null);
                term.setCompoundDrawablePadding(8);
            }
        }
    }

    /** Puts the text first among the history terms shown. */
    public void doSearchContent(String text) {
        history.remove(text);
        history.add(0, text);
        historyRow.removeAllViews();
        for (String term : history) {
            addTerm(historyRow, term, false);
        }
    }

    public void setOnHotItemClickListener(Function2<String, Integer, Unit> listener) {
        onHotItemClick = listener;
    }

    public void setOnHistoryItemClickListener(Function2<String, Integer, Unit> listener) {
        onHistoryItemClick = listener;
    }
}
