// Stand-in for a play-services internal callback interface that ValueHolder implements; ValueHolder calls and overrides none of its members.
package com.google.android.gms.common.internal;

public interface e_2 {
}
