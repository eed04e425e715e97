/*
 * Describes a week-numbering rule by the first day of the week and the minimum number of days, 1
 * to 7, that the first week of a month or year must contain. Instances are interned in a
 * concurrent cache keyed by those two values, so `of` returns one shared object per rule. Each
 * instance builds four computed fields that refer back to it. Deserialization validates the two
 * stored values and swaps in the cached instance, which also restores the transient fields.
 */
package j$.time.temporal;

import j$.time.DayOfWeek;
import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class WeekFields implements Serializable {
    private static final long serialVersionUID = -1177360819670808121L;
    /**
     * Keys join the day name and the count, e.g. SUNDAY with 1 gives "SUNDAY1".
     */
    private static final ConcurrentHashMap<String, WeekFields> CACHE = new ConcurrentHashMap<>(4, 2);
    public static final TemporalUnit WEEK_BASED_YEARS;
    /**
     * Transient, so a deserialized object has these as null until readResolve replaces it with a
     * cached instance.
     */
    final transient TemporalField dayOfWeek = WeekFields$ComputedDayOfField.ofDayOfWeekField(this);
    private final transient TemporalField weekOfMonth = WeekFields$ComputedDayOfField.ofWeekOfMonthField(this);
    final transient TemporalField weekOfWeekBasedYear = WeekFields$ComputedDayOfField.ofWeekOfWeekBasedYearField(this);
    private final transient TemporalField weekBasedYear = WeekFields$ComputedDayOfField.ofWeekBasedYearField(this);
    private final DayOfWeek firstDayOfWeek;
    private final int minimalDays;

    static {
        new WeekFields(DayOfWeek.MONDAY, 4);
        // Pre-populates the cache with the Sunday-start definition
        of(DayOfWeek.SUNDAY, 1);
        WEEK_BASED_YEARS = IsoFields.WEEK_BASED_YEARS;
    }

    private WeekFields(DayOfWeek firstDayOfWeek, int minimalDays) {
        Objects.requireNonNull(firstDayOfWeek, "firstDayOfWeek");
        // Values outside 1..7 fail here; 0 or 8 throws IllegalArgumentException.
        if (minimalDays < 1 || minimalDays > 7) {
            throw new IllegalArgumentException("Minimal number of days is invalid");
        }
        this.firstDayOfWeek = firstDayOfWeek;
        this.minimalDays = minimalDays;
    }

    public static WeekFields of(DayOfWeek dayOfWeek, int minimalDays) {
        // A null day throws NullPointerException here, before the constructor's own check.
        String key = dayOfWeek.toString() + minimalDays;
        WeekFields weekFields = CACHE.get(key);
        if (weekFields != null) {
            return weekFields;
        }
        // putIfAbsent followed by get returns whichever instance won a concurrent race, so callers
        // for the same key share one object.
        CACHE.putIfAbsent(key, new WeekFields(dayOfWeek, minimalDays));
        return CACHE.get(key);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // defaultReadObject does not run the constructor, so its checks are repeated here.
        if (this.firstDayOfWeek == null) {
            throw new InvalidObjectException("firstDayOfWeek is null");
        }
        if (this.minimalDays < 1 || this.minimalDays > 7) {
            throw new InvalidObjectException("Minimal number of days is invalid");
        }
    }

    private Object readResolve() throws InvalidObjectException {
        try {
            return of(this.firstDayOfWeek, this.minimalDays);
        } catch (IllegalArgumentException e) {
            // Rewrapped because serialization callers expect an ObjectStreamException subtype.
            throw new InvalidObjectException("Invalid serialized WeekFields: " + e.getMessage());
        }
    }

    public final TemporalField dayOfWeek() {
        return this.dayOfWeek;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing hash codes suffices because the hash is unique per valid rule (see hashCode).
        return (obj instanceof WeekFields) && hashCode() == obj.hashCode();
    }

    public final DayOfWeek getFirstDayOfWeek() {
        return this.firstDayOfWeek;
    }

    public final int getMinimalDaysInFirstWeek() {
        return this.minimalDays;
    }

    public final int hashCode() {
        // Ordinal 0..6 times 7 plus 1..7 gives distinct values 1..49; MONDAY with 4 gives 4,
        // SUNDAY with 1 gives 43.
        return (this.firstDayOfWeek.ordinal() * 7) + this.minimalDays;
    }

    public final String toString() {
        return "WeekFields[" + this.firstDayOfWeek + "," + this.minimalDays + "]";
    }

    public final TemporalField weekBasedYear() {
        return this.weekBasedYear;
    }

    public final TemporalField weekOfMonth() {
        return this.weekOfMonth;
    }

    public final TemporalField weekOfWeekBasedYear() {
        return this.weekOfWeekBasedYear;
    }
}
