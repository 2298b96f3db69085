package app.sdk.internal.core.module.report;

/**
 * How a reported login was started.
 */
public enum LoginType {
    Default
}
