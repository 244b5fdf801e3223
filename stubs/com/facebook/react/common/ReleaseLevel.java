// Stand-in for React Native's ReleaseLevel: the constant this app uses.
package com.facebook.react.common;

public enum ReleaseLevel {
    STABLE
}
