/*
 * Stand-in for the desugared JDK library's j$.time.temporal.TemporalUnit: a unit of time.
 */
package j$.time.temporal;

/**
 * This declares no methods, unlike the library interface.
 */
public interface TemporalUnit {
}
