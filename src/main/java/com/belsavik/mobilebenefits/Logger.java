/*
 * Static logging facade with debug, error, info and warn variants that take a tag plus text, a
 * throwable, format arguments or an object.
 */
package com.belsavik.mobilebenefits;

/** Logging entry points; every call is a no-op. */
public class Logger {

    public static void debug(String tag, String text) {
    }

    public static void debugWithThrowable(String tag, String text, Throwable e) {
    }

    /**
     * Callers still evaluate their arguments and build the varargs array before this empty body
     * runs, so costly message arguments take time even though nothing is written.
     */
    public static void debugWithArgs(String tag, String text, Object... args) {
    }

    public static void debugWithObject(String tag, Object object, String objName) {
    }

    public static void error(String tag, String text) {
    }

    public static void errorWithThrowable(String tag, String text, Throwable e) {
    }

    public static void info(String tag, String text) {
    }

    public static void infoWithThrowable(String tag, String text, Throwable e) {
    }

    public static void infoWithArgs(String tag, String text, Object... args) {
    }

    public static void warn(String tag, String text) {
    }
}
