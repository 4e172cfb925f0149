// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task): not served by any
// registry. A finished piece of work, successful unless it failed with an exception.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
