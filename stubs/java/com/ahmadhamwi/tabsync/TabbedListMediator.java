// Stand-in for TabSync (io.github.ahmad-hamwi:tabsync, not served by Maven Central). Not the real
// library: a small replacement that keeps a TabLayout and a RecyclerView in step. Tab i stands for the
// list from item indices[i] on: selecting a tab scrolls the list there, and scrolling the list
// selects the tab of its first visible item.
package com.ahmadhamwi.tabsync;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Both listeners are wired only when attach() is called, and two flags keep each side from echoing
 * back: a tab selected from the list does not scroll it again, and a smooth scroll started by a
 * tab leaves the tabs alone until the list goes idle. Reselecting a tab scrolls to its item again.
 */
public class TabbedListMediator {
    private final RecyclerView recyclerView;
    private final TabLayout tabLayout;
    private final List<Integer> indices;
    private final boolean smoothScroll;
    private boolean selectingFromList;
    private boolean scrollingFromTab;

    public TabbedListMediator(RecyclerView recyclerView, TabLayout tabLayout, List<Integer> indices, boolean smoothScroll) {
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.indices = indices;
        this.smoothScroll = smoothScroll;
    }

    public void attach() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectingFromList) scrollTo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollTo(tab.getPosition());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) scrollingFromTab = false;
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!scrollingFromTab) selectTabOfFirstVisibleItem();
            }
        });
    }

    private void scrollTo(int tabPosition) {
        if (tabPosition < 0 || tabPosition >= indices.size()) return;
        int item = indices.get(tabPosition);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (smoothScroll) {
            scrollingFromTab = true;
            recyclerView.smoothScrollToPosition(item);
        } else if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(item, 0);
        } else {
            recyclerView.scrollToPosition(item);
        }
    }

    private void selectTabOfFirstVisibleItem() {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        int tabPosition = -1;
        for (int i = 0; i < indices.size(); i++) {
            if (indices.get(i) <= first) tabPosition = i;
        }
        TabLayout.Tab tab = tabPosition < 0 ? null : tabLayout.getTabAt(tabPosition);
        if (tab != null && !tab.isSelected()) {
            selectingFromList = true;
            tab.select();
            selectingFromList = false;
        }
    }
}
