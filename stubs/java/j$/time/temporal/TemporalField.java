/*
 * Stand-in for the desugared JDK library's j$.time.temporal.TemporalField: a field of a date.
 */
package j$.time.temporal;

/**
 * This declares no methods, unlike the library interface.
 */
public interface TemporalField {
}
