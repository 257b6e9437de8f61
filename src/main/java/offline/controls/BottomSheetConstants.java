/*
 * Empty final class that declares no constants or other members.
 */
package offline.controls;

public final class BottomSheetConstants {
}
