/*
 * Stand-in for the ad SDK's ad request (the SDK is not part of this build): an empty request.
 */
package com.google.ads;

/**
 * Empty; the SDK's request carries keywords and test settings.
 */
public class AdRequest {
}
