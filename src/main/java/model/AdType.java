/*
 * Ad categories; each AdSize entry names one as its type.
 */
package model;

public enum AdType {
    BANNER, NATIVE, INTERSTITIAL
}
