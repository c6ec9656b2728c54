/*
 * Holds two custom permission names, nested as Manifest.permission like Android's permission
 * constants.
 */
package com.solrenex.magic_travels_user;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.solrenex.magic_travels_user.permission.C2D_MESSAGE";

        public static final String MAPS_RECEIVE = "com.solrenex.magic_travels_user.permission.MAPS_RECEIVE";
    }
}
