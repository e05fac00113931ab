/*
 * Declares an empty class that has no fields or methods.
 */
package com.sylarix.prpall.policycheck;

public class ZBXIndex {
}
