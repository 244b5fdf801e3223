// Stand-in for Firebase Messaging's e_2: the members this app calls.
package com.google.firebase.messaging;

public interface e_2 {
}
