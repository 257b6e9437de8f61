/*
 * Both kinds of result arrive as Object, so a receiver checks which one came.
 */
package com.example.fullmodulelist;

/** Receives the chosen value: a source item of the list, or a popup menu index. */
public interface MenuItemCallback {
    void onResult(Object result);
}
