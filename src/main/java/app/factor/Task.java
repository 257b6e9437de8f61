/*
 * Declares a single no-argument action that callers supply and run.
 */
package app.factor;

public interface Task {
    void run();
}
