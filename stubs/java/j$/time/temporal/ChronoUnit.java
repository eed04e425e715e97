/*
 * Stand-in for the desugared JDK library's j$.time.temporal.ChronoUnit: the unit WeekFields names,
 * handing on to java.time.temporal.ChronoUnit.
 */
package j$.time.temporal;

public enum ChronoUnit implements TemporalUnit {
    NANOS;

    @Override
    public String toString() {
        return java.time.temporal.ChronoUnit.valueOf(name()).toString();
    }
}
