/*
 * Empty class, created once by DeleteProfileViewModel's static initializer.
 */
package app.account;

public final class DeleteProfileViewModelCompanion {
}
