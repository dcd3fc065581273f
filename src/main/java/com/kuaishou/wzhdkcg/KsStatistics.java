/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.kuaishou.wzhdkcg;

public class KsStatistics {
}
