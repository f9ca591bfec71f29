/*
 * Mutable holder for one int, 0 until set, that callers share and update through its public field.
 */
package app.model;

public class ValueHolder {
    public int value;
}
