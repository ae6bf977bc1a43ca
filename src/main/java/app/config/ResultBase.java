/*
 * An abstract Result subtype that adds no members of its own.
 */
package app.config;

public abstract class ResultBase extends Result {
}
