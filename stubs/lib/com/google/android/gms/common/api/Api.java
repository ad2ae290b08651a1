// Stand-in for Google Play services app indexing (com.google.android.gms), holding only the members the app calls; it does nothing.
package com.google.android.gms.common.api;

public class Api {
}
