/*
 * Any class that can show and hide a busy state implements this one method.
 */
package be;

/**
 * What an ApiCallback switches on while its call runs and off when the answer or the failure has
 * come.
 */
public interface ProgressHelper {
    void setLoading(boolean loading);
}
