package app.base;

/**
 * The options that a mode's presenter is made with; the modes that exist take none of their own.
 */
public class ComputeOptions {
}
