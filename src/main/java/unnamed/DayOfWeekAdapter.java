/*
 * Supplies one TextView per weekday for a calendar header row, starting from the calendar's first
 * day of the week. Each position maps to a Calendar DAY_OF_WEEK value through getCalendarIndex,
 * and getView sets the shared calendar to that day to read a localized display name and a
 * long-name content description.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * An adapter providing representations of the abbreviated weekdays.
 */
public class DayOfWeekAdapter extends BaseAdapter {

  /**
   * Narrow names on API 26 (O) and above, short names on older versions.
   */
  public static final int dayNameStyle =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

  public final Calendar calendar = CalendarUtils.now();
  public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
  public final int firstDayOfWeek = calendar.getFirstDayOfWeek();

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Integer getItem(int position) {
    // Positions past the last weekday yield null instead of an index.
    if (position >= daysInWeek) {
      return null;
    }

    return getCalendarIndex(position);
  }

  /** Returns the index a Calendar with that weekday would have to represent the given position. */
  public final int getCalendarIndex(int position) {
    int weekdayIndex = position + firstDayOfWeek;
    // Wraps past the last weekday. With firstDayOfWeek 2 and 7 days, position 6 gives 8, which
    // wraps to 1, while position 0 gives 2.
    return weekdayIndex > daysInWeek ? weekdayIndex - daysInWeek : weekdayIndex;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView dayOfWeek = (TextView) convertView;
    if (dayOfWeek == null) {
      dayOfWeek =
          (TextView)
              LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
    }

    // One calendar is shared by every call, so its day is set right before the names are read.
    calendar.set(Calendar.DAY_OF_WEEK, getCalendarIndex(position));
    Locale locale = dayOfWeek.getResources().getConfiguration().locale;
    dayOfWeek.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, locale));
    dayOfWeek.setContentDescription(
        String.format(
            parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

    return dayOfWeek;
  }
}
