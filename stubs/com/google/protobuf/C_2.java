// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: b is the message being built, d() readies it for a write, b() hands it out.
package com.google.protobuf;

public class C_2 {
    /** The message under construction (the builder's instance). */
    public Object b;

    public C_2(Object message) {
        this.b = message;
    }

    /** copyOnWrite(): the stand-in messages are never shared before build, so nothing is copied. */
    public void d() {
    }

    /** build() */
    public Object b() {
        return b;
    }
}
