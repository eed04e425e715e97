/*
 * Stand-in for the desugared JDK library's j$.time.DayOfWeek (no registry serves the j$ classes):
 * the days of the week, handing on to java.time.DayOfWeek.
 */
package j$.time;

public enum DayOfWeek {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    public java.time.DayOfWeek toJavaTime() {
        return java.time.DayOfWeek.valueOf(name());
    }
}
