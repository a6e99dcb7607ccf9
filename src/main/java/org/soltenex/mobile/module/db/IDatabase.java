/*
 * Type through which the app reaches its database; IDatabaseImpl implements it.
 */
package org.soltenex.mobile.module.db;

public interface IDatabase {
}
