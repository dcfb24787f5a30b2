/*
 * Lets the user pick a date from two snapping vertical lists, one of months and one of the days of
 * a month, and passes the picked time in milliseconds to MakeOrderFragment.chooseDate on OK.
 * onCreate calls initMonthList, which builds the months and calls initDaysList; a month scroll
 * that settles rebuilds the day list. Both lists carry two padding rows at each end, so the row
 * two below the first fully visible one acts as the centre. chooseDate and dayPosition are shared
 * state that these steps read and rewrite.
 */
package ru.sellezo.rublevsky.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.DayAdapter;
import ru.sellezo.rublevsky.adapters.MonthAdapter;
import ru.sellezo.rublevsky.models.CalendarItemModel;
import ru.sellezo.rublevsky.ui.make_order.MakeOrderFragment;
import ru.sellezo.rublevsky.util.DateTimeUtil;

public class CalendarPopup extends Dialog {

    private ConstraintLayout calendar_layout;
    private MakeOrderFragment makeOrderFragment;
    private MaterialButton btn_ok;
    private MaterialButton btn_cancel;
    private RecyclerView days_recycler;
    private RecyclerView months_recycler;
    /**
     * Rows of the day list: two empty padding models, the days of one month, then two more padding
     * models; initDaysList replaces the whole list.
     */
    private List<CalendarItemModel> daysList = new ArrayList<>();
    /**
     * Date to preselect, in milliseconds; 0 or less means none. A settled month scroll sets it to
     * 0, so later day lists are not realigned to it.
     */
    private long chooseDate;
    private DayAdapter dayAdapter;
    private MonthAdapter monthAdapter;
    /**
     * Rows of the month list: two null padding entries, twelve months, then two null entries,
     * sixteen rows in all.
     */
    private List<CalendarItemModel> monthsList = new ArrayList<>();

    /**
     * Index in daysList of the row the OK button reads; 2 is the first real day, just after the
     * padding.
     */
    private int dayPosition = 2;

