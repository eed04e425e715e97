/*
 * Stand-in for the desugared JDK library's j$.util.Objects: hands on to java.util.Objects.
 */
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T obj, String message) {
        return java.util.Objects.requireNonNull(obj, message);
    }
}
