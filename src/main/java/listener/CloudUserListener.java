/*
 * One method, so implementations can be written as lambdas from Java or Kotlin.
 */
package listener;

import online.cyvevan.CloudUser;

/**
 * Receives the cloud user (company database) that was chosen in a list.
 */
public interface CloudUserListener {
    void onUserSelected(CloudUser user);
}