    public CalendarPopup(MakeOrderFragment makeOrderFragment, long chooseDate) {
        super(makeOrderFragment.getContext());
        this.makeOrderFragment = makeOrderFragment;
        this.chooseDate = chooseDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.popup_calendar);
        calendar_layout = findViewById(R.id.calendar_layout);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Same sizing as the other popups: screen width less 20%, with integer division first, so
        // 720 px gives 720 - 7*20 = 580 px.
        calendar_layout.getLayoutParams().width = displayMetrics.widthPixels - ((displayMetrics.widthPixels / 100) * 20);

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);
        days_recycler = findViewById(R.id.days_recycler);
        months_recycler = findViewById(R.id.months_recycler);

        btn_ok.setOnClickListener(view -> {
            // The row at dayPosition is read at click time, so the result follows the last settled
            // scroll or the preselected date.
            makeOrderFragment.chooseDate(daysList.get(dayPosition).getCalendar().getTime().getTime());
            dismiss();
        });

        btn_cancel.setOnClickListener(view -> {
            dismiss();
        });

        // Must run after the recyclers are looked up: it sets up both lists and, through
        // initDaysList, fills daysList before OK can be pressed.
        initMonthList();
    }

    /**
     * Rebuilds the day list from the given calendar's day to the end of its month, then gives the
     * existing days_recycler a new adapter, layout manager, snap helper and scroll listener. Each
     * day row holds its own clone of the calendar moved forward j days, so the rows do not share
     * one Calendar object.
     */
    public void initDaysList(Calendar calendar) {
        daysList = new ArrayList<>();
        daysList.add(new CalendarItemModel());
        daysList.add(new CalendarItemModel());
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int startDay = Integer.valueOf(DateTimeUtil.parseLongToDay(calendar.getTime().getTime()));
        // Builds max - startDay + 1 rows: in a 30-day month with startDay 28 that is j = 0, 1, 2,
        // the rows for days 28, 29 and 30.
        for (int j = 0; j < max - startDay + 1; j++) {
            Calendar today = Calendar.getInstance();
            Calendar tempCal = (Calendar) calendar.clone();
            if (j > 0) {
                tempCal.add(Calendar.DATE, j);
            }
            long today_date = tempCal.getTime().getTime();
            CalendarItemModel calendarItemModel = new CalendarItemModel();
            calendarItemModel.setInfo(DateTimeUtil.parseLongToDay(today_date));
            calendarItemModel.setCalendar(tempCal);
            // Initial flags for the first three real rows match the unscrolled list: the first day
            // is the centre, the next gets first and the one after gets last.
            if (j == 0) {
                calendarItemModel.setCenter(true);
                calendarItemModel.setFirst(false);
                calendarItemModel.setLast(false);
            } else if (j == 1) {
                calendarItemModel.setCenter(false);
                calendarItemModel.setFirst(true);
                calendarItemModel.setLast(false);
            } else if (j == 2) {
                calendarItemModel.setCenter(false);
                calendarItemModel.setFirst(false);
                calendarItemModel.setLast(true);
            }
            daysList.add(calendarItemModel);
        }
        daysList.add(new CalendarItemModel());
        daysList.add(new CalendarItemModel());

        dayAdapter = new DayAdapter(this, daysList);
        // The layout manager is vertical despite the variable name; its first and last fully
        // visible positions drive both the selection and the flags below.
        final LinearLayoutManager finalHorizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        days_recycler.setLayoutManager(finalHorizontalLayoutManager);
        days_recycler.setAdapter(dayAdapter);

        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        // SnapHelper refuses to attach when an OnFlingListener is already set. This method runs
        // again on the same view whenever the month changes, so the old listeners are cleared first.
        days_recycler.setOnFlingListener(null);
        days_recycler.clearOnScrollListeners();
        snapHelper.attachToRecyclerView(days_recycler);

        // The list is scrolled to i - 2, two rows above the row whose day text matches the chosen
        // date. dayPosition takes that row, and i + 2 is passed as the last visible index that
        // centring this row implies.
        if (chooseDate > 0) {
            Date chooseDate = new Date(this.chooseDate);
            Calendar chooseCal = Calendar.getInstance();
            chooseCal.setTime(chooseDate);
            for (int i = 0; i < daysList.size(); i++) {

                if (daysList.get(i) != null && DateTimeUtil.parseLongToDay(chooseCal.getTime().getTime()).equals(daysList.get(i).getInfo())) {
                    days_recycler.scrollToPosition(i - 2);
                    dayPosition = i;
                    // Example: if the match is the last real day, i is size - 3, so i + 2 equals
                    // size - 1 and updateRecyclerItems takes its end branch, flagging only rows i
                    // - 2 to i.
                    updateRecyclerItems(dayAdapter, daysList, i, i + 2);
                }
            }
        }


        days_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The centre row is two below the first fully visible row. A result of -1,
                        // when no row is fully visible, leaves the previous dayPosition in place.
                        int tempDayPosition = finalHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (tempDayPosition >= 0) {
                            dayPosition = tempDayPosition + 2;
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int listViewFirstPosition = finalHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();
                int listViewLastPosition = finalHorizontalLayoutManager.findLastCompletelyVisibleItemPosition();
                // Flags are refreshed on every scroll step, passing the centre index (first fully
                // visible + 2) and the last fully visible index.
                updateRecyclerItems(dayAdapter, daysList, listViewFirstPosition + 2, listViewLastPosition);
            }
        });
    }


    /**
     * Builds the month list, preselects the month of chooseDate if one is set, and builds the
     * matching day list. onCreate calls it once.
     */
    private void initMonthList() {
        monthsList = new ArrayList<>();
        monthsList.add(null);
        monthsList.add(null);
        for (int j = 0; j < 12; j++) {
            Calendar tempCal = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            // When the hour value for now is above 13, the list starts from tomorrow, so the first
            // month entry and its day list begin a day later, possibly in the next month.
            if (Integer.valueOf(DateTimeUtil.parseLongHourToString(today.getTime().getTime())) > 13) {
                tempCal.add(Calendar.DATE, 1);
            }
            // Months after the first are moved to day 1, so their day lists cover the whole month.
            // The first entry keeps today's or tomorrow's day, and its day list starts there.
            if (j > 0) {
                tempCal.add(Calendar.MONTH, j);
                tempCal.set(Calendar.DAY_OF_MONTH, 1);
            }
            long today_date = tempCal.getTime().getTime();
            CalendarItemModel calendarItemModel = new CalendarItemModel();
            calendarItemModel.setCalendar(tempCal);
            calendarItemModel.setInfo(DateTimeUtil.parseLongToMonth(today_date));
            if (j == 0) {
                calendarItemModel.setCenter(true);
                calendarItemModel.setFirst(false);
                calendarItemModel.setLast(false);
            } else if (j == 1) {
                calendarItemModel.setCenter(false);
                calendarItemModel.setFirst(true);
                calendarItemModel.setLast(false);
            } else if (j == 2) {
                calendarItemModel.setCenter(false);
                calendarItemModel.setFirst(false);
                calendarItemModel.setLast(true);
            }
            monthsList.add(calendarItemModel);
        }
        monthsList.add(null);
        monthsList.add(null);

        monthAdapter = new MonthAdapter(this, monthsList);
        final LinearLayoutManager finalHorizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        months_recycler.setLayoutManager(finalHorizontalLayoutManager);
        months_recycler.setAdapter(monthAdapter);

        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        months_recycler.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(months_recycler);

        if (this.chooseDate > 0) {
            Date chooseDate = new Date(this.chooseDate);
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(chooseDate);
            for (int i = 0; i < monthsList.size(); i++) {
                if (monthsList.get(i) != null) {
                    // Months are matched by their formatted month text. On a match the day list is
                    // built from that month's calendar, where initDaysList then looks for the
                    // chosen day.
                    if (DateTimeUtil.parseLongToMonth(tempCal.getTime().getTime()).equals(DateTimeUtil.parseLongToMonth(monthsList.get(i).getCalendar().getTime().getTime()))) {
                        months_recycler.scrollToPosition(i - 2);
                        updateRecyclerItems(monthAdapter, monthsList, i, i + 2);
                        initDaysList(monthsList.get(i).getCalendar());
                    }
                }
            }
        } else {
            // With no preselected date the day list shows the first real month, index 2.
            initDaysList(monthsList.get(2).getCalendar());
        }


        months_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int tempMonthPosition = finalHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();
                        // Any settled month scroll drops the preselected date, so the rebuilt day
                        // list is not realigned to it.
                        chooseDate = 0;
                        // Null padding rows are skipped. If no row is fully visible the index is
                        // -1 + 2 = 1, a null padding row, so nothing is rebuilt and dayPosition
                        // keeps its value. Otherwise dayPosition goes back to the first real day.
                        if (monthsList.get(tempMonthPosition + 2) != null) {
                            dayPosition = 2;
                            initDaysList(monthsList.get(tempMonthPosition + 2).getCalendar());
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int listViewFirstPosition = finalHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();
                int listViewLastPosition = finalHorizontalLayoutManager.findLastCompletelyVisibleItemPosition();
                // Same refresh as for days. Here the padding rows are null, so the end branches of
                // updateRecyclerItems keep it from calling setters on them.
                updateRecyclerItems(monthAdapter, monthsList, listViewFirstPosition + 2, listViewLastPosition);
            }
        });
    }

    /**
     * Sets the center, first and last flags around a centre row, then redraws the adapter.
     * positionFirst is the centre index and positionLast the last fully visible index. Rows one
     * step from the centre get first, and rows two steps away get last. The branches near each end
     * skip neighbours that would fall on padding or off the list. Any exception, such as an index
     * of -1 when nothing is fully visible, is only logged, and the adapter is then not notified.
     */
    private void updateRecyclerItems(final RecyclerView.Adapter adapter, List<CalendarItemModel> calendarItemModelList, int positionFirst, int positionLast) {
        try {
            // Centre on the first real row: only the two rows below it are flagged.
            if (positionFirst == 2) {
                calendarItemModelList.get(positionFirst).setCenter(true);
                calendarItemModelList.get(positionFirst).setFirst(false);
                calendarItemModelList.get(positionFirst).setLast(false);

                calendarItemModelList.get(positionFirst + 1).setCenter(false);
                calendarItemModelList.get(positionFirst + 1).setFirst(true);
                calendarItemModelList.get(positionFirst + 1).setLast(false);

                calendarItemModelList.get(positionFirst + 2).setCenter(false);
                calendarItemModelList.get(positionFirst + 2).setFirst(false);
                calendarItemModelList.get(positionFirst + 2).setLast(true);
            } else if (positionFirst == 3) {
                calendarItemModelList.get(positionFirst - 1).setCenter(false);
                calendarItemModelList.get(positionFirst - 1).setFirst(true);
                calendarItemModelList.get(positionFirst - 1).setLast(false);

                calendarItemModelList.get(positionFirst).setCenter(true);
                calendarItemModelList.get(positionFirst).setFirst(false);
                calendarItemModelList.get(positionFirst).setLast(false);

                calendarItemModelList.get(positionFirst + 1).setCenter(false);
                calendarItemModelList.get(positionFirst + 1).setFirst(true);
                calendarItemModelList.get(positionFirst + 1).setLast(false);

                calendarItemModelList.get(positionFirst + 2).setCenter(false);
                calendarItemModelList.get(positionFirst + 2).setFirst(false);
                calendarItemModelList.get(positionFirst + 2).setLast(true);
            } else if (positionLast == calendarItemModelList.size() - 3) {
                calendarItemModelList.get(positionFirst - 2).setCenter(false);
                calendarItemModelList.get(positionFirst - 2).setFirst(false);
                calendarItemModelList.get(positionFirst - 2).setLast(true);

                calendarItemModelList.get(positionFirst - 1).setCenter(false);
                calendarItemModelList.get(positionFirst - 1).setFirst(true);
                calendarItemModelList.get(positionFirst - 1).setLast(false);

                calendarItemModelList.get(positionFirst).setCenter(true);
                calendarItemModelList.get(positionFirst).setFirst(false);
                calendarItemModelList.get(positionFirst).setLast(false);

                calendarItemModelList.get(positionFirst + 1).setCenter(false);
                calendarItemModelList.get(positionFirst + 1).setFirst(true);
                calendarItemModelList.get(positionFirst + 1).setLast(false);

                calendarItemModelList.get(positionFirst + 2).setCenter(false);
                calendarItemModelList.get(positionFirst + 2).setFirst(false);
                calendarItemModelList.get(positionFirst + 2).setLast(true);
            } else if (positionLast == calendarItemModelList.size() - 2) {
                calendarItemModelList.get(positionFirst - 2).setCenter(false);
                calendarItemModelList.get(positionFirst - 2).setFirst(false);
                calendarItemModelList.get(positionFirst - 2).setLast(true);

                calendarItemModelList.get(positionFirst - 1).setCenter(false);
                calendarItemModelList.get(positionFirst - 1).setFirst(true);
                calendarItemModelList.get(positionFirst - 1).setLast(false);

                calendarItemModelList.get(positionFirst).setCenter(true);
                calendarItemModelList.get(positionFirst).setFirst(false);
                calendarItemModelList.get(positionFirst).setLast(false);

                calendarItemModelList.get(positionFirst + 1).setCenter(false);
                calendarItemModelList.get(positionFirst + 1).setFirst(true);
                calendarItemModelList.get(positionFirst + 1).setLast(false);
            } else if (positionLast == calendarItemModelList.size() - 1) {
                calendarItemModelList.get(positionFirst - 2).setCenter(false);
                calendarItemModelList.get(positionFirst - 2).setFirst(false);
                calendarItemModelList.get(positionFirst - 2).setLast(true);

                calendarItemModelList.get(positionFirst - 1).setCenter(false);
                calendarItemModelList.get(positionFirst - 1).setFirst(true);
                calendarItemModelList.get(positionFirst - 1).setLast(false);

                calendarItemModelList.get(positionFirst).setCenter(true);
                calendarItemModelList.get(positionFirst).setFirst(false);
                calendarItemModelList.get(positionFirst).setLast(false);
            } else {
                calendarItemModelList.get(positionFirst - 2).setCenter(false);
                calendarItemModelList.get(positionFirst - 2).setFirst(false);
                calendarItemModelList.get(positionFirst - 2).setLast(true);

                calendarItemModelList.get(positionFirst - 1).setCenter(false);
                calendarItemModelList.get(positionFirst - 1).setFirst(true);
                calendarItemModelList.get(positionFirst - 1).setLast(false);

                calendarItemModelList.get(positionFirst).setCenter(true);
                calendarItemModelList.get(positionFirst).setFirst(false);
                calendarItemModelList.get(positionFirst).setLast(false);

                calendarItemModelList.get(positionFirst + 1).setCenter(false);
                calendarItemModelList.get(positionFirst + 1).setFirst(true);
                calendarItemModelList.get(positionFirst + 1).setLast(false);

                calendarItemModelList.get(positionFirst + 2).setCenter(false);
                calendarItemModelList.get(positionFirst + 2).setFirst(false);
                calendarItemModelList.get(positionFirst + 2).setLast(true);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Log.d("CalendarPopup", "updateRecyclerItems error - " + ex.toString());
        }

    }
}
