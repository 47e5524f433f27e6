/*
 * Two actions, Start and Stop, as an enum with no extra data.
 */
package CalvaNor.Model;

public enum Operation {
    Start,
    Stop,
}
