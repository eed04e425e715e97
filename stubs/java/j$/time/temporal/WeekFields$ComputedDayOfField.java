/*
 * Stand-in for the desugared JDK library's j$.time.temporal.WeekFields$ComputedDayOfField: a field
 * computed from a WeekFields, handing on to the matching field of java.time.temporal.WeekFields.
 * The WeekFields is read only when the field is used, as these are made while it is being built.
 */
package j$.time.temporal;

import java.util.function.Function;

public final class WeekFields$ComputedDayOfField implements TemporalField {
    private final WeekFields weekDef;
    private final Function<java.time.temporal.WeekFields, java.time.temporal.TemporalField> field;

    private WeekFields$ComputedDayOfField(WeekFields weekDef,
            Function<java.time.temporal.WeekFields, java.time.temporal.TemporalField> field) {
        this.weekDef = weekDef;
        this.field = field;
    }

    static WeekFields$ComputedDayOfField ofDayOfWeekField(WeekFields weekDef) {
        return new WeekFields$ComputedDayOfField(weekDef, java.time.temporal.WeekFields::dayOfWeek);
    }

    static WeekFields$ComputedDayOfField ofWeekOfMonthField(WeekFields weekDef) {
        return new WeekFields$ComputedDayOfField(weekDef, java.time.temporal.WeekFields::weekOfMonth);
    }

    static WeekFields$ComputedDayOfField ofWeekOfWeekBasedYearField(WeekFields weekDef) {
        return new WeekFields$ComputedDayOfField(weekDef, java.time.temporal.WeekFields::weekOfWeekBasedYear);
    }

    static WeekFields$ComputedDayOfField ofWeekBasedYearField(WeekFields weekDef) {
        return new WeekFields$ComputedDayOfField(weekDef, java.time.temporal.WeekFields::weekBasedYear);
    }

    /** The java.time field this one stands for. */
    public java.time.temporal.TemporalField toJavaTime() {
        // Builds a new java.time WeekFields on every call and takes the field from it, whereas the
        // library's field works out its values itself.
        return field.apply(java.time.temporal.WeekFields.of(
                weekDef.getFirstDayOfWeek().toJavaTime(), weekDef.getMinimalDaysInFirstWeek()));
    }

    @Override
    public String toString() {
        return toJavaTime().toString();
    }
}
