/*
 * Shows a dialog where the user picks a time window (start hour and minute, end hour and minute)
 * for the date in chooseMainDate, using four NumberPickers. Each picker is backed by a list of
 * CalendarItemModel entries whose index equals the picker value, plus a parallel string list used
 * as its labels. Changes cascade: a new start hour rebuilds the start minutes and the end hours,
 * and a new end hour or start minute rebuilds the end minutes. Each rebuild reselects the earlier
 * choice where it still fits. The shared position and choice fields feed the OK button, which
 * sends the four chosen labels to makeOrderFragment.chooseTime.
 */
package ru.sellezo.rublevsky.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.TimeAdapter;
import ru.sellezo.rublevsky.models.CalendarItemModel;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.ui.make_order.MakeOrderFragment;
import ru.sellezo.rublevsky.util.DateTimeUtil;

/**
 * Dialog holding the four time pickers and their backing lists; the two constructors differ only
 * in which fragment they store and take their context from.
 */
@SuppressWarnings("unused")
public class TimePopup extends Dialog {

    /**
     * Only one of these two fragment fields is set, depending on which constructor built the
     * dialog.
     */
    private MainFragment mainFragment;
    private MakeOrderFragment makeOrderFragment;
    private ConstraintLayout time_cl;
    private MaterialButton btn_ok;
    private MaterialButton btn_cancel;

    /**
     * Millisecond timestamp of the chosen day; only its date part matters, compared as a formatted
     * string with today's date to decide whether past hours must be hidden.
     */
    private long chooseMainDate;
    /**
     * Preset values are compared as text with the zero-padded picker labels, so a preset must look
     * like "14" or "30" to be reselected.
     */
    private String hourFrom;
    private String minuteFrom;
    private String hourTo;
    private String minuteTo;
    private TextView test;
    /**
     * Every model list is rebuilt from scratch by its init method, and the picker value is used
     * directly as an index into it.
     */
    private List<CalendarItemModel> hourFromList = new ArrayList<>();
    private TimeAdapter hourFromAdapter;
    private NumberPicker hour_from_picker;
    private List<CalendarItemModel> minuteFromList = new ArrayList<>();
    private TimeAdapter minuteFromAdapter;
    private NumberPicker minute_from_picker;
    private List<CalendarItemModel> hourToList = new ArrayList<>();
    private TimeAdapter hourToAdapter;
    private NumberPicker hour_to_picker;
    private List<CalendarItemModel> minuteToList = new ArrayList<>();
    private TimeAdapter minuteToAdapter;
    private NumberPicker minute_to_picker;

    /**
     * String mirrors of the model lists, turned into arrays for setDisplayedValues; each is filled
     * in the same order as its model list.
     */
    private List<String> hourFromListS = new ArrayList<>();
    private List<String> minuteFromListS = new ArrayList<>();
    private List<String> hourToListS = new ArrayList<>();
    private List<String> minuteToListS = new ArrayList<>();

    /**
     * Stores the presets only; the pickers are built later in onCreate, once the layout exists.
     */
    public TimePopup (MainFragment mainFragment, long chooseMainDate, String hourFrom, String minuteFrom, String hourTo, String minuteTo) {
        super(mainFragment.getContext());
        this.mainFragment = mainFragment;
        this.chooseMainDate = chooseMainDate;
        this.hourFrom = hourFrom;
        this.minuteFrom = minuteFrom;
        this.hourTo = hourTo;
        this.minuteTo = minuteTo;
    }

    /**
     * Same as the other constructor but keeps the order fragment, which the OK handler calls.
     */
    public TimePopup (MakeOrderFragment makeOrderFragment, long chooseMainDate, String hourFrom, String minuteFrom, String hourTo, String minuteTo) {
        super(makeOrderFragment.getContext());
        this.makeOrderFragment = makeOrderFragment;
        this.chooseMainDate = chooseMainDate;
        this.hourFrom = hourFrom;
        this.minuteFrom = minuteFrom;
        this.hourTo = hourTo;
        this.minuteTo = minuteTo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the no-title feature to be requested before setContentView, or the
        // request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_time);

        // popup takes 80% of the screen width
        time_cl = findViewById(R.id.time_cl);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Integer division rounds the margin: at 1080 px, 1080 / 100 = 10, times 20 is 200, so the
        // width becomes 880 px.
        int width = (metrics.widthPixels - (metrics.widthPixels / 100 * 20));
        time_cl.getLayoutParams().width = width;

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);

