// Stand-in for React Native's ChoreographerProvider: the members this app calls.
package com.facebook.react.internal;

public class ChoreographerProvider {
}
