/*
 * Defines the SQLite schema of five course and download tables and checks an opened database
 * against it, as the open delegate the Room runtime drives. Room calls createAllTables to build a
 * fresh database, dropAllTables for a destructive reset, onPreMigrate before migration steps,
 * onValidateSchema to confirm the result, and onOpen once the connection is ready. The schema
 * appears twice, as CREATE statements and as TableInfo maps, and the identity hash passed to the
 * constructor is also written into room_master_table; a change to any table has to reach all three
 * places together. The only state kept is the database reference used to start invalidation
 * tracking.
 */
package app.di

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection as Connection
import androidx.sqlite.execSQL
import org.galralix.app.room.AppDatabase_Impl

/**
 * The suppressions keep lint from flagging the very long SQL and column lines below, which must
 * each stay on one line to read as single statements.
 */
@Suppress("ktlint:standard:property-naming", "ktlint:standard:max-line-length")
class AppDatabaseOpenDelegate(
    private val database: AppDatabase_Impl
) : RoomOpenDelegate(4, "819b595be1779d8ba31ebef212e6ced4", "50cbebfbdc3e9385dc06f5369f5ae5bb") {

    /**
     * Runs on a database with no schema yet; every statement uses IF NOT EXISTS, so a table that
     * already exists is left as it is, even if its columns differ, and only onValidateSchema would
     * notice the difference.
     */
    override fun createAllTables(connection: Connection) {
        // Primary key is `id`; the image and video columns are the only nullable ones, matching
        // the false notNull flags given for them in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `course_discovery_table` (`id` TEXT NOT NULL, `blocksUrl` TEXT NOT NULL, `courseId` TEXT NOT NULL, `effort` TEXT NOT NULL, `enrollmentStart` TEXT NOT NULL, `enrollmentEnd` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `invitationOnly` INTEGER NOT NULL, `mobileAvailable` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `org` TEXT NOT NULL, `pacing` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `startDisplay` TEXT NOT NULL, `startType` TEXT NOT NULL, `overview` TEXT NOT NULL, `isEnrolled` INTEGER NOT NULL, `bannerImage` TEXT, `courseImage` TEXT, `courseVideo` TEXT, `image` TEXT, PRIMARY KEY(`id`))")
        // Here the primary key is `courseId`, while `id` is an ordinary NOT NULL column;
        // onValidateSchema mirrors this with primary key position 1 on courseId and 0 on id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `course_enrolled_table` (`courseId` TEXT NOT NULL, `auditAccessExpires` TEXT NOT NULL, `created` TEXT NOT NULL, `mode` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `org` TEXT NOT NULL, `orgLogo` TEXT, `start` TEXT NOT NULL, `startDisplay` TEXT NOT NULL, `startType` TEXT NOT NULL, `end` TEXT NOT NULL, `upgradeDeadline` TEXT NOT NULL, `subscriptionId` TEXT NOT NULL, `course_image_link` TEXT NOT NULL, `courseAbout` TEXT NOT NULL, `courseUpdates` TEXT NOT NULL, `courseHandouts` TEXT NOT NULL, `discussionUrl` TEXT NOT NULL, `videoOutline` TEXT NOT NULL, `isSelfPaced` INTEGER NOT NULL, `hasAccess` INTEGER, `errorCode` TEXT, `developerMessage` TEXT, `userMessage` TEXT, `additionalContextUserMessage` TEXT, `userFragment` TEXT, `bannerImage` TEXT, `courseImage` TEXT, `courseVideo` TEXT, `image` TEXT, `facebook` TEXT NOT NULL, `twitter` TEXT NOT NULL, `certificateURL` TEXT, `assignments_completed` INTEGER NOT NULL, `total_assignments_count` INTEGER NOT NULL, `lastVisitedModuleId` TEXT, `lastVisitedModulePath` TEXT, `lastVisitedBlockId` TEXT, `lastVisitedUnitDisplayName` TEXT, `futureAssignments` TEXT, `pastAssignments` TEXT, PRIMARY KEY(`courseId`))")
        // `start` and `end` are nullable in this table, unlike in course_enrolled_table, and
        // `root` is declared before the key column `id`; column order does not matter to
        // validation, which compares the columns by name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `course_structure_table` (`root` TEXT NOT NULL, `id` TEXT NOT NULL, `blocks` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `org` TEXT NOT NULL, `start` TEXT, `startDisplay` TEXT NOT NULL, `startType` TEXT NOT NULL, `end` TEXT, `isSelfPaced` INTEGER NOT NULL, `bannerImage` TEXT, `courseImage` TEXT, `courseVideo` TEXT, `image` TEXT, `hasUnmetPrerequisites` INTEGER NOT NULL, `isTooEarly` INTEGER NOT NULL, `isStaff` INTEGER NOT NULL, `auditAccessExpires` TEXT, `hasAccess` INTEGER, `errorCode` TEXT, `developerMessage` TEXT, `userMessage` TEXT, `additionalContextUserMessage` TEXT, `userFragment` TEXT, `certificateURL` TEXT, `created` TEXT, `mode` TEXT, `isActive` INTEGER NOT NULL, `upgradeDeadline` TEXT, `assignments_completed` INTEGER NOT NULL, `total_assignments_count` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // `progress` is the only nullable column and uses REAL affinity; `size` is stored as
        // INTEGER, so the byte count fits in SQLite's 64-bit integer range.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_model` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `size` INTEGER NOT NULL, `path` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `downloadedState` TEXT NOT NULL, `progress` REAL, `transcriptUrls` TEXT NOT NULL, `transcriptPaths` TEXT NOT NULL, `transcriptDownloadedStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Holds nullable pricing fields `storeSku` (TEXT) and `lmsUSDPrice` (REAL) that no other
        // table has; `courseModes` is also nullable TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `course_enrollment_details_table` (`id` TEXT NOT NULL, `courseUpdates` TEXT NOT NULL, `courseHandouts` TEXT NOT NULL, `discussionUrl` TEXT NOT NULL, `hasUnmetPrerequisites` INTEGER NOT NULL, `isTooEarly` INTEGER NOT NULL, `isStaff` INTEGER NOT NULL, `auditAccessExpires` TEXT, `hasAccess` INTEGER, `errorCode` TEXT, `developerMessage` TEXT, `userMessage` TEXT, `additionalContextUserMessage` TEXT, `userFragment` TEXT, `certificateURL` TEXT, `created` TEXT, `mode` TEXT, `isActive` INTEGER NOT NULL, `upgradeDeadline` TEXT, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `org` TEXT NOT NULL, `orgLogo` TEXT, `start` TEXT, `startDisplay` TEXT NOT NULL, `startType` TEXT NOT NULL, `end` TEXT, `isSelfPaced` INTEGER NOT NULL, `courseAbout` TEXT NOT NULL, `courseModes` TEXT, `bannerImage` TEXT, `courseImage` TEXT, `courseVideo` TEXT, `image` TEXT, `facebook` TEXT NOT NULL, `twitter` TEXT NOT NULL, `storeSku` TEXT, `lmsUSDPrice` REAL, PRIMARY KEY(`id`))")
        // Room's own bookkeeping table; it is created after the data tables, so the identity hash
        // is written only after every data table's statement has run.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id, so running createAllTables
        // again overwrites the stored hash instead of adding a second row; the value is the same
        // hash passed to the constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '819b595be1779d8ba31ebef212e6ced4')")
    }

    /**
     * Removes the five data tables so createAllTables can rebuild them; room_master_table is not
     * dropped, and its row is later overwritten by the INSERT OR REPLACE in createAllTables.
     */
    override fun dropAllTables(connection: Connection) {
        // IF EXISTS makes each drop a no-op when the table is absent, so a partly created database
        // can still be reset without an error.
        connection.execSQL("DROP TABLE IF EXISTS `course_discovery_table`")
        connection.execSQL("DROP TABLE IF EXISTS `course_enrolled_table`")
        connection.execSQL("DROP TABLE IF EXISTS `course_structure_table`")
        connection.execSQL("DROP TABLE IF EXISTS `download_model`")
        connection.execSQL("DROP TABLE IF EXISTS `course_enrollment_details_table`")
    }

    /**
     * Empty: no seed rows or extra setup run after the tables are first created.
     */
    override fun onCreate(connection: Connection) {}

    /**
     * Called each time a connection to the database has been opened and checked.
     */
    override fun onOpen(connection: Connection) {
        // Hands the open connection to the database object so its invalidation tracker can start
        // watching these tables; without it, observers of table changes would receive no updates.
        database.initInvalidationTracker(connection)
    }

    /**
     * Runs before migration steps are applied.
     */
    override fun onPreMigrate(connection: Connection) {
        // Clears the sync triggers Room keeps for full-text tables so migrations can alter tables
        // freely; none of the tables created above is a full-text table.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Empty: nothing needs to run after migrations finish.
     */
    override fun onPostMigrate(connection: Connection) {}

    /**
     * Builds the expected TableInfo for each of the five tables, reads the live table from the
     * connection and compares them in the order they are created; the first mismatch returns a
     * failing result naming the table and entity class with both descriptions, and later tables
     * are not checked. For example, if `progress` in download_model were NOT NULL on disk, the
     * expected column (notNull false) would differ, and the result would be false before
     * course_enrollment_details_table is read.
     */
    override fun onValidateSchema(connection: Connection): ValidationResult {
        // Keyed by column name; each entry must match a column in the CREATE statement for
        // course_discovery_table in name, type, nullability and primary key position.
        val columnsCourseDiscoveryTable = mutableMapOf<String, TableInfo.Column>()
        // The arguments are name, declared type, notNull, primary key position, default value and
        // origin; position 1 marks `id` as the first and only primary key column, matching PRIMARY
        // KEY(`id`).
        columnsCourseDiscoveryTable.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 0 means the column is not part of the primary key; true matches the NOT NULL in
        // the CREATE statement.
        columnsCourseDiscoveryTable.put("blocksUrl", TableInfo.Column("blocksUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("courseId", TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("effort", TableInfo.Column("effort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("enrollmentStart", TableInfo.Column("enrollmentStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("enrollmentEnd", TableInfo.Column("enrollmentEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("invitationOnly", TableInfo.Column("invitationOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("mobileAvailable", TableInfo.Column("mobileAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("number", TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("org", TableInfo.Column("org", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("pacing", TableInfo.Column("pacing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("shortDescription", TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("start", TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("end", TableInfo.Column("end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("startDisplay", TableInfo.Column("startDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("startType", TableInfo.Column("startType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("overview", TableInfo.Column("overview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("isEnrolled", TableInfo.Column("isEnrolled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false here corresponds to the missing NOT NULL on `bannerImage`; the next three image
        // and video columns follow the same rule.
        columnsCourseDiscoveryTable.put("bannerImage", TableInfo.Column("bannerImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("courseImage", TableInfo.Column("courseImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("courseVideo", TableInfo.Column("courseVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseDiscoveryTable.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty set: the table declares no foreign keys, so any foreign key found on disk would
        // fail the comparison.
        val foreignKeysCourseDiscoveryTable = mutableSetOf<TableInfo.ForeignKey>()
        // Empty set: no indices are declared on this table.
        val indicesCourseDiscoveryTable = mutableSetOf<TableInfo.Index>()
        // Combines the column map, foreign keys and indices under the table name into the shape
        // the live table must equal.
        val infoCourseDiscoveryTable = TableInfo("course_discovery_table", columnsCourseDiscoveryTable, foreignKeysCourseDiscoveryTable, indicesCourseDiscoveryTable)
        // Reads the live table's columns, foreign keys and indices from SQLite through this
        // connection; a table that does not exist reads back with no columns and so fails the
        // comparison.
        val existingCourseDiscoveryTable = read(connection, "course_discovery_table")
        // TableInfo equality compares the table name, every column's type, nullability and primary
        // key position, and the foreign keys and indices.
        if (!infoCourseDiscoveryTable.equals(existingCourseDiscoveryTable)) {
            // The message names the table, the entity class in parentheses, and prints the
            // expected and found descriptions on separate lines so the differing column can be
            // spotted.
            return ValidationResult(false, "course_discovery_table(org.galralix.discovery.data.model.room.CourseEntity).\n Expected:\n" + infoCourseDiscoveryTable + "\n Found:\n" + existingCourseDiscoveryTable)
        }
        val columnsCourseEnrolledTable = mutableMapOf<String, TableInfo.Column>()
        // Unlike the other four tables, the primary key here is `courseId`, so it carries position
        // 1.
        columnsCourseEnrolledTable.put("courseId", TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("auditAccessExpires", TableInfo.Column("auditAccessExpires", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("created", TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("mode", TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // `id` is required text but not a key column (position 0); two rows may therefore share an
        // id as long as their courseId values differ.
        columnsCourseEnrolledTable.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("number", TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("org", TableInfo.Column("org", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // `orgLogo` is nullable in this table and in course_enrollment_details_table.
        columnsCourseEnrolledTable.put("orgLogo", TableInfo.Column("orgLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("start", TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("startDisplay", TableInfo.Column("startDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("startType", TableInfo.Column("startType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("end", TableInfo.Column("end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("upgradeDeadline", TableInfo.Column("upgradeDeadline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("subscriptionId", TableInfo.Column("subscriptionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only snake-case column name in this table apart from the assignment counters; the
        // name has to match the CREATE statement character for character, because columns are
        // matched by name.
        columnsCourseEnrolledTable.put("course_image_link", TableInfo.Column("course_image_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("courseAbout", TableInfo.Column("courseAbout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("courseUpdates", TableInfo.Column("courseUpdates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("courseHandouts", TableInfo.Column("courseHandouts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("discussionUrl", TableInfo.Column("discussionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("videoOutline", TableInfo.Column("videoOutline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("isSelfPaced", TableInfo.Column("isSelfPaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // `hasAccess` is INTEGER but nullable, so it can store no value at all as well as 0 or 1.
        columnsCourseEnrolledTable.put("hasAccess", TableInfo.Column("hasAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("developerMessage", TableInfo.Column("developerMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("userMessage", TableInfo.Column("userMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("additionalContextUserMessage", TableInfo.Column("additionalContextUserMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("userFragment", TableInfo.Column("userFragment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("bannerImage", TableInfo.Column("bannerImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("courseImage", TableInfo.Column("courseImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("courseVideo", TableInfo.Column("courseVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("facebook", TableInfo.Column("facebook", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("twitter", TableInfo.Column("twitter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("certificateURL", TableInfo.Column("certificateURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The assignment counters are NOT NULL integers in this table and in
        // course_structure_table.
        columnsCourseEnrolledTable.put("assignments_completed", TableInfo.Column("assignments_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("total_assignments_count", TableInfo.Column("total_assignments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("lastVisitedModuleId", TableInfo.Column("lastVisitedModuleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("lastVisitedModulePath", TableInfo.Column("lastVisitedModulePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("lastVisitedBlockId", TableInfo.Column("lastVisitedBlockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("lastVisitedUnitDisplayName", TableInfo.Column("lastVisitedUnitDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("futureAssignments", TableInfo.Column("futureAssignments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrolledTable.put("pastAssignments", TableInfo.Column("pastAssignments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys link this table to course_discovery_table or any other table.
        val foreignKeysCourseEnrolledTable = mutableSetOf<TableInfo.ForeignKey>()
        val indicesCourseEnrolledTable = mutableSetOf<TableInfo.Index>()
        val infoCourseEnrolledTable = TableInfo("course_enrolled_table", columnsCourseEnrolledTable, foreignKeysCourseEnrolledTable, indicesCourseEnrolledTable)
        // Reads the live columns of course_enrolled_table for comparison with the expected map
        // above.
        val existingCourseEnrolledTable = read(connection, "course_enrolled_table")
        // A mismatch stops validation here, so course_structure_table and the two tables after it
        // are not read.
        if (!infoCourseEnrolledTable.equals(existingCourseEnrolledTable)) {
            return ValidationResult(false, "course_enrolled_table(org.galralix.core.data.model.room.discovery.EnrolledCourseEntity).\n Expected:\n" + infoCourseEnrolledTable + "\n Found:\n" + existingCourseEnrolledTable)
        }
        val columnsCourseStructureTable = mutableMapOf<String, TableInfo.Column>()
        // `root` is required text, outside the primary key.
        columnsCourseStructureTable.put("root", TableInfo.Column("root", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // `id` is the sole primary key column even though it is the second column declared.
        columnsCourseStructureTable.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("blocks", TableInfo.Column("blocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("number", TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("org", TableInfo.Column("org", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // `start` is nullable here (false), while course_enrolled_table declares its `start` as
        // NOT NULL; each table is checked against its own flags.
        columnsCourseStructureTable.put("start", TableInfo.Column("start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("startDisplay", TableInfo.Column("startDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("startType", TableInfo.Column("startType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("end", TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("isSelfPaced", TableInfo.Column("isSelfPaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("bannerImage", TableInfo.Column("bannerImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("courseImage", TableInfo.Column("courseImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("courseVideo", TableInfo.Column("courseVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("hasUnmetPrerequisites", TableInfo.Column("hasUnmetPrerequisites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("isTooEarly", TableInfo.Column("isTooEarly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("isStaff", TableInfo.Column("isStaff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("auditAccessExpires", TableInfo.Column("auditAccessExpires", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("hasAccess", TableInfo.Column("hasAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("developerMessage", TableInfo.Column("developerMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("userMessage", TableInfo.Column("userMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("additionalContextUserMessage", TableInfo.Column("additionalContextUserMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("userFragment", TableInfo.Column("userFragment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("certificateURL", TableInfo.Column("certificateURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("mode", TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("upgradeDeadline", TableInfo.Column("upgradeDeadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("assignments_completed", TableInfo.Column("assignments_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseStructureTable.put("total_assignments_count", TableInfo.Column("total_assignments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysCourseStructureTable = mutableSetOf<TableInfo.ForeignKey>()
        val indicesCourseStructureTable = mutableSetOf<TableInfo.Index>()
        val infoCourseStructureTable = TableInfo("course_structure_table", columnsCourseStructureTable, foreignKeysCourseStructureTable, indicesCourseStructureTable)
        // Reads the live course_structure_table for comparison.
        val existingCourseStructureTable = read(connection, "course_structure_table")
        if (!infoCourseStructureTable.equals(existingCourseStructureTable)) {
            // The entity class named in this message differs from the package of the discovery
            // table's entity; the message only reports it and does not affect the result.
            return ValidationResult(false, "course_structure_table(org.galralix.core.data.model.room.CourseStructureEntity).\n Expected:\n" + infoCourseStructureTable + "\n Found:\n" + existingCourseStructureTable)
        }
        val columnsDownloadModel = mutableMapOf<String, TableInfo.Column>()
        // `id` holds position 1, matching PRIMARY KEY(`id`) in download_model.
        columnsDownloadModel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadModel.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // INTEGER affinity, required, so every download row stores a size.
        columnsDownloadModel.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadModel.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadModel.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadModel.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadModel.put("downloadedState", TableInfo.Column("downloadedState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // REAL affinity and nullable, so a row can exist without a progress value.
        columnsDownloadModel.put("progress", TableInfo.Column("progress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadModel.put("transcriptUrls", TableInfo.Column("transcriptUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadModel.put("transcriptPaths", TableInfo.Column("transcriptPaths", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // All three transcript columns are required TEXT.
        columnsDownloadModel.put("transcriptDownloadedStatus", TableInfo.Column("transcriptDownloadedStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysDownloadModel = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDownloadModel = mutableSetOf<TableInfo.Index>()
        val infoDownloadModel = TableInfo("download_model", columnsDownloadModel, foreignKeysDownloadModel, indicesDownloadModel)
        // Reads the live download_model table for comparison.
        val existingDownloadModel = read(connection, "download_model")
        if (!infoDownloadModel.equals(existingDownloadModel)) {
            // Reports the mismatch for download_model, naming its entity class and both
            // descriptions.
            return ValidationResult(false, "download_model(org.galralix.core.module.db.DownloadModelEntity).\n Expected:\n" + infoDownloadModel + "\n Found:\n" + existingDownloadModel)
        }
        val columnsCourseEnrollmentDetailsTable = mutableMapOf<String, TableInfo.Column>()
        // `id` is the only primary key column of course_enrollment_details_table.
        columnsCourseEnrollmentDetailsTable.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("courseUpdates", TableInfo.Column("courseUpdates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("courseHandouts", TableInfo.Column("courseHandouts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("discussionUrl", TableInfo.Column("discussionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("hasUnmetPrerequisites", TableInfo.Column("hasUnmetPrerequisites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("isTooEarly", TableInfo.Column("isTooEarly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("isStaff", TableInfo.Column("isStaff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("auditAccessExpires", TableInfo.Column("auditAccessExpires", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("hasAccess", TableInfo.Column("hasAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("developerMessage", TableInfo.Column("developerMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("userMessage", TableInfo.Column("userMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("additionalContextUserMessage", TableInfo.Column("additionalContextUserMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("userFragment", TableInfo.Column("userFragment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("certificateURL", TableInfo.Column("certificateURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("mode", TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("upgradeDeadline", TableInfo.Column("upgradeDeadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("number", TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("org", TableInfo.Column("org", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("orgLogo", TableInfo.Column("orgLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("start", TableInfo.Column("start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("startDisplay", TableInfo.Column("startDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("startType", TableInfo.Column("startType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("end", TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("isSelfPaced", TableInfo.Column("isSelfPaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("courseAbout", TableInfo.Column("courseAbout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // `courseModes` is nullable TEXT, so a row may carry no stored modes value.
        columnsCourseEnrollmentDetailsTable.put("courseModes", TableInfo.Column("courseModes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("bannerImage", TableInfo.Column("bannerImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("courseImage", TableInfo.Column("courseImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("courseVideo", TableInfo.Column("courseVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("facebook", TableInfo.Column("facebook", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("twitter", TableInfo.Column("twitter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsCourseEnrollmentDetailsTable.put("storeSku", TableInfo.Column("storeSku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // REAL and nullable, matching `lmsUSDPrice` REAL in the CREATE statement.
        columnsCourseEnrollmentDetailsTable.put("lmsUSDPrice", TableInfo.Column("lmsUSDPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysCourseEnrollmentDetailsTable = mutableSetOf<TableInfo.ForeignKey>()
        val indicesCourseEnrollmentDetailsTable = mutableSetOf<TableInfo.Index>()
        // Expected shape of the last table checked; like the others it has no foreign keys or
        // indices.
        val infoCourseEnrollmentDetailsTable = TableInfo("course_enrollment_details_table", columnsCourseEnrollmentDetailsTable, foreignKeysCourseEnrollmentDetailsTable, indicesCourseEnrollmentDetailsTable)
        val existingCourseEnrollmentDetailsTable = read(connection, "course_enrollment_details_table")
        // A mismatch on this final table is the last possible failure before the method reports
        // success.
        if (!infoCourseEnrollmentDetailsTable.equals(existingCourseEnrollmentDetailsTable)) {
            return ValidationResult(false, "course_enrollment_details_table(org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity).\n Expected:\n" + infoCourseEnrollmentDetailsTable + "\n Found:\n" + existingCourseEnrollmentDetailsTable)
        }
        // Reached only when all five live tables equal their expected descriptions; a null message
        // signals that nothing differed.
        return ValidationResult(true, null)
    }
}
