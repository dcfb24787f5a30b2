/*
 * Empty marker class that Hilt uses for the App component tree.
 */
package ru.sellezo.rublevsky;

public final class App_ComponentTreeDeps {
}
