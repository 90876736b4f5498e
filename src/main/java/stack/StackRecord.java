/*
 * Empty type; tests only build an empty array of it.
 */
package stack;

public class StackRecord {
}
