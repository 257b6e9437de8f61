/*
 * InviteUserToCloudActivityBase casts its generated component to this to inject itself.
 */
package online.prirarel.definition;

public interface InviteUserToCloudInjector {
    void injectInviteUserToCloud(InviteUserToCloudActivity inviteUserToCloudActivity);
}
