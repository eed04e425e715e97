/*
 * Stand-in for the desugared JDK library's j$.time.temporal.IsoFields: the week-based-year unit,
 * handing on to java.time.temporal.IsoFields.
 */
package j$.time.temporal;

public final class IsoFields {
    /**
     * Only the name is given here; the library's unit also provides its duration and the ability
     * to add itself to dates.
     */
    public static final TemporalUnit WEEK_BASED_YEARS = new TemporalUnit() {
        @Override
        public String toString() {
            return java.time.temporal.IsoFields.WEEK_BASED_YEARS.toString();
        }
    };

    private IsoFields() {
    }
}
