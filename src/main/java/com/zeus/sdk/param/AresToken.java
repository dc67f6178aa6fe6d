package com.zeus.sdk.param;

/**
 * The account token of a login; this project only passes it through.
 */
public class AresToken {
}
