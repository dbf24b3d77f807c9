/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galdalio.lib_framework.model.res;

public class Temp {

}
