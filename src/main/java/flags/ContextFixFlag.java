/*
 * Reads a Boolean flag from a set bound through a Hilt entry point, and treats an unbound flag as
 * enabled.
 */
package flags;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.Preconditions;

import android.content.Context;

import java.util.Set;

/** Reads the flag bound as {@code @DisableFragmentGetContextFix}. */
public final class ContextFixFlag {

  /** Returns the single bound flag value, or true when none is bound. */
  public static boolean isEnabled(Context context) {
    // The entry point is looked up from the application each call; no value is cached.
    Set<Boolean> flags =
        EntryPointAccessors.fromApplication(context, FlagSetProvider.class).getFlags();
    // Two bound values fail here with the given message rather than having one silently chosen.
    Preconditions.checkState(
        flags.size() <= 1,
        "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    if (flags.isEmpty()) {
      // No value is bound; default to true.
      return true;
    }
    // The size check above guarantees this is the only element.
    return flags.iterator().next();
  }

  /** Provider of the values bound for the flag. */
  public interface FlagSetProvider {
    /** Returns the values bound for the flag. */
    Set<Boolean> getFlags();
  }
}
