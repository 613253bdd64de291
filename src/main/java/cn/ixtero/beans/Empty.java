/*
 * Declares a class with no fields, methods or explicit constructors.
 */
package cn.ixtero.beans;

public class Empty {
}
