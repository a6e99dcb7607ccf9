/*
 * Type through which the app reaches storage; Storage implements it.
 */
package org.soltenex.mobile.module.storage;

public interface IStorage {
}