        test = findViewById(R.id.test);
        hour_from_picker = findViewById(R.id.hour_from_picker);
        minute_from_picker = findViewById(R.id.minute_from_picker);
        hour_to_picker = findViewById(R.id.hour_to_picker);
        minute_to_picker = findViewById(R.id.minute_to_picker);
        // Reads the label at each stored position rather than the choose strings, so the positions
        // must stay in step with the lists after every rebuild.
        btn_ok.setOnClickListener(view -> {
            makeOrderFragment.chooseTime(hourFromList.get(hourFromPosition).getInfo(), minuteFromList.get(minuteFromPosition).getInfo(), hourToList.get(hourToPosition).getInfo(), minuteToList.get(minuteToPosition).getInfo());
            dismiss();
        });

        btn_cancel.setOnClickListener(view -> {
            dismiss();
        });

        // Order matters: initMinuteFrom reads hourFromList at hourFromPosition, and the end-hour
        // list depends on the start hour.
        initHourFrom();
        initMinuteFrom();
        // End hours begin one after the preset start hour, e.g. a preset of "12" gives 13 to 20;
        // without a preset they begin at 11, one after the default first start hour of 10.
        if (hourFrom != null && !hourFrom.isEmpty()) {
            initHourTo(Integer.valueOf(hourFrom) + 1);
        } else {
            initHourTo(11);
        }
        // initHourTo has already built the end minutes once; this second pass runs with whatever
        // end-minute choice the first pass left.
        initMinuteTo();
    }

    /**
     * Stays 10 unless the chosen date is today, where it is moved forward to the current time.
     */
    private int startHourFrom = 10;
    private void initHourFrom() {
        hourFromList = new ArrayList<>();
        hourFromListS = new ArrayList<>();
        // Before 10:00 the current time is treated as 10:00, so today's list still begins at 10.
        long tempTime = Calendar.getInstance().getTime().getTime();
        String tempTimeHour = DateTimeUtil.parseLongHourToString(tempTime);
        String tempTimeMinute = DateTimeUtil.parseLongMinuteToString(tempTime);
        if (Integer.valueOf(tempTimeHour) < 10) {
            tempTimeHour = "10";
            tempTimeMinute = "00";
        }
        String strTime = DateTimeUtil.parseLongDateToString(tempTime);
        String strChooseMainDate = DateTimeUtil.parseLongDateToString(chooseMainDate);
        // for today the first hour starts from the current time
        if (strTime.equals(strChooseMainDate)) {
            // Rounds to whole hours by the half-hour: at 14:45 the list starts at 15, at 14:10 it
            // starts at 14 and the start-minute picker then offers only 30.
            if (Integer.valueOf(tempTimeMinute) >= 30) {
                startHourFrom = Integer.valueOf(tempTimeHour) + 1;
            } else {
                startHourFrom = Integer.valueOf(tempTimeHour);
            }
            // From 19:30 on the last start hour, 19, stays listed, so the list is never empty.
            startHourFrom = Math.min(startHourFrom, 19);
        }
        // Start hours run from startHourFrom to 19 inclusive, so a start of 10 gives ten labels,
        // "10" through "19".
        for (int i = startHourFrom; i < 20; i++) {
            CalendarItemModel calendarItemModel = new CalendarItemModel();
            if (i < 10) {
                calendarItemModel.setInfo("0"+i);
                hourFromListS.add("0"+i);
            } else {
                calendarItemModel.setInfo(""+i);
                hourFromListS.add(""+i);
            }
            hourFromList.add(calendarItemModel);
        }

        String[] dateValues = new String[hourFromListS.size()];
        hourFromListS.toArray(dateValues);
        // Labels are cleared before the range changes and set again afterwards, so the label array
        // and the range 0 to size - 1 always agree in length.
        hour_from_picker.setDisplayedValues( null );
        hour_from_picker.setMaxValue(hourFromListS.size() - 1);
        hour_from_picker.setMinValue(0);
        hour_from_picker.setDisplayedValues( dateValues );
        // NumberPicker keeps its value inside the new range, so the position read here is a valid
        // index even after the list shrank.
        hourFromPosition = hour_from_picker.getValue();
        hourFromChoose = hourFromList.get(hourFromPosition).getInfo();

        // When the preset hour is not in the list (for example it already passed today), the
        // picker keeps its clamped value.
        if (hourFrom != null && !hourFrom.isEmpty()) {
            for (int i = 0; i < hourFromList.size(); i++) {
                if (hourFromList.get(i) != null) {
                    if (hourFrom.equals(hourFromList.get(i).getInfo())) {
                        hour_from_picker.setValue(i);
                        hourFromPosition = i;
                        hourFromChoose = hourFromList.get(i).getInfo();
                    }
                }
            }
        }

        // A new start hour rebuilds the start minutes first, since they depend on it, then the end
        // hours starting one later.
        hour_from_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hourFromPosition = newVal;

                hourFromChoose = hourFromList.get(hourFromPosition).getInfo();
                initMinuteFrom();
                initHourTo(Integer.valueOf(hourFromList.get(hourFromPosition).getInfo())+1);
            }
        });
    }

    /**
     * Builds the start-minute list in half-hour steps; it must run after hourFromPosition points
     * at the current start hour.
     */
    private void initMinuteFrom() {
        minuteFromList = new ArrayList<>();
        minuteFromListS = new ArrayList<>();
        long tempTime = Calendar.getInstance().getTime().getTime();
        String tempTimeHour = DateTimeUtil.parseLongHourToString(tempTime);
        String tempTimeMinute = DateTimeUtil.parseLongMinuteToString(tempTime);
        String strTime = DateTimeUtil.parseLongDateToString(tempTime);
        String strChooseMainDate = DateTimeUtil.parseLongDateToString(chooseMainDate);
        // Only today's date can restrict the minutes; any other day offers both 00 and 30.
        if (strTime.equals(strChooseMainDate)) {
            // If the selected start hour is the current hour, a current minute under 30 leaves
            // only "30", so at 14:10 the earliest start is 14:30.
            if (tempTimeHour.equals(hourFromList.get(hourFromPosition).getInfo())) {
                if (Integer.valueOf(tempTimeMinute) >= 30) {
                    CalendarItemModel calendarItemModel1 = new CalendarItemModel();
                    calendarItemModel1.setInfo("00");
                    minuteFromList.add(calendarItemModel1);
                    CalendarItemModel calendarItemModel2 = new CalendarItemModel();
                    calendarItemModel2.setInfo("30");
                    minuteFromList.add(calendarItemModel2);

                    minuteFromListS.add("00");
                    minuteFromListS.add("30");
                } else {
                    CalendarItemModel calendarItemModel = new CalendarItemModel();
                    calendarItemModel.setInfo("30");
                    minuteFromList.add(calendarItemModel);
                    minuteFromListS.add("30");
                }
            } else {
                CalendarItemModel calendarItemModel1 = new CalendarItemModel();
                calendarItemModel1.setInfo("00");
                minuteFromList.add(calendarItemModel1);
                CalendarItemModel calendarItemModel2 = new CalendarItemModel();
                calendarItemModel2.setInfo("30");
                minuteFromList.add(calendarItemModel2);

                minuteFromListS.add("00");
                minuteFromListS.add("30");
            }
        } else {
            CalendarItemModel calendarItemModel1 = new CalendarItemModel();
            calendarItemModel1.setInfo("00");
            minuteFromList.add(calendarItemModel1);
            CalendarItemModel calendarItemModel2 = new CalendarItemModel();
            calendarItemModel2.setInfo("30");
            minuteFromList.add(calendarItemModel2);

            minuteFromListS.add("00");
            minuteFromListS.add("30");
        }

        String[] dateValues = new String[minuteFromListS.size()];
        minuteFromListS.toArray(dateValues);
        minute_from_picker.setDisplayedValues( null );
        minute_from_picker.setMinValue(0);
        minute_from_picker.setMaxValue(minuteFromListS.size() - 1);
        minute_from_picker.setDisplayedValues( dateValues );
        // Each rebuild re-applies the constructor preset below, not the last choice, so changing
        // the hour resets the start minute to the preset when it is listed.
        minuteFromPosition = minute_from_picker.getValue();
        minuteFromChoose = minuteFromList.get(minuteFromPosition).getInfo();

        if (minuteFrom != null && !minuteFrom.isEmpty()) {
            for (int i = 0; i < minuteFromList.size(); i++) {
                if (minuteFromList.get(i) != null) {
                    if (minuteFrom.equals(minuteFromList.get(i).getInfo())) {
                        minute_from_picker.setValue(i);
                        minuteFromPosition = i;
                        minuteFromChoose = minuteFromList.get(i).getInfo();
                    }
                }
            }
        }

        // A new start minute only affects the end minutes, which may then lose "00".
        minute_from_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                minuteFromPosition = newVal;
                minuteFromChoose = minuteFromList.get(minuteFromPosition).getInfo();
                initMinuteTo();
            }
        });
    }

    /**
     * Every position starts at 0, the first entry each picker shows, and changes on a preset
     * match, a picker change or a rebuild.
     */
    private int hourFromPosition  = 0;
    /**
     * Choose strings hold the selected label text; they stay null until a preset match, a rebuild
     * or a picker change fills them, and initMinuteTo treats a null minuteToChoose as not yet
     * initialised.
     */
    private String hourFromChoose;
    private int minuteFromPosition = 0;
    private String minuteFromChoose;
    private int hourToPosition = 0;
    private String hourToChoose;
    private int minuteToPosition = 0;
    private String minuteToChoose;
    /**
     * Lets only the first initHourTo call apply the hourTo preset; later calls keep or move the
     * user's end hour instead.
     */
    private boolean firstLoad = true;
    /**
     * End hours run from startInt to 20 inclusive, e.g. startInt 13 gives eight labels "13" to
     * "20"; startInt is one after a start hour of at most 19, so the list has at least one entry.
     */
    private void initHourTo(int startInt) {
        hourToList = new ArrayList<>();
        hourToListS = new ArrayList<>();
        for (int i = startInt; i < 21; i++) {
            CalendarItemModel calendarItemModel = new CalendarItemModel();
            if (i < 10) {
                calendarItemModel.setInfo("0"+i);
                hourToListS.add("0"+i);
            } else {
                calendarItemModel.setInfo(""+i);
                hourToListS.add(""+i);
            }

            hourToList.add(calendarItemModel);
        }

        String[] dateValues = new String[hourToListS.size()];
        hourToListS.toArray(dateValues);
        hour_to_picker.setDisplayedValues( null );
        hour_to_picker.setMaxValue(hourToListS.size() - 1);
        hour_to_picker.setMinValue(0);
        hour_to_picker.setDisplayedValues( dateValues );

        // On the first build only the preset is matched; if it is absent or not listed, the
        // position and choice keep their starting values.
        if (firstLoad) {
            firstLoad = false;
            if (hourTo != null && !hourTo.isEmpty()) {
                for (int i = 0; i < hourToList.size(); i++) {
                    if (hourToList.get(i) != null) {
                        if (hourToList.get(i).getInfo() != null) {
                            if (hourTo.equals(hourToList.get(i).getInfo())) {
                                hour_to_picker.setValue(i);
                                hourToPosition = i;
                                hourToChoose = hourToList.get(i).getInfo();
                            }
                        }
                    }
                }
            }
        } else {
            // The earlier end hour is kept while it is later than startInt, otherwise it moves to
            // startInt: with end hour 15, a new start of 16 gives startInt 17 and selects "17" at
            // index 0, while a start of 12 gives startInt 13 and keeps "15" at index 2.
            for (int i = 0; i < hourToList.size(); i++) {
                // the end hour may not be earlier than the first available one
                if (hourToChoose == null || startInt >= Integer.valueOf(hourToChoose)) {
                    hourToChoose = String.valueOf(startInt);
                }
                if (hourToList.get(i) != null) {
                    if (hourToList.get(i).getInfo() != null) {
                        if (hourToChoose.equals(hourToList.get(i).getInfo())) {
                            hour_to_picker.setValue(i);
                            hourToPosition = i;
                            hourToChoose = hourToList.get(i).getInfo();
                        }
                    }
                }
            }
        }

        // A new end hour only changes which end minutes are allowed, so just initMinuteTo is
        // rerun.
        hour_to_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hourToPosition = newVal;
                hourToChoose = hourToList.get(hourToPosition).getInfo();
                initMinuteTo();
            }
        });

        // Every end-hour rebuild also rebuilds the end minutes, since the allowed minutes depend
        // on the gap between start and end hour.
        initMinuteTo();
    }

    /**
     * Builds the end-minute list so the window is at least one hour: when the end hour is exactly
     * one after the start hour and the start minute is 30, only "30" is offered, so 14:30 can end
     * at 15:30 but not 15:00.
     */
    private void initMinuteTo() {
        minuteToList = new ArrayList<>();
        minuteToListS = new ArrayList<>();
        // Both hours go through Integer so "09" and "9" compare equal; if parsing fails, "-1" or a
        // parsed hour never equals "-2", so both minutes are offered.
        String strHourFrom = "-1";
        String strHourTo;
        try {
            strHourFrom = String.valueOf(Integer.valueOf(hourFromList.get(hourFromPosition).getInfo()));
            strHourTo = String.valueOf(Integer.valueOf(hourToList.get(hourToPosition).getInfo()) - 1);
        } catch (Exception e) {
            Log.d("TimePopup", "initMinuteTo error - " + e.toString());
            strHourTo = "-2";
        }
        if (strHourFrom.equals(strHourTo)) {
            // minuteFromChoose must be set before this runs, which initMinuteFrom guarantees by
            // running first in onCreate.
            if (Integer.valueOf(minuteFromChoose) >= 30) {
                CalendarItemModel calendarItemModel = new CalendarItemModel();
                calendarItemModel.setInfo("30");
                minuteToList.add(calendarItemModel);
                minuteToListS.add("30");
            } else {
                CalendarItemModel calendarItemModel1 = new CalendarItemModel();
                calendarItemModel1.setInfo("00");
                minuteToList.add(calendarItemModel1);
                CalendarItemModel calendarItemModel2 = new CalendarItemModel();
                calendarItemModel2.setInfo("30");
                minuteToList.add(calendarItemModel2);

                minuteToListS.add("00");
                minuteToListS.add("30");
            }
        } else {
            CalendarItemModel calendarItemModel1 = new CalendarItemModel();
            calendarItemModel1.setInfo("00");
            minuteToList.add(calendarItemModel1);
            CalendarItemModel calendarItemModel2 = new CalendarItemModel();
            calendarItemModel2.setInfo("30");
            minuteToList.add(calendarItemModel2);

            minuteToListS.add("00");
            minuteToListS.add("30");
        }

        String[] dateValues = new String[minuteToListS.size()];
        minuteToListS.toArray(dateValues);
        minute_to_picker.setDisplayedValues( null );
        minute_to_picker.setMinValue(0);
        minute_to_picker.setMaxValue(minuteToListS.size() - 1);
        minute_to_picker.setDisplayedValues( dateValues );

        // A null choice means the end minute was never set, so the constructor preset is tried;
        // after that the user's choice is carried over instead.
        if (minuteToChoose == null) {
            if (minuteTo != null && !minuteTo.isEmpty()) {
                for (int i = 0; i < minuteToList.size(); i++) {
                    if (minuteToList.get(i) != null) {
                        if (minuteTo.equals(minuteToList.get(i).getInfo())) {
                            minute_to_picker.setValue(i);
                            minuteToPosition = i;
                            minuteToChoose = minuteToList.get(i).getInfo();
                        }
                    }
                }
            }
        } else {
            // With a one-hour gap and a start at :30, the end minute is forced to "30", so a start
            // of 14:30 with end 15 and a previous end minute of "00" becomes 15:30.
            if (Integer.valueOf(hourToChoose) - Integer.valueOf(hourFromChoose) <= 1) {
                if (!minuteFromChoose.contains("00")
                        && minuteFromChoose.contains("30")) {
                    minuteToChoose = minuteFromChoose;
                }
            }

            // The carried or forced choice is looked up by label, since the list may now hold one
            // entry instead of two and the old index would be wrong.
            for (int i = 0; i < minuteToList.size(); i++) {
                if (minuteToList.get(i) != null) {
                    if (minuteToChoose.equals(minuteToList.get(i).getInfo())) {
                        minute_to_picker.setValue(i);
                        minuteToPosition = i;
                        minuteToChoose = minuteToList.get(i).getInfo();
                    }
                }
            }
        }

        // Only records the choice; no other picker depends on the end minute.
        minute_to_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                minuteToPosition = newVal;
                minuteToChoose = minuteToList.get(minuteToPosition).getInfo();
            }
        });
    }

    /**
     * Marks the items around positionFirst for a scrolling list: that item becomes the center,
     * neighbours one step away are flagged first, two steps away flagged last, then the adapter is
     * told to redraw.
     */
    private void updateRecyclerItems(RecyclerView.Adapter calendarAdapter, List<CalendarItemModel> calendarItemModelList, int positionFirst, int positionLast) {
        try {
            // Near the top of the list fewer neighbours exist: at position 2 only items 2, 3 and 4
            // are updated, and at position 3 items 2 to 5.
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
            // A null adapter still gets the flags updated, only the redraw is skipped.
            if (calendarAdapter != null) {
                calendarAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // An index out of range stops the updates part-way and is only logged, so flags set
            // before the failing line remain changed.
            Log.d("TimePopup", "updateRecyclerItems error - " + e.toString());
        }
    }
}
