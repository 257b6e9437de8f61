/*
 * Receives the reply to an account deletion request; a true result sets the host activity's ready
 * flag and ends the process.
 */
package app.notification;

import api.ResultCallback;

class AccountDeleteCallback implements ResultCallback {

    final TransactionFragment fragment;

    AccountDeleteCallback(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResult(T result) {
        if ((Boolean) result) {
            fragment.shopActivity.ready = true;
            System.exit(0);
        }
    }
}
