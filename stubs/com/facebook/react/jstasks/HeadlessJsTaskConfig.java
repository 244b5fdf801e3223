// Stand-in for React Native's HeadlessJsTaskConfig: the members this app calls.
package com.facebook.react.jstasks;

public class HeadlessJsTaskConfig {
}
