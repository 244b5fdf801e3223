// Stand-in for React Native's Event: the members this app calls.
package com.facebook.react.uimanager.events;

public class Event {
}
